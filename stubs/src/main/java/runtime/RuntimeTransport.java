// Stand-in for the event transport runtime (renamed in the bundled SDK): a named transport with its sink, target, transformer and encoding.
package runtime;

import transport.EventTransport;
import transport.PayloadEncoding;

public final class RuntimeTransport implements EventTransport {
    public final String name;
    public final PayloadEncoding encoding;
    public final Object transformer;
    public final TransportTarget context;
    public final EventSink sink;

    public RuntimeTransport(TransportTarget context, String name, PayloadEncoding encoding, Object transformer, EventSink sink) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.sink = sink;
    }
}
