/*
 * Forwards ready-state changes to the owner's handler as message 1 carrying the flag as a Boolean,
 * so handling happens on that handler's thread.
 */
package app.pending;

import android.os.Handler;

public final class ReadyStateNotifier implements StateListener {

    public final StateOwner owner;

    public ReadyStateNotifier(StateOwner stateOwner) {
        this.owner = stateOwner;
    }

    @Override
    public final void onReadyStateChanged(boolean ready) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(ready)));
    }
}
