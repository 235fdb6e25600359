// Stands in for Groupie's com.xwray.groupie.GroupieViewHolder (com.xwray.groupie:groupie, which Maven Central does
// not serve): the RecyclerView view holder of one Item.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
