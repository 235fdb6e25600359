package app.di.component;

import app.viewmodel.CloseableRegistry;

import inject.ObjectProvider;

public final class ViewModelComponentBuilderProvider implements ObjectProvider {

    /**
     * Each call returns a new registry, and the caller decides how to share it.
     */
    @Override
    public final Object get() {
        return new CloseableRegistry();
    }
}
