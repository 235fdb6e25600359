/*
 * Empty type that injectFragment casts the generated component to before reading its singleton
 * component.
 */
package app.album.model;

public interface SelectPaperSizeNavigation {
}
