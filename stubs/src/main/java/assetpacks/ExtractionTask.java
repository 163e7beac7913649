// Stand-in for Play Core's extraction task (R8-renamed): the session id.
package assetpacks;

public class ExtractionTask {
    public final int sessionId;

    public ExtractionTask(int sessionId) {
        this.sessionId = sessionId;
    }
}
