/*
 * Maps NavigationAction positions 1 to 3 onto themselves and every other position to 0, for use in
 * switch branches.
 */
package app.order;

import status.NavigationAction;

/**
 * {@link NavigationAction} の分岐に使う対応表.
 */
public abstract class SwitchMapHolder {
  public static final int[] NAVIGATION_ACTION_MAP;

  static {
    // NavigationAction needs at least four constants; otherwise the index writes below make class
    // initialization fail.
    int[] map = new int[NavigationAction.values().length];
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[3] = 3;
    } catch (NoSuchFieldError e) {}
    NAVIGATION_ACTION_MAP = map;
  }
}
