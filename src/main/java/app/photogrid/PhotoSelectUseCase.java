/*
 * Value holder for a picture list: the constructor checks and stores it, and equals and hashCode
 * both read only that list.
 */
package app.photogrid;

import java.util.List;

import checks.ArgChecker;

/**
 * Wrapper around the pictures the grid shows; equality and hash follow the wrapped list's contents, so the grid
 * recomposes only when the pictures change.
 */
public final class PhotoSelectUseCase {
    public final List items;

    public PhotoSelectUseCase(List items) {
        ArgChecker.checkParameterNotNull(items, "items");
        // Kept by reference, so later changes to the list also change equality and hash.
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof PhotoSelectUseCase && ArgChecker.areEqual(this.items, ((PhotoSelectUseCase) o).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
