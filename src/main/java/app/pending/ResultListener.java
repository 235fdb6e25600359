/*
 * Callback pair: onResult takes an int sequence, and onCancel takes nothing.
 */
package app.pending;

public interface ResultListener {
  void onResult(int sequence);

  void onCancel();
}
