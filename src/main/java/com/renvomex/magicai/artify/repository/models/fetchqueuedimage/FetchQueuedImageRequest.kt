/*
 * Carries a key and a request id across Android Parcel boundaries. writeToParcel writes the two
 * strings, and CREATOR reads them back in the same order to rebuild the object.
 */
package com.renvomex.magicai.artify.repository.models.fetchqueuedimage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FetchQueuedImageRequest(
    var key: String,
    var request_id: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(request_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchQueuedImageRequest> {
        /**
         * Reads key, then request_id, in write order; the !! makes a null string in the parcel
         * throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FetchQueuedImageRequest {
            return FetchQueuedImageRequest(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FetchQueuedImageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
