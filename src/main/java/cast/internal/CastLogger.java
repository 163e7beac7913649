/*
 * Wraps android.util.Log for a single tag, formatting messages with String.format under
 * Locale.ROOT and adding an optional prefix. Debug output passes two checks: a tag length check
 * made once in the constructor and Log.isLoggable at each call. Info, warning and error output
 * skip both checks and always reach Log.
 */
package cast.internal;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class CastLogger {
    public final String tag;
    public final boolean loggable;
    /**
     * The prefix is not final and may be set after construction; it is added to every message
     * formatted while it is non-empty.
     */
    public String prefix;

    public final void logDebug(String str, Object... args) {
        // Level 3 is Log.DEBUG, so debug lines appear only when that level is enabled for this
        // tag.
        if (loggable && Log.isLoggable(tag, 3)) {
            Log.d(tag, formatMessage(str, args));
        }
    }

    public final void logDebugThrowable(Throwable t, String str, Object... args) {
        if (loggable && Log.isLoggable(tag, 3)) {
            Log.d(tag, formatMessage(str, args), t);
        }
    }

    public CastLogger(String str) {
        // A null or empty tag is rejected before it is stored.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str, "The log tag cannot be null or empty.");
        tag = str;
        // Android rejects isLoggable checks for tags longer than 23 characters
        loggable = str.length() <= 23;
    }

    public final void logError(String str, Object... args) {
        Log.e(tag, formatMessage(str, args));
    }

    public final void logErrorThrowable(Throwable t, String str, Object... args) {
        Log.e(tag, formatMessage(str, args), t);
    }

    public final void logInfo(String str, Object... args) {
        Log.i(tag, formatMessage(str, args));
    }

    public final void logWarning(String str, Object... args) {
        Log.w(tag, formatMessage(str, args));
    }

    public final void logWarningThrowable(Throwable t, String str, Object... args) {
        Log.w(tag, formatMessage(str, args), t);
    }

    public final String formatMessage(String str, Object... args) {
        // Without arguments the text is not passed to String.format, so a literal '%' in a plain
        // message stays as it is. Locale.ROOT keeps numbers independent of the device locale, so
        // "%.1f" with 1.5 always gives "1.5".
        if (args.length != 0) {
            str = String.format(Locale.ROOT, str, args);
        }
        if (!TextUtils.isEmpty(this.prefix)) {
            String valueOf = String.valueOf(this.prefix);
            String valueOf2 = String.valueOf(str);
            // With an empty message the result is only the prefix; for example, prefix "[x] " and
            // message "" give "[x] ".
            if (valueOf2.length() != 0) {
                str = valueOf.concat(valueOf2);
            } else {
                str = new String(valueOf);
            }
        }
        return str;
    }
}
