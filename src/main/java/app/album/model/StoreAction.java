/*
 * NavigationTarget that holds one StoreUri string given at construction.
 */
package app.album.model;

public final class StoreAction implements NavigationTarget {
    public final String StoreUri;

    public StoreAction(String productType, String StoreUri) {
        ka.a_2.p(productType, "productType");
        ka.a_2.p(StoreUri, "StoreUri");
        this.StoreUri = StoreUri;
    }
}
