// Stand-in for an R8-merged protobuf-lite builder of the bundled SDK: the kind picks the message it builds.
package lite.message;

public final class AlphaBuilder extends MessageBuilder {
    public AlphaBuilder() {
        super(SchemaMessageAlpha.getDefaultInstance());
    }

    public AlphaBuilder(int kind) {
        super(defaultInstance(kind));
    }

    private static GeneratedMessage defaultInstance(int kind) {
        switch (kind) {
            case 2:
                return SchemaMessageDelta.getDefaultInstance();
            case 6:
                return SchemaMessageTheta.getDefaultInstance();
            default:
                throw new IllegalArgumentException("Unknown message kind " + kind);
        }
    }
}
