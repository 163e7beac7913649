/*
 * Marker interface that adds nothing to MessageList.
 */
package lite.message;

public interface MessageLiteOrBuilder extends MessageList {}
