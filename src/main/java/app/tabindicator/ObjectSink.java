/*
 * Single-method contract that TabIndicatorHelper implements by clearing a List.
 */
package app.tabindicator;

public interface ObjectSink {
    void clearList(Object obj);
}
