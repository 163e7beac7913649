// Stand-in for protobuf-lite's GeneratedMessageLite (renamed): default instances, the dynamic methods and serialization of messages that carry no set fields.
package lite.message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("rawtypes")
public abstract class GeneratedMessage extends AbstractMessageLite implements DefaultInstanceProvider {
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** 1 isInitialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
    public abstract Object dynamicMethod(int methodToInvoke, Object arg);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static GeneratedMessage defaultInstance(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    public static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    @Override
    public LiteMessage getDefaultInstanceForType() {
        return (LiteMessage) dynamicMethod(6, null);
    }

    /** These stand-in messages have no set fields, so they serialize to no bytes. */
    public int computeSerializedSize() {
        return 0;
    }

    public void writeTo(ArrayCodedOutput output) throws java.io.IOException {
    }
}
