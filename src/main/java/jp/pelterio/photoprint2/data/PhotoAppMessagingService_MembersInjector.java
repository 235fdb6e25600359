/*
 * Static setters, one per injected field, write a provided value straight into a
 * PhotoAppMessagingService's lateinit fields. The private constructor keeps the class from being
 * instantiated.
 */
package jp.pelterio.photoprint2.data;

import app.ui.ClockProvider;

import env.AppPreferences;

/**
 * Sets the injected fields of PhotoAppMessagingService, one method per field.
 */
public final class PhotoAppMessagingService_MembersInjector {
    private PhotoAppMessagingService_MembersInjector() {
    }

    /**
     * After this write, reading envVar no longer throws UninitializedPropertyAccessException.
     */
    public static void injectEnvVar(PhotoAppMessagingService instance, AppPreferences envVar) {
        instance.envVar = envVar;
    }

    public static void injectSalesForceEventUtil(PhotoAppMessagingService instance, ClockProvider salesForceEventUtil) {
        instance.salesForceEventUtil = salesForceEventUtil;
    }
}
