/*
 * Volatile-flag guard: ensureNotReleased throws IllegalStateException once released is true.
 */
package app.tabindicator;

public final class Releasable {
  public volatile boolean released;

  public final void ensureNotReleased() {
    if (released) {
      throw new IllegalStateException("Already released");
    }
  }
}
