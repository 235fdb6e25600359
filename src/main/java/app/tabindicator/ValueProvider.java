package app.tabindicator;

/** A simple interface that provides a value. */
public interface ValueProvider {
  /**
   * Each call returns the current value.
   */
  public Object get();
}
