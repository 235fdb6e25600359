/*
 * Immutable pair of tab state and email for the photo-selection screen, with value equality and
 * copy support.
 */
package app.selectphoto;

import app.tab.TabState;

public final class PhotoUiState {

    public final TabState tabState;
    public final String email;

    public PhotoUiState(TabState tabState, String str) {
        ka.a_2.p(tabState, "tabState");
        ka.a_2.p(str, "email");
        this.tabState = tabState;
        this.email = str;
    }

    public static PhotoUiState copy$default(
            PhotoUiState photoUiState,
            TabState tabState,
            String str,
            int i
    ) {
        // Each set bit in i keeps the current value of a field: bit 1 the tab state, bit 2 the
        // email. Example: i = 2 with a new tab state yields the new tab state and the old email.
        if ((i & 1) != 0) {
            tabState = photoUiState.tabState;
        }
        if ((i & 2) != 0) {
            str = photoUiState.email;
        }
        photoUiState.getClass();
        ka.a_2.p(tabState, "tabState");
        ka.a_2.p(str, "email");
        return new PhotoUiState(tabState, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoUiState)) {
            return false;
        }
        PhotoUiState photoUiState = (PhotoUiState) obj;
        if (!ka.a_2.f(this.tabState, photoUiState.tabState)) {
            return false;
        }
        if (!ka.a_2.f(this.email, photoUiState.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the tab state hash plus the email hash, matching
        // equals, which compares the same two fields.
        return this.email.hashCode() + (this.tabState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UiState(tabState=");
        sb.append(this.tabState);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(')');
        return sb.toString();
    }
}
