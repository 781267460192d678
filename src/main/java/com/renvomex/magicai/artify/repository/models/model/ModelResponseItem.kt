/*
 * Describes one model entry that kotlinx serialization can build and a Parcel can carry.
 * writeToParcel writes three nullable strings, then the flagged order_index, and CREATOR reads
 * them back in that exact order.
 */
package com.renvomex.magicai.artify.repository.models.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ModelResponseItem(
    var model_id: String?,
    var model_name: String?,
    var model_image: String?,
    var order_index: Int?,
) : Parcelable {

    /**
     * This no-argument constructor leaves every field null, so writeToParcel then writes
     * order_index as a single 0 flag with no value after it.
     */
    constructor() : this(null, null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model_id)
        parcel.writeString(model_name)
        parcel.writeString(model_image)
        // Nullable order_index: a 0/1 presence flag precedes the value
        val order_index = order_index
        if (order_index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order_index)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelResponseItem> = object : Parcelable.Creator<ModelResponseItem> {
            override fun createFromParcel(parcel: Parcel): ModelResponseItem {
                // Reads the three strings in write order, then the presence flag: 0 gives a null
                // order_index, and otherwise the following int is used.
                return ModelResponseItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ModelResponseItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
