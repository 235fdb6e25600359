package app.album.model;

/**
 * Immutable pair of display strings, selectSize and selectedCount, compared by value.
 */
public final class UiState {
    public final String selectSize;
    public final String selectedCount;

    public UiState(String selectSize, String selectedCount) {
        ka.a_2.p(selectSize, "selectSize");
        ka.a_2.p(selectedCount, "selectedCount");
        this.selectSize = selectSize;
        this.selectedCount = selectedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Both fields must match; selectSize is compared first.
        if (!ka.a_2.f(this.selectSize, uiState.selectSize)) {
            return false;
        }
        return ka.a_2.f(this.selectedCount, uiState.selectedCount);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * selectSize hash + selectedCount hash, e.g. "a" and "b" give 97 * 31 +
        // 98 = 3105.
        return this.selectedCount.hashCode() + (this.selectSize.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UiState(selectSize=" + this.selectSize + ", selectedCount=" + this.selectedCount + ")";
    }
}
