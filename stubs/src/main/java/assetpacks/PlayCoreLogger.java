// Stand-in for Play Core's logger (R8-renamed): println(priority, format, args).
package assetpacks;

import android.util.Log;

public class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void println(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
