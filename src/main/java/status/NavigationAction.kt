/*
 * The constants carry no data, so each screen branches on the constant alone.
 */
package status

/**
 * What the order and common web view screens do next: READY until the web page asks to go back
 * to the top (paper size) or to the splash screen, or the order is completed. The order of the
 * constants is relied on by ordinal (app.order.SwitchMapHolder).
 */
enum class NavigationAction {
    READY,
    GO_TOP,
    GO_SPLASH,
    COMPLETE,
}
