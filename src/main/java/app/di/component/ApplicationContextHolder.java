/*
 * Holds one SwitchingProvider, fixed at construction, for callers to read.
 */
package app.di.component;

public final class ApplicationContextHolder {
    public final SwitchingProvider contextProvider;

    public ApplicationContextHolder(SwitchingProvider provider) {
        this.contextProvider = provider;
    }
}
