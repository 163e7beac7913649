// Stand-in for the Cast SDK analytics (renamed): the state of one analytics session.
package lite.message;

public final class ApplicationAnalyticsSession {
    public static long sessionCount;
    public String applicationId;
    public String receiverMetricsId;
    public long analyticsSessionId = sessionCount;
    public int eventSequenceNumber;
    public String receiverSessionId;
    public int deviceCapabilities;
    public String deviceModelName;
    public int analyticsSessionStartType;
}
