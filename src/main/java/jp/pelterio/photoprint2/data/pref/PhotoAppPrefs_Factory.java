/*
 * Builds PhotoAppPrefs from a Context and an Encryption, each pulled from its own Provider.
 * create() wraps the two providers in a new factory, and get() asks each provider once per call
 * before constructing.
 */
package jp.pelterio.photoprint2.data.pref;

import android.content.Context;

import javax.inject.Provider;

public final class PhotoAppPrefs_Factory implements Provider<PhotoAppPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<Encryption> encryptionProvider;

  public PhotoAppPrefs_Factory(Provider<Context> contextProvider,
      Provider<Encryption> encryptionProvider) {
    this.contextProvider = contextProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public PhotoAppPrefs get() {
    // Arguments evaluate left to right, so the Context provider is asked before the Encryption
    // provider. A null provider stored by the constructor surfaces here as a NullPointerException.
    return newInstance(contextProvider.get(), encryptionProvider.get());
  }

  public static PhotoAppPrefs_Factory create(Provider<Context> contextProvider,
      Provider<Encryption> encryptionProvider) {
    return new PhotoAppPrefs_Factory(contextProvider, encryptionProvider);
  }

  public static PhotoAppPrefs newInstance(Context context, Encryption encryption) {
    return new PhotoAppPrefs(context, encryption);
  }
}
