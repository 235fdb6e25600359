/*
 * Interface for a load outcome whose result, if any, is read through getValue.
 */
package ui.compose;

public interface LoadResult {
    Object getValue();
}
