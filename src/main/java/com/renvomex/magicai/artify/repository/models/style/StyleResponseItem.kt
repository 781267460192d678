/*
 * Describes one style with its model, prompts, generation settings, order index and purchase
 * fields, all nullable, and lets it travel through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle all thirteen fields in the same sequence: eleven strings
 * plus the nullable cfg double and order_index int. The Serializable annotation also makes the
 * type usable with kotlinx.serialization.
 */
package com.renvomex.magicai.artify.repository.models.style

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StyleResponseItem(
    var model_id: String?,
    var model_name: String?,
    var model_image: String?,
    var instance_prompt: String?,
    var negative_prompt: String?,
    var cfg:Double?,
    var lora_models: String?,
    var lora_strengths: String?,
    var schedulers: String?,
    var steps:String?,
    var order_index:Int?,
    var purchase_type:String?,
    var purchase_tag_asset:String?,
) : Parcelable {
    /**
     * Builds an item with all thirteen fields set to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(model_id)
        out.writeString(model_name)
        out.writeString(model_image)
        out.writeString(instance_prompt)
        out.writeString(negative_prompt)
        // Each nullable number gets a marker int first: 0 means null and no value follows, and 1
        // means the value comes next. createFromParcel reads this marker to decide.
        if (cfg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(cfg!!)
        }
        out.writeString(lora_models)
        out.writeString(lora_strengths)
        out.writeString(schedulers)
        out.writeString(steps)
        if (order_index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(order_index!!)
        }
        out.writeString(purchase_type)
        out.writeString(purchase_tag_asset)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyleResponseItem> = object : Parcelable.Creator<StyleResponseItem> {
            // Reads fields in exactly the order writeToParcel wrote them. Reordering either side
            // misaligns every later field.
            override fun createFromParcel(parcel: Parcel): StyleResponseItem = StyleResponseItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )

            // Returns an all-null array for the platform to fill.
            override fun newArray(size: Int): Array<StyleResponseItem?> = arrayOfNulls(size)
        }
    }
}
