// Stand-in for an R8-merged protobuf-lite builder of the bundled SDK: the kind picks the message it builds.
package lite.message;

public final class BetaBuilder extends MessageBuilder {
    public BetaBuilder(int kind) {
        super(defaultInstance(kind));
    }

    private static GeneratedMessage defaultInstance(int kind) {
        switch (kind) {
            case 0:
                return SchemaMessageBeta.getDefaultInstance();
            case 3:
                return SchemaMessageEpsilon.getDefaultInstance();
            default:
                throw new IllegalArgumentException("Unknown message kind " + kind);
        }
    }
}
