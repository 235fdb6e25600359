/*
 * Produces ImageFileUtil objects from a Context supplied by a provider, resolving the provider and
 * constructing a new ImageFileUtil on each get().
 */
package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import javax.inject.Provider;

public final class ImageFileUtil_Factory implements Provider<ImageFileUtil> {
  private final Provider<Context> contextProvider;

  public ImageFileUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFileUtil get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a fresh factory on every call; unlike the no-argument factories, no shared factory
   * instance is kept.
   */
  public static ImageFileUtil_Factory create(Provider<Context> contextProvider) {
    return new ImageFileUtil_Factory(contextProvider);
  }

  public static ImageFileUtil newInstance(Context context) {
    return new ImageFileUtil(context);
  }
}
