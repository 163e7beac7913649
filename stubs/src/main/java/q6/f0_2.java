// Stand-in for Play Core's extractor (R8-renamed): the task source h, the handlers b to f, the session store g and the looping flag i.
package q6;

import java.util.concurrent.atomic.AtomicBoolean;

public class f0_2 {
    public static b2.k_2 j = new b2.k_2("ExtractorLooper");
    public final AtomicBoolean i = new AtomicBoolean(false);
    public Source h;
    public Store g;
    public Handler<c0_2> b;
    public Handler<m1> c;
    public Merger d;
    public Handler<c1_2> e;
    public Handler<g1_2> f;
    public int failedSession = -1;

    public interface Source {
        r0_2 a();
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

    public void a(int sessionId, Exception e) {
        failedSession = sessionId;
    }
}
