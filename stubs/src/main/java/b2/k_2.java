// Stand-in for Play Core's logger (R8-renamed): a(priority, format, args).
package b2;

import android.util.Log;

public class k_2 {
    public final String tag;

    public k_2(String tag) {
        this.tag = tag;
    }

    public void a(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
