/*
 * Base image view that injects an ImageFileUtil into TrimmingImageView from a Hilt view component
 * that is created on first request.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.internal.GeneratedComponentManager;
import sharedprefs.SharedPrefsBinding;
import app.di.component.ServiceCImpl;
import app.di.component.SingletonCImpl;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;

public abstract class GeneratedComponentImageView extends AppCompatImageView implements GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;
  public boolean injected;

  @Override
  public final Object generatedComponent() {
    // The manager is created lazily and cached, so repeated calls return the same component.
    if (this.componentManager == null) {
      this.componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
    }

    return this.componentManager.generatedComponent();
  }

  public GeneratedComponentImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Guards against injecting twice; because of the casts below, a concrete subclass must be a
    // TrimmingImageView and the component a ServiceCImpl, or construction throws
    // ClassCastException.
    if (!this.injected) {
      this.injected = true;
      SharedPrefsBinding binding = (SharedPrefsBinding) this.generatedComponent();
      ((TrimmingImageView) this).imageFileUtil = SingletonCImpl.provideImageFileUtil(((ServiceCImpl) binding).singletonComponent);
    }
  }
}
