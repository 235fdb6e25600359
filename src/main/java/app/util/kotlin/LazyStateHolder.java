/*
 * Holds a readiness flag that stays false until set, a new LayoutCache for each instance, and the
 * shared LocalPhotoUiState.DEFAULT configuration.
 */
package app.util.kotlin;

import scope.LayoutCache;

import uistate.LocalPhotoUiState;

public final class LazyStateHolder {
    public boolean isReady;
    public final LayoutCache cache;
    public final LocalPhotoUiState defaultConfig;

    public LazyStateHolder() {
        LocalPhotoUiState localPhotoUiState = LocalPhotoUiState.DEFAULT;
        this.cache = new LayoutCache();
        this.defaultConfig = localPhotoUiState;
    }
}
