/*
 * Android Handler bound to the given Looper, with no behavior of its own.
 */
package lite.message;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper paramLooper) {
        super(paramLooper);
    }
}
