/*
 * Builds, once when the class loads, a label from the process UID and PID followed by
 * SplitInstallInfoProvider; the constructor reads the package name of the context it is given.
 */
package app.diagnostics;

import android.content.Context;
import android.os.Process;

public final class ProcessLogger {
    static {
        int uid = Process.myUid();
        int pid = Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(uid);
        sb.append("]  PID: [");
        sb.append(pid);
        sb.append("] ");
        String sb2 = sb.toString();
        // The literal is non-empty, so concat is taken. For example, UID 10123 and PID 4567 give
        // "UID: [10123]  PID: [4567] SplitInstallInfoProvider".
        String concat = "SplitInstallInfoProvider".length() != 0 ? sb2.concat("SplitInstallInfoProvider") : new String(sb2);
    }

    public ProcessLogger(Context context) {
        context.getPackageName();
    }
}
