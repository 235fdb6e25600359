/*
 * Declares the one injection call that fills a MainActivity's fields from the component.
 */
package app.ui.common;

import jp.pelterio.photoprint2.ui.MainActivity;

/**
 * Injector of the activity component: sets MainActivity's injected fields.
 */
public interface ViewModelInjector {
    void injectMainActivity(MainActivity mainActivity);
}
