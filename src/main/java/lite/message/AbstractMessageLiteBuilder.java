/*
 * Self-typed base for builders paired with AbstractMessageLite; it is cloneable and can supply a
 * default instance.
 */
package lite.message;

public abstract class AbstractMessageLiteBuilder<
    MessageType extends AbstractMessageLite<MessageType, BuilderType>,
    BuilderType extends AbstractMessageLiteBuilder<MessageType, BuilderType>>
    implements Cloneable, DefaultInstanceProvider {}
