// Stands in for a shrunk class of merged callables. Kind 3 = Remote Config's setConfigSettingsAsync callable: it applies
// the settings (androidx.emoji2.text.z_2) to the client (remoteconfig.RemoteConfigClient).
package callables;

import java.util.concurrent.Callable;

import androidx.emoji2.text.z_2;
import remoteconfig.RemoteConfigClient;

public final class IndexedCallable implements Callable<Void> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Void call() {
        ((RemoteConfigClient) first).setConfigSettings((z_2) second);
        return null;
    }
}
