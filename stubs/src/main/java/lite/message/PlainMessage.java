// Stand-in base for the bundled SDK's generated protobuf-lite messages without a schema of their own (renamed): the dynamic methods from the class and its registered default instance.
package lite.message;

public abstract class PlainMessage extends GeneratedMessage {
    /** 1 isInitialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg) {
        GeneratedMessage defaultInstance = GeneratedMessage.defaultInstance(getClass());
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(defaultInstance, "", new Object[0]);
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
