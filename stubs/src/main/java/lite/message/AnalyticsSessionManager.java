// Stand-in for the Cast SDK analytics (renamed): tracks the analytics session of the cast session and sends its events.
package lite.message;

import android.content.SharedPreferences;
import android.os.Handler;

import java.util.UUID;

import cast.internal.CastLogger;
import cast.internal.TimeoutTask;
import cast.session.CastSession;

public final class AnalyticsSessionManager {
    public static final CastLogger logger = new CastLogger("AnalyticsSessionManager");
    public final EventSender sender;
    public final EventFactory eventFactory = new EventFactory();
    public final SharedPreferences prefs;
    public final Handler handler;
    public final TimeoutTask timeoutTask;
    public ApplicationAnalyticsSession analyticsSession;

    public AnalyticsSessionManager(EventSender sender, SharedPreferences prefs, Handler handler) {
        this.sender = sender;
        this.prefs = prefs;
        this.handler = handler;
        this.timeoutTask = new TimeoutTask(() -> analyticsSession = null);
    }

    public void attachSession(CastSession session) {
        ApplicationAnalyticsSession.sessionCount++;
        analyticsSession = new ApplicationAnalyticsSession();
        analyticsSession.applicationId = generateSessionId();
    }

    public void beginSession(CastSession session) {
        if (analyticsSession == null) {
            attachSession(session);
        }
    }

    public boolean isSessionValid(String receiverSessionId) {
        return analyticsSession != null && receiverSessionId != null
                && receiverSessionId.equals(analyticsSession.receiverSessionId);
    }

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static void clearTimeout(AnalyticsSessionManager manager) {
        if (manager.handler != null && manager.timeoutTask != null) {
            manager.handler.removeCallbacks(manager.timeoutTask);
        }
    }

    public static void endSession(AnalyticsSessionManager manager, CastSession session, int reason) {
        clearTimeout(manager);
        manager.analyticsSession = null;
    }
}
