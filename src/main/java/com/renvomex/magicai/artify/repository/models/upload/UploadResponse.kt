/*
 * Holds the reply to an upload: eta, link, message text, request id and status. eta and request_id
 * are written behind a 0 or 1 presence int and the strings go in directly. CREATOR reads each in
 * the same sequence so the positions line up.
 */
package com.renvomex.magicai.artify.repository.models.upload

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadResponse(
    var eta: Double?,
    val link: String?,
    val messege: String?,
    val request_id: Int?,
    val status: String?
) : Parcelable {
    override fun toString(): String {
        return "UploadResponse(eta=$eta, link=$link, messege=$messege, request_id=$request_id, status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (eta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(eta!!)
            }
            writeString(link)
            writeString(messege)
            // request_id is a val, so a smart cast lets writeInt take it without !!. A null writes
            // only the 0 flag.
            if (request_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(request_id)
            }
            writeString(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadResponse> {
        override fun createFromParcel(parcel: Parcel): UploadResponse {
            // A flag of 0 yields null without reading a double, which matches the single int
            // written for a null eta.
            val eta = if (parcel.readInt() == 0) null else parcel.readDouble()
            val link = parcel.readString()
            // Passed by position, this value fills the messege property.
            val message = parcel.readString()
            val requestId = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            return UploadResponse(eta, link, message, requestId, status)
        }

        override fun newArray(size: Int): Array<UploadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
