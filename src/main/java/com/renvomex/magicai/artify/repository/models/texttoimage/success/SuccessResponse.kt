/*
 * Models a text-to-image generation result that Room stores as an entity and that Android can pass
 * between components as a Parcelable. writeToParcel and createFromParcel must agree field by
 * field. The nullable numbers and meta go out behind an int presence flag, followed by the output
 * list and the two status strings. CREATOR reads them back in that same order, and Meta writes and
 * reads its own bytes in the middle of the stream.
 */
package com.renvomex.magicai.artify.repository.models.texttoimage.success

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvomex.magicai.artify.repository.models.texttoimage.common.Meta

@Keep
@Entity
data class SuccessResponse(
    var generationTime: Double? = null,
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var meta: Meta? = null,
    var output: List<String>? = null,
    var status: String? = null,
    var webhook_status: String? = null
) : Parcelable {
    override fun toString(): String {
        return "SuccessResponse(generationTime=$generationTime, id=$id, meta=$meta, output=$output, status=$status, webhook_status=$webhook_status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Parcel has no null double, so a 0 flag marks null and a 1 flag comes before the
            // value: 2.5 is written as 1 then 2.5.
            if (generationTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(generationTime!!)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            if (meta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                meta!!.writeToParcel(out, flags)
            }
            writeStringList(output)
            writeString(status)
            writeString(webhook_status)
        }
    }

    companion object CREATOR : Parcelable.Creator<SuccessResponse> {
        override fun createFromParcel(parcel: Parcel): SuccessResponse {
            // Each read takes the flag first and follows writeToParcel's order exactly; any
            // mismatch shifts every later field.
            val generationTime = if (parcel.readInt() == 0) null else parcel.readDouble()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            val output = parcel.createStringArrayList()
            val status = parcel.readString()
            val webhookStatus = parcel.readString()

            val successResponse = SuccessResponse(generationTime, id, meta, output, status, webhookStatus)
            return successResponse
        }

        override fun newArray(size: Int): Array<SuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
