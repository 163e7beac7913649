/*
 * Lets a message or builder return the default message of its type.
 */
package lite.message;

public interface DefaultInstanceProvider {
    LiteMessage getDefaultInstanceForType();
}
