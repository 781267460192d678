/*
 * Holds the result of a finished upscale job and parcels it so it can be passed between Android
 * components. The two nullable numbers carry a leading presence flag and the strings are written
 * directly. createFromParcel must read generationTime, id, output and status in exactly the order
 * writeToParcel wrote them.
 */
package com.renvomex.magicai.artify.repository.models.upscale.success

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UpscaleSuccessResponse(
    var generationTime:Double?,
    var id:Int?,
    var output:String?,
    var status:String?,
):Parcelable{

     // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          val generationTime = generationTime
          if (generationTime == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               parcel.writeDouble(generationTime)
          }
          val id = id
          if (id == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               parcel.writeInt(id)
          }
          parcel.writeString(output)
          parcel.writeString(status)
     }

     override fun describeContents(): Int {
          return 0
     }

     companion object CREATOR : Parcelable.Creator<UpscaleSuccessResponse> {
          override fun createFromParcel(parcel: Parcel): UpscaleSuccessResponse {
               return UpscaleSuccessResponse(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
               )
          }

          override fun newArray(size: Int): Array<UpscaleSuccessResponse?> {
               return arrayOfNulls(size)
          }
     }
}
