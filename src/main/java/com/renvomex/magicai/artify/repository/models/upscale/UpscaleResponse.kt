/*
 * Holds an upscale reply (timing, id, output, nested Meta, fetch link, message, eta, tip and
 * status) and round-trips it through a Parcel. writeToParcel and UpscaleResponseCreator walk the
 * nine fields in constructor order, and the creator passes its values by position, so reordering
 * either side or the constructor breaks decoding. Nullable numbers and the Meta object each get an
 * int marker, 0 for absent and 1 for present, before their payload.
 */
package com.renvomex.magicai.artify.repository.models.upscale

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta

@Keep
data class UpscaleResponse(
    var generationTime: Double?,
    var id: Int?,
    var output: String?,
    var meta: Meta?,
    var fetch_result: String?,
    var message: String?,
    var eta: Double?,
    var tip: String?,
    var status: String?
) : Parcelable {

    override fun describeContents(
    ): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (generationTime == null) writeInt(0) else {
                writeInt(1)
                writeDouble(generationTime!!)
            }
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(output)
            if (meta == null) writeInt(0) else {
                writeInt(1)
                // Meta writes its own fields inline into this same parcel, so Meta.CREATOR has to
                // read back exactly what was written here before fetch_result is read.
                meta?.writeToParcel(this, flags)
            }
            writeString(fetch_result)
            writeString(message)
            if (eta == null) writeInt(0) else {
                writeInt(1)
                writeDouble(eta!!)
            }
            writeString(tip)
            writeString(status)
        }
    }

    class UpscaleResponseCreator : Parcelable.Creator<UpscaleResponse> {

        override fun createFromParcel(source: Parcel): UpscaleResponse {
            return UpscaleResponse(
                source.run {
                    // Example: a generationTime of 3.2 was written as 1, 3.2, so the marker is 1
                    // and readDouble returns 3.2; a 0 marker skips the double entirely.
                    if (readInt() == 0) null else readDouble()
                },
                source.run {
                    if (readInt() == 0) null else readInt()
                },
                source.readString(),
                source.run {
                    if (readInt() == 0) null else Meta.CREATOR.createFromParcel(this)
                },
                source.readString(),
                source.readString(),
                source.run {
                    if (readInt() == 0) null else readDouble()
                },
                source.readString(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<UpscaleResponse?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpscaleResponse> = UpscaleResponseCreator()
    }
}
