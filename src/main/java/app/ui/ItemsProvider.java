package app.ui;

/**
 * A provider of an array of items.
 */
public interface ItemsProvider {

    /**
     * @return The array of items.
     */
    Object[] getItems();
}
