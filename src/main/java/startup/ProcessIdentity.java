/*
 * The static initializer composes a text from the process UID and PID followed by a tag, and the
 * constructor queries the context's package name.
 */
package startup;

import android.content.Context;
import android.os.Process;

public final class ProcessIdentity {

    static {
        int myUid = Process.myUid();
        int myPid = Process.myPid();
        // 39 is only the initial capacity; the builder grows if the numbers are longer.
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(myUid);
        sb.append("]  PID: [");
        sb.append(myPid);
        sb.append("] ");
        String valueOf = String.valueOf(sb);
        String concat = String.valueOf("SplitInstallInfoProvider");
        new StringBuilder(concat.length() + valueOf.length()).append(valueOf).append(concat);
    }

    public ProcessIdentity(Context context) {
        // A null context throws NullPointerException here.
        context.getPackageName();
    }
}
