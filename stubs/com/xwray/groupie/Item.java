// Stands in for Groupie's com.xwray.groupie.Item (com.xwray.groupie:groupie, which Maven Central does not serve):
// one row of a list, which makes its view holder and binds it at a position.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> {
    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);
}
