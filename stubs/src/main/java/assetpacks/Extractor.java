// Stand-in for Play Core's extractor (R8-renamed): the task source, the handlers b to f, the session store and the looping flag.
package assetpacks;

import java.util.concurrent.atomic.AtomicBoolean;

public class Extractor {
    public static PlayCoreLogger LOG = new PlayCoreLogger("ExtractorLooper");
    public final AtomicBoolean looping = new AtomicBoolean(false);
    public Source taskSource;
    public Store sessionStore;
    public Handler<c0_2> b;
    public Handler<m1> c;
    public Merger d;
    public Handler<c1_2> e;
    public Handler<g1_2> f;
    public int failedSession = -1;

    public interface Source {
        ExtractionTask a();
    }

    public interface Store {
        Sessions a();
    }

    public interface Sessions {
        void b(int sessionId);
    }

    public interface Handler<T> {
        void a(T task);
    }

    public interface Merger {
        void b(a1_2 task);
    }

    public void reportFailure(int sessionId, Exception e) {
        failedSession = sessionId;
    }
}
