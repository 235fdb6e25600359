/*
 * A contract for anything that exposes a list of lazy items and a total count.
 */
package app.util.kotlin;

import java.util.List;

public interface LazyItemsSource {
    List getItems();

    int getItemCount();
}
