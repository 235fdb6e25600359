package jp.pelterio.photoprint2.data.pref;

import android.content.Context;

import di.ObjectProvider;

/**
 * Provider for PhotoAppPrefs. It asks both providers on each get(), so the result is only as
 * shared as the Context and Encryption providers make it.
 */
public final class PhotoAppPrefs_Factory implements ObjectProvider<PhotoAppPrefs> {
  private final ObjectProvider<Context> contextProvider;

  private final ObjectProvider<Encryption> encryptionProvider;

  public PhotoAppPrefs_Factory(ObjectProvider<Context> contextProvider,
      ObjectProvider<Encryption> encryptionProvider) {
    this.contextProvider = contextProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public PhotoAppPrefs get() {
    // A fresh PhotoAppPrefs is built on every call. Nothing here caches it.
    return newInstance(contextProvider.get(), encryptionProvider.get());
  }

  public static PhotoAppPrefs_Factory create(ObjectProvider<Context> contextProvider,
      ObjectProvider<Encryption> encryptionProvider) {
    return new PhotoAppPrefs_Factory(contextProvider, encryptionProvider);
  }

  public static PhotoAppPrefs newInstance(Context context, Encryption encryption) {
    return new PhotoAppPrefs(context, encryption);
  }
}
