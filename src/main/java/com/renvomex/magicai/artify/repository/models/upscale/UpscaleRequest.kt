/*
 * Describes an upscale job (url, key, scale factor, face-enhance flag and optional webhook) and
 * parcels it with a presence marker before each nullable number or flag, so null survives the
 * round trip. The constructor defaults apply only when callers omit arguments. The creator passes
 * every field, so a null that was written comes back as null rather than true or 2.
 */
package com.renvomex.magicai.artify.repository.models.upscale

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UpscaleRequest(
    var face_enhance: Boolean? = true,
    var key: String?,
    var scale: Int? = 2,
    var url: String?,
    var webhook: String? = null
): Parcelable {

    override fun describeContents(
    ): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (face_enhance == null) writeInt(0) else {
                writeInt(1)
                // The Boolean goes out as a second int, 1 for true and 0 for false, and the reader
                // turns any non-zero value back into true.
                writeInt(if (face_enhance == true) 1 else 0)
            }
            writeString(key)
            if (scale == null) writeInt(0) else {
                writeInt(1)
                writeInt(scale!!)
            }
            writeString(url)
            writeString(webhook)
        }
    }

    class UpscaleRequestCreator : Parcelable.Creator<UpscaleRequest> {
        override fun createFromParcel(source: Parcel): UpscaleRequest {
            return UpscaleRequest(
                source.run { if (readInt() == 0) null else readInt() != 0},
                source.readString(),
                source.run { if (readInt() == 0) null else readInt() },
                source.readString(),
                source.readString(),
                )
        }

        override fun newArray(size: Int): Array<UpscaleRequest?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpscaleRequest> = UpscaleRequestCreator()
    }
}
