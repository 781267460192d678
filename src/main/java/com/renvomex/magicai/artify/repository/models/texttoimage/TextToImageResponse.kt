/*
 * Holds a text-to-image response in nullable fields and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in declaration order, putting a 0/1 presence flag before each
 * nullable Double, Int and Meta. The Parcel constructor reads that same sequence back, so the
 * writer and the reader must change together field by field. CREATOR is what Android uses to
 * rebuild instances.
 */
package com.renvomex.magicai.artify.repository.models.texttoimage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta

@Keep
data class TextToImageResponse(
    var generationTime: Double? = null,
    var id: Int? = null,
    var output: List<String>? = null,
    var meta: Meta? = null,

    var fetch_result: String? = null,
    var message: String? = null,
    var eta: Double? = null,
    var tip: String? = null,
    var status: String? = null,
    var future_links: MutableList<String>? = null,
    var messege: String? = null,
    var webhook_status: String? = null
):Parcelable{
    /**
     * Reads are in exactly the order writeToParcel writes. For example, a null generationTime
     * gives flag 0 and no double, so the next readInt is id's flag. Reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag comes before the value because writeDouble and writeInt cannot carry null. The
        // constructor reads this flag to decide whether a value follows.
        if (generationTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(generationTime!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        // writeStringList records a null list itself, and createStringArrayList restores it as
        // null, so string lists need no flag.
        parcel.writeStringList(output)
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Meta writes its fields inline after flag 1, and Meta.CREATOR reads them back in
            // place.
            meta!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(fetch_result)
        parcel.writeString(message)
        if (eta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eta!!)
        }
        parcel.writeString(tip)
        parcel.writeString(status)
        parcel.writeStringList(future_links)
        parcel.writeString(messege)
        parcel.writeString(webhook_status)
    }


    companion object CREATOR : Parcelable.Creator<TextToImageResponse> {
        override fun createFromParcel(parcel: Parcel): TextToImageResponse {
            return TextToImageResponse(parcel)
        }

        /**
         * The array is only allocated and filled with nulls; Parcel fills the entries.
         */
        override fun newArray(size: Int): Array<TextToImageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
