// Stand-in for Play Core's extraction exception (R8-renamed): the session id, or -1.
package assetpacks;

public class ExtractionException extends RuntimeException {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
