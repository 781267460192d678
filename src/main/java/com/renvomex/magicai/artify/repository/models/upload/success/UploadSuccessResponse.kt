/*
 * Holds an upload success reply and writes it to a Parcel and reads it back in a fixed order:
 * link, messege, request_id, status. The request id carries a 0/1 presence marker before its
 * value, and the creator checks that marker before reading the id.
 */
package com.renvomex.magicai.artify.repository.models.upload.success

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadSuccessResponse(
    val link: String?,
    val messege: String?,
    val request_id: Int?,
    val status: String?
):
    Parcelable {

    override fun describeContents(
    ): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(messege)
        // Null writes a single 0; otherwise a 1 marker followed by the value
        parcel.writeInt(
            request_id.run {
                // For request_id 7, the 1 marker is written inside this block before the outer
                // writeInt writes 7, giving the pair 1, 7; for null, the outer call writes only 0.
                if (this == null) 0
                else {
                    parcel.writeInt(1)
                    this
                }
            }
        )
        parcel.writeString(status)
    }

    class SuccessResponseCreator: Parcelable.Creator<UploadSuccessResponse> {

        override fun createFromParcel(source: Parcel): UploadSuccessResponse {
            return UploadSuccessResponse(
                source.readString(),
                source.readString(),
                source.run {
                    if (readInt() == 0) null
                    else readInt()
                },
                source.readString(),
                )
        }

        override fun newArray(size: Int): Array<UploadSuccessResponse?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadSuccessResponse> = SuccessResponseCreator()
    }
}
