// Stands in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not in the build): an attribution service that
// cannot be reached here. It keeps what it is given: the customer user id, the events logged and the push token.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String customerUserId;
    private String uninstallToken;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        this.customerUserId = id;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    /**
     * Only the event name is kept and the values are dropped, whereas the SDK sends the event on
     * to AppsFlyer.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName);
    }

    public void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
