/*
 * Provides the list screen and row adapter shared by the model, style and prompt-history pickers.
 * Each picker supplies functions that read a row's name and image URL from its item type, plus a
 * pick callback. list() inflates picker_list, attaches this adapter and logs the screen event.
 * Assigning items replaces the whole list and rebinds every row. A row tap runs pick with the
 * row's position and item, then pops the back stack.
 */
package com.renvomex.magicai.artify.ui.fragments.pickers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.AppHelpers
import com.renvomex.magicai.artify.R

/** The rows of a picker screen (name and image); a tap hands the item to [pick] and goes back. */
class PickerAdapter<T>(
    private val fragment: Fragment,
    private val name: (T) -> String?,
    private val image: (T) -> String?,
    private val pick: (Int, T) -> Unit,
) : RecyclerView.Adapter<PickerAdapter.Row>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.pickerImage)
        val name: TextView = view.findViewById(R.id.pickerName)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.picker_item, parent, false))

    override fun onBindViewHolder(row: Row, position: Int) {
        val item = items[position]
        row.name.text = name(item)
        val url = image(item)
        // A null URL hides the image and skips loading, as happens for every row of the prompt
        // history.
        row.image.isVisible = url != null
        if (url != null) Glide.with(row.image).load(url).into(row.image)
        row.itemView.setOnClickListener {
            // pick runs before navigateUp, so the choice is already in the view model when the
            // previous screen shows.
            pick(position, item)
            fragment.findNavController().navigateUp()
        }
    }

    /** The screen: the list of these rows; logs [screenEvent]. */
    fun list(inflater: LayoutInflater, container: ViewGroup?, screenEvent: String): View {
        fragment.log(screenEvent)
        // The layout's root must be a RecyclerView, or the cast throws.
        return (inflater.inflate(R.layout.picker_list, container, false) as RecyclerView).also { it.adapter = this }
    }
}

/**
 * Used by the pickers for analytics; requireActivity() throws if the fragment is not attached.
 */
fun Fragment.log(name: String, key: String? = null, value: String? = null) =
    AppHelpers.logEvent(requireActivity().application, name, key, value)
