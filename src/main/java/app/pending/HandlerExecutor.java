/*
 * Adapts a Handler to Executor: every submitted runnable is posted to the handler and runs later
 * on its thread, never inline on the caller.
 */
package app.pending;

import android.os.Handler;

import java.util.concurrent.Executor;

import os.HandlerWrapper;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(HandlerWrapper handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
