// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (renamed): builds a copy of the default instance.
package lite.message;

public class MessageBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;
    public boolean built;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(4, null);
    }

    /**
     * Drops set values; protobuf copies them into a fresh instance.
     */
    public final void copyOnWrite() {
        instance = (GeneratedMessage) defaultInstance.dynamicMethod(4, null);
    }

    public final Object build() {
        built = true;
        return instance;
    }
}
