/*
 * Holds the selected tab position with value equality: instances with the same position are equal,
 * the hash is that int's Integer hash, and toString prints "UiState(currentTabPosition=n)".
 */
package app.selectphoto;

import strings.StringConcat;

public final class TabUiState {
    public final int currentTabPosition;

    public TabUiState(int currentTabPosition) {
        this.currentTabPosition = currentTabPosition;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabUiState)) {
            return false;
        }
        return this.currentTabPosition == ((TabUiState) obj).currentTabPosition;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, e.g. position 1 hashes to 1.
        return Integer.hashCode(this.currentTabPosition);
    }

    public String toString() {
        return StringConcat.joinInt(new StringBuilder("UiState(currentTabPosition="), this.currentTabPosition, ")");
    }
}
