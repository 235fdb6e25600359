/*
 * Holds the priority and tag that both lifecycle loggers pass to android.util.Log when printing.
 */
package app.logging;

public final class LogcatLogger implements Logger {
  public final int priority;
  public final String tag;

  public LogcatLogger(int priority, String tag) {
    this.priority = priority;
    this.tag = tag;
  }

}
