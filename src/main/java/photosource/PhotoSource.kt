/*
 * A RecyclerView adapter over BinderBase rows that also listens for Groupie item changes. update
 * swaps in a whole new list and redraws all of it, while a row's own change notice redraws just
 * that row. Each row's layout id is both its view type and the layout inflated for it.
 */
package photosource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.BinderBase
import app.viewholder.BindingHolder
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.Item

/**
 * The Google Photos tab's list: its rows (the account row, date headers and pictures) as Groupie
 * items, each inflated from its own layout.
 */
class PhotoSource : RecyclerView.Adapter<BindingHolder>(), GroupDataObserver {

    var items: List<BinderBase> = emptyList()
        private set

    /** Shows [rows] in place of the rows shown so far. */
    fun update(rows: List<BinderBase>) {
        items = rows
        rows.forEach { it.observer = this }
        notifyDataSetChanged()
    }

    /** Binds every row again (their selection may have changed). */
    fun refresh() = notifyDataSetChanged()

    override fun onItemChanged(item: Item<*>, position: Int, payload: Any?) {
        // A notice from a row no longer listed is ignored.
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        items.first { it.layoutId == viewType }
            .createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) = items[position].bind(holder, position)
}
