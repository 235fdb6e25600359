/*
 * Base for navigation components that answer the provider interfaces from a state holder supplied
 * by the subclass. isEnabled and getUseCase read that holder on each call, and getEvents always
 * returns null.
 */
package app.navigation;

import events.NavigationEvents;
import hosts.NavigationHost;

public abstract class AbstractNavigationBase extends PictureImportUseCase implements providers.UseCaseProvider, providers.ListenerProvider {
    public abstract ListenerSlot getStateHolder();

    public abstract NavigationHost getNavigationHost();

    @Override
    public final NavigationEvents getEvents() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return getStateHolder().isEnabled();
    }

    @Override
    public final GoogleAlbumListUseCase getUseCase() {
        return getStateHolder().useCase;
    }
}
