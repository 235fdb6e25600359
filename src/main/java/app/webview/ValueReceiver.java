/*
 * Logs a debug line when a value arrives. callbackIndex picks a switch branch, yet every branch,
 * the default included, does the same thing: it casts the value to String and logs with an empty
 * argument array. The index is fixed at construction.
 */
package app.webview;

import android.webkit.ValueCallback;

import logging.AppLog;

/** 受け取った値についてデバッグログを出す ValueCallback */
public final class ValueReceiver implements ValueCallback {

    public final int callbackIndex;

    public ValueReceiver(int callbackIndex) {
        this.callbackIndex = callbackIndex;
    }

    @Override
    public void onReceiveValue(Object obj) {
        switch(this.callbackIndex) {
            case 0: {
                // A value that is not a String makes this cast throw ClassCastException; null
                // passes the cast.
                String value = (String) obj;
                AppLog.logDebug(new Object[0]);
                return;
            }
            case 1: {
                String value = (String) obj;
                AppLog.logDebug(new Object[0]);
                return;
            }
            case 2: {
                String value = (String) obj;
                AppLog.logDebug(new Object[0]);
                return;
            }
            case 3: {
                String value = (String) obj;
                AppLog.logDebug(new Object[0]);
                return;
            }
            case 4: {
                String value = (String) obj;
                AppLog.logDebug(new Object[0]);
                return;
            }
            default: {
                String value = (String) obj;
                AppLog.logDebug(new Object[0]);
                return;
            }
        }
    }

}
