/*
 * Hilt base activity that supplies its own dependency component and view model factory. The
 * component manager is created lazily, once, under a lock, and then serves generatedComponent. A
 * context-available listener is registered at construction time.
 * getDefaultViewModelProviderFactory reads view model class names and the singleton and retained
 * components from this activity's entry point. It then wraps the platform default factory in a
 * HiltViewModelFactory.
 */
package app.ui.common;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.ActivityRetainedCImpl;
import app.di.component.ActivityRetainedBuilderCImpl;
import app.di.component.SingletonCImpl;
import app.viewmodel.HiltViewModelFactory;
import app.viewmodel.ViewModelKeysHolder;

import com.google.firebase.messaging.r_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.GeneratedComponentManager;

import holders.TaggedPair;

import java.util.Set;

import listeners.ContextAvailableHandler;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager
     * created by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so it is already in place when the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableHandler(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Reads the entry point from this activity's component; the chained casts require that
        // implementation to be an ActivityRetainedCImpl.
        ActivityRetainedCImpl activityComponent = (ActivityRetainedCImpl) (ViewModelKeysHolder) EntryPoints.get(this, ViewModelKeysHolder.class);
        Set viewModelClassNames = activityComponent.getViewModelClassNames();
        ActivityRetainedBuilderCImpl retainedComponent = activityComponent.activityRetainedComponent;
        SingletonCImpl singletonComponent = activityComponent.singletonComponent;
        r_2 builderSource = new r_2(singletonComponent, retainedComponent);
        TaggedPair pair = new TaggedPair(21, viewModelClassNames, builderSource);
        Set keys = (Set) pair.first;
        // Calling getClass on the default factory makes a null factory fail here with
        // NullPointerException before it is wrapped.
        defaultViewModelProviderFactory.getClass();
        ViewModelComponentBuilder viewModelBuilder = (ViewModelComponentBuilder) pair.second;
        // The Hilt factory gets the key set, the default factory to fall back on and the builder
        // taken from the pair.
        return new HiltViewModelFactory(keys, defaultViewModelProviderFactory, viewModelBuilder);
    }
}
