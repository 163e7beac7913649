package cast.internal;

/**
 * Type 0 applies an application status update to the owner. Type 1 passes a task result to the
 * holder's listener under its lock.
 */
public final class ApplicationStatusTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object data;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                h0_2 client = (h0_2) this.target;
                CastNamespace castNamespace = (CastNamespace) this.data;
                CastLogger logger = h0_2.Z;
                boolean hasChanged = false;
                String namespace = castNamespace.namespace;
                // d() fires on a namespace change or on the first application status update. P is
                // then cleared, so later identical updates stay silent.
                if (!a_2.g(namespace, client.N)) {
                    client.N = namespace;
                    hasChanged = true;
                }
                h0_2.Z.logDebug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", hasChanged, client.P);
                f4.e.c_2 listener = client.I;
                if (listener != null && (hasChanged || client.P)) {
                    listener.d();
                }
                client.P = false;
                return;
            }
            case 1: {
                // Lock b keeps the null check of c and the call together.
                synchronized (((y6.f_2) data).b) {
                    if (((y6.f_2) data).c != null) {
                        ((y6.f_2) data).c.b(((y6.l_2) target).e());
                    }
                    return;
                }
            }
        }
    }

    public ApplicationStatusTask(y6.f_2 holder, y6.l_2 task) {
        this.type = 1;
        this.data = holder;
        this.target = task;
    }

    public ApplicationStatusTask(h0_2 h0_2, CastNamespace castNamespace) {
        this.type = 0;
        this.target = h0_2;
        this.data = castNamespace;
    }
}
