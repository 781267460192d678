/*
 * Holds a processing-stage text-to-image response and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in declaration order, with a 0/1 presence flag before eta, id
 * and meta. The Parcel constructor reads the same order back. This order differs from
 * TextToImageResponse, so the two classes' parcels are not interchangeable.
 */
package com.renvomex.magicai.artify.repository.models.texttoimage.processing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta

@Keep
data class ProcessingResponse(
    var eta: Double?,
    var fetch_result: String?,
    var future_links: MutableList<String>?,
    var id: Int?,
    var messege: String?,
    var meta: Meta?,
    var output: MutableList<String>?,
    var status: String?,
    var tip: String?,
    var webhook_status: String?
): Parcelable{
    /**
     * The arguments match writeToParcel one for one: eta's flag and value, fetch_result,
     * future_links, id's flag, and so on. An added field must go in the same place on both sides.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means no double follows, and the reader then returns null for eta.
        if (eta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eta!!)
        }
        parcel.writeString(fetch_result)
        parcel.writeStringList(future_links)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(messege)
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Meta's fields are written inline here, between messege and output, and are read back
            // with Meta.CREATOR.
            meta!!.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(output)
        parcel.writeString(status)
        parcel.writeString(tip)
        parcel.writeString(webhook_status)
    }

    /**
     * Parcelable classes expose their creator as CREATOR, which this companion object's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ProcessingResponse> {
        override fun createFromParcel(parcel: Parcel): ProcessingResponse {
            return ProcessingResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProcessingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
