// Stand-in for protobuf-lite's ExtendableMessage (renamed); TextFormatPrinter only tests for it.
package lite.message;

public interface ExtendableMessage extends LiteMessage {
}
