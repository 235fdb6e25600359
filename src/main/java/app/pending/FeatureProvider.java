package app.pending;

import common.Feature;

public abstract class FeatureProvider extends ApiCallOperation {

  /** Get the list of feature supported by this request. */
  public abstract Feature[] getFeatures(ClientConnection connection);

  /** Returns if the request is supported by the api service. */
  public abstract boolean supportsRequest(ClientConnection connection);

  /**
   * Subclasses are always constructed with 0 passed to the ApiCallOperation constructor.
   */
  protected FeatureProvider() {
    super(0);
  }
}
