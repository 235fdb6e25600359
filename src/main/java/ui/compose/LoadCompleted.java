/*
 * Load result that wraps a LoadedData value and bases equals, hashCode and toString on that value
 * alone. As a result, two instances holding equal values behave as the same key.
 */
package ui.compose;

import checks.ArgChecker;

import loading.LoadedData;

public final class LoadCompleted implements LoadResult {
    public final Object value;

    public LoadCompleted(LoadedData value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof check admits only LoadCompleted itself.
        if (!(other instanceof LoadCompleted)) {
            return false;
        }
        LoadCompleted loadCompleted = (LoadCompleted) other;
        if (!ArgChecker.areEqual(this.value, loadCompleted.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value hashes to 0 instead of throwing.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "LoadCompleted(value=" + this.value + ")";
    }
}
