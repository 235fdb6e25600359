// Stands in for Groupie's com.xwray.groupie.GroupDataObserver (com.xwray.groupie:groupie, which Maven Central does
// not serve): told when an item of a list changes, so the list binds it again.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onItemChanged(Item item, int position, Object payload);
}
