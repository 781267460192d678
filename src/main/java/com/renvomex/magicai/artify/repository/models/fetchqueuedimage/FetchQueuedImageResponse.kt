/*
 * Holds an id, a list of output strings and a status, and flattens them into a Parcel and back. A
 * parcel carries no field names, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.renvomex.magicai.artify.repository.models.fetchqueuedimage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FetchQueuedImageResponse(
    var id: Int?,
    var output: List<String>?,
    var status: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id: a 0/1 presence flag precedes the value
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeStringList(output)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchQueuedImageResponse> {
        override fun createFromParcel(parcel: Parcel): FetchQueuedImageResponse {
            return FetchQueuedImageResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FetchQueuedImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
