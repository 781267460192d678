/*
 * Carries an upload processing reply (eta, link, message, request id and status) and flattens it
 * into an Android Parcel. writeToParcel and ProcessingResponseCreator.createFromParcel must handle
 * the fields in the same order: eta, link, messege, request_id, status. Each nullable number is
 * preceded by an int marker, 0 for null and 1 for present, so the reader knows whether a value
 * follows.
 */
package com.renvomex.magicai.artify.repository.models.upload.processing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadProcessingResponse(
    var eta: Double?,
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
        parcel.apply {
            // Example: an eta of 12.5 writes 1 then 12.5, and a null eta writes only 0.
            if (eta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(eta!!)
            }
            writeString(link)
            writeString(messege)
            if (request_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(request_id)
            }
            writeString(status)
        }
    }

    class ProcessingResponseCreator: Parcelable.Creator<UploadProcessingResponse> {

        override fun createFromParcel(source: Parcel): UploadProcessingResponse {
            return UploadProcessingResponse(
                source.run {
                    // The marker is read first, and a 0 yields null without reading a double,
                    // which keeps the later string reads aligned.
                    if (readInt() == 0) null
                    else readDouble()
                },
                source.readString(),
                source.readString(),
                source.run {
                    if (readInt() == 0) null
                    else readInt()
                },
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<UploadProcessingResponse?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadProcessingResponse> = ProcessingResponseCreator()
    }
}
