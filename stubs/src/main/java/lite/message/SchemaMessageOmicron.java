// Stand-in for a generated protobuf-lite message of the bundled SDK (renamed) with no fields.
package lite.message;

public final class SchemaMessageOmicron extends PlainMessage {
    private static final SchemaMessageOmicron DEFAULT_INSTANCE = new SchemaMessageOmicron();

    static {
        GeneratedMessage.registerDefaultInstance(SchemaMessageOmicron.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessageOmicron getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
