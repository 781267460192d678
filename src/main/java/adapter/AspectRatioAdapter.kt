/*
 * Shows each aspect ratio as a padded, centred text chip in a RecyclerView and keeps exactly one
 * chip highlighted through selectedPosition, the adapter's only state. Binding paints the chip at
 * that index purple with white text and every other chip gray with black text. A click moves
 * selectedPosition, rebinds the old and new rows so both repaint, and then reports the choice.
 */
package adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.renvomex.magicai.artify.R
import model.AspectRatio

/** Ratio chips; a tap marks the chip and hands the ratio and its position to onSelected. */
class AspectRatioAdapter(
    private val ratios: List<AspectRatio>,
    private var selectedPosition: Int,
    private val onSelected: (AspectRatio, Int) -> Unit
) : RecyclerView.Adapter<AspectRatioAdapter.Holder>() {

    class Holder(val text: MaterialTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = MaterialTextView(parent.context)
        text.gravity = Gravity.CENTER
        /**
         * setPadding takes raw pixels, so 32 left and right and 16 top and bottom look smaller on
         * denser screens.
         */
        text.setPadding(32, 16, 32, 16)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ratio = ratios[position]
        val selected = position == selectedPosition
        holder.text.text = ratio.value
        holder.text.isSelected = selected
        holder.text.setBackgroundColor(ContextCompat.getColor(holder.text.context, if (selected) R.color.purple else R.color.gray5))
        holder.text.setTextColor(if (selected) Color.WHITE else Color.BLACK)
        holder.text.setOnClickListener {
            val old = selectedPosition
            // The position is read from the holder at click time, not captured at bind time, so it
            // stays correct after rows shift.
            selectedPosition = holder.bindingAdapterPosition
            // Both rows are notified so the old chip loses its highlight and the new one gains it;
            // tapping the chip already selected notifies the same row twice.
            notifyItemChanged(old)
            notifyItemChanged(selectedPosition)
            onSelected(ratios[selectedPosition], selectedPosition)
        }
    }

    override fun getItemCount() = ratios.size
}
