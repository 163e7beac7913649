/*
 * Runnable that delivers one text message to the callback registered for its namespace in the
 * owner's messageChannels map, or logs and drops the message when no callback is registered.
 */
package cast.internal;

public final class MessageDispatchTask implements Runnable {
    public final CastDeviceController owner;
    public final String namespace;
    public final String message;

    @Override
    public final void run() {
        cast.api.MessageReceivedCallback channel;
        // The channel lookup holds the lock on messageChannels, but the channel call runs after the
        // lock is released.
        synchronized (this.owner.messageChannels) {
            channel = (cast.api.MessageReceivedCallback) this.owner.messageChannels.get(this.namespace);
        }
        if (channel != null) {
            channel.onMessageReceived(this.message);
        } else {
            // A namespace with no callback at run time, including one removed after this task was
            // created, only produces a debug log.
            CastDeviceController.LOGGER.logDebug("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }

    public MessageDispatchTask(CastDeviceController controller, String namespace, String message) {
        this.owner = controller;
        this.namespace = namespace;
        this.message = message;
    }
}
