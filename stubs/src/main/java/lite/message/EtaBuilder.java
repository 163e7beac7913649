// Stand-in for an R8-merged protobuf-lite builder of the bundled SDK: the kind picks the message it builds.
package lite.message;

public final class EtaBuilder extends MessageBuilder {
    public EtaBuilder(int kind) {
        super(defaultInstance(kind));
    }

    private static GeneratedMessage defaultInstance(int kind) {
        switch (kind) {
            case 1:
                return SchemaMessageEta.getDefaultInstance();
            default:
                throw new IllegalArgumentException("Unknown message kind " + kind);
        }
    }
}
