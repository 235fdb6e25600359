/*
 * Empty marker type implemented by LinkAction and StoreAction to group navigation targets.
 */
package app.album.model;

public interface NavigationTarget {
}
