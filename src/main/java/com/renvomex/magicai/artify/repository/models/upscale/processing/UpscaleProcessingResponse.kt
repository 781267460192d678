/*
 * Holds the response for an upscale job that is still processing and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. A nested Meta is written and read through its own parcel methods.
 */
package com.renvomex.magicai.artify.repository.models.upscale.processing

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta

@Keep
data class UpscaleProcessingResponse(
    var eta: Double?,
    var fetch_result: String?,
    var id:Int?,
    var messege: String?,
    var meta: Meta?,
    var output: List<String>?,
    var tip: String?,
    var status:String?
):Parcelable{

     // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for
          // writeDouble; an eta of 2.5 writes 1 then 2.5, while null writes only 0.
          val eta = eta
          if (eta == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               parcel.writeDouble(eta)
          }
          parcel.writeString(fetch_result)
          val id = id
          if (id == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               parcel.writeInt(id)
          }
          parcel.writeString(messege)
          val meta = meta
          if (meta == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               // Meta's fields follow directly after its flag, and createFromParcel hands the
               // parcel at that same position to Meta.CREATOR.
               meta.writeToParcel(parcel, flags)
          }
          parcel.writeStringList(output)
          parcel.writeString(tip)
          parcel.writeString(status)
     }

     /**
      * Zero means the parcel holds no file descriptors.
      */
     override fun describeContents(): Int {
          return 0
     }

     companion object CREATOR : Parcelable.Creator<UpscaleProcessingResponse> {
          override fun createFromParcel(parcel: Parcel): UpscaleProcessingResponse {
               return UpscaleProcessingResponse(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
               )
          }

          override fun newArray(size: Int): Array<UpscaleProcessingResponse?> {
               return arrayOfNulls(size)
          }
     }
}
