// Stands in for the AppsFlyer SDK's event names (com.appsflyer:af-android-sdk, not in the build).
package com.appsflyer;

public interface AFInAppEventType {
    String COMPLETE_REGISTRATION = "af_complete_registration";
    String PURCHASE = "af_purchase";
    String ADD_TO_CART = "af_add_to_cart";
}
