/*
 * Carries an upload's key, image and crop setting, with crop as a string defaulting to "false".
 * The three strings are parcelled in order, and CREATOR reads them back in that same order.
 */
package com.renvomex.magicai.artify.repository.models.upload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadRequest(
    var key: String?,
    var image: String?,
    var crop: String = "false"
) : Parcelable {
    override fun toString(): String {
        return "UploadRequest(key=$key, image=$image, crop=$crop)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(key)
            writeString(image)
            writeString(crop)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadRequest> {
        override fun createFromParcel(parcel: Parcel): UploadRequest {
            return UploadRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UploadRequest?> {
            return arrayOfNulls(size)
        }
    }
}
