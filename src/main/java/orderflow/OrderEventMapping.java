/*
 * Builds, once when the class loads, a table turning a NavigationAction's ordinal into a switch
 * index.
 */
package orderflow;

import status.NavigationAction;

/**
 * {@link NavigationAction} の分岐に使う対応表 (order screen): the order is complete (1), the page
 * asked for the top (2) or for the splash (3); any other action maps to 0.
 */
public abstract class OrderEventMapping {
  public static final int[] indices;

  static {
    // Sized by the enum's length so every ordinal has a slot.
    int[] map = new int[NavigationAction.values().length];
    map[NavigationAction.COMPLETE.ordinal()] = 1;
    map[NavigationAction.GO_TOP.ordinal()] = 2;
    map[NavigationAction.GO_SPLASH.ordinal()] = 3;
    indices = map;
  }
}
