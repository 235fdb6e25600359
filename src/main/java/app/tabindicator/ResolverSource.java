/*
 * Contract exposing a Releasable whose released flag callers can check.
 */
package app.tabindicator;

public interface ResolverSource {

  Releasable getReleasable();
}
