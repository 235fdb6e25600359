/*
 * Copies the rows in through setItems and lets each row choose its layout, id, holder and binding.
 * setItems and clear do not notify RecyclerView, so refresh must follow before the change shows.
 */
package app.photo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.confirmphoto.ConfirmSelectPhotoListItem
import app.viewholder.BindingHolder

/**
 * The confirm screen's list: one row per selected picture. The rows are set as a whole and shown
 * on refresh.
 */
class SelectedPhotoAdapter : RecyclerView.Adapter<BindingHolder>() {

    private val items = mutableListOf<ConfirmSelectPhotoListItem>()

    fun clear() {
        items.clear()
    }

    fun setItems(list: List<ConfirmSelectPhotoListItem>) {
        items.clear()
        items.addAll(list)
    }

    @Suppress("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout resource doubles as the view type, so rows with the same layout share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = items[position].layoutRes

    override fun getItemId(position: Int): Long = items[position].identifier

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The first row with this layout builds the holder, which then serves every row of that
        // layout.
        return items.first { it.layoutRes == viewType }.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        items[position].bind(holder, position)
    }
}
