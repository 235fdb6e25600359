/*
 * Base for a remote call carrying an optional feature array, an auto-resolve flag and flags;
 * subclasses perform the call in invoke.
 */
package app.pending;

import common.Feature;
import tasks.CompletionSource;
import client.ApiClient;

public abstract class RemoteCall {
    public Object[] args;

    public boolean hasFeatures;
    public int flags;

    public RemoteCall() {
        this.args = null;
        this.hasFeatures = false;
        this.flags = 0;
    }

    public RemoteCall(int flags) {
        this.args = new Feature[4];
        this.flags = 0;
    }


    public RemoteCall(Feature[] args, boolean hasFeatures, int flags) {
        this.args = args;
        // Forced false when args is null, so a call without features never claims auto-resolve.
        this.hasFeatures = args != null && hasFeatures;
        this.flags = flags;
    }

    public abstract void invoke(ApiClient client, CompletionSource source);
}
