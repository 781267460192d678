/*
 * Holds a result's prompt and negative prompt, parcelled by hand so it can travel in a Bundle.
 * writeToParcel and createFromParcel must handle the two strings in the same order, prompt first.
 */
package com.renvomex.magicai.artify.repository.models.texttoimage.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The generation parameters the image API echoes with a result. */
@Keep
data class Meta(
    var prompt: String? = null,
    var negative_prompt: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(negative_prompt)
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        /**
         * Reads the strings back in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Meta = Meta(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
    }
}
