// Stands in for the AppsFlyer SDK's event parameter names (com.appsflyer:af-android-sdk, not in the build).
package com.appsflyer;

public interface AFInAppEventParameterName {
    String REVENUE = "af_revenue";
    String CURRENCY = "af_currency";
    String RECEIPT_ID = "af_receipt_id";
}
