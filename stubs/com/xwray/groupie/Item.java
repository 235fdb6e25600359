// Stands in for Groupie's com.xwray.groupie.Item (com.xwray.groupie:groupie, which Maven Central does not serve):
// one row of a list, which makes its view holder and binds it at a position; its layout is its view type.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> {
    /** The list the item is shown in; told when the item changes. */
    public GroupDataObserver observer;

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);

    /** The layout the row is inflated from (Groupie's getLayout()). */
    public int getLayoutId() {
        throw new UnsupportedOperationException(getClass().getName() + " names no layout");
    }

    /** The row's stable id; -1 when it has none. */
    public long getId() {
        // Always -1 here, whereas Groupie gives each item its own negative id from a shared
        // counter.
        return getItemId();
    }

    public long getItemId() {
        return -1;
    }
}
