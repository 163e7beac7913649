/*
 * Stamps outgoing event messages with a sender id kept in SharedPreferences and hands them,
 * serialized, to the transport's scheduler. The constructor loads or creates the id and fixes a
 * priority from the subscription id. sendEvent copies the event with that id and wraps it with the
 * priority. It then checks the transport's settings, builds a target and a scheduled event
 * carrying clock times and the encoded bytes, and schedules it. The transport must be a
 * RuntimeTransport whose sink is a ScheduledEventSink, or the casts fail.
 */
package lite.message;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import org.checkerframework.dataflow.qual.Pure;

import runtime.EncodedBytes;
import runtime.EventSink;
import runtime.RuntimeTransport;
import runtime.ScheduledEvent;
import runtime.ScheduledEventSink;
import runtime.SimpleTransportTarget;
import runtime.TransportTarget;
import scheduling.EventScheduler;
import transport.EventPriority;
import transport.EventTransport;
import transport.PayloadEncoding;
import transport.TransportEvent;

public final class EventSender {
   public final String senderId;
   public final EventTransport transport;
   /**
    * Set to 1 when constructed with subscriptionId 0, otherwise 2; sendEvent maps 1 to VERY_LOW
    * and every other value to DEFAULT.
    */
   public final int priority;

   @Pure
   public final void sendEvent(EventMessage event, int type) {
       MessageBuilder eventBuilder = EventMessage.newBuilder(event);
       // A builder already marked built gets copyOnWrite and has its flag cleared before the
       // sender id is written into its instance.
       if (eventBuilder.built) {
           eventBuilder.copyOnWrite();
           eventBuilder.built = false;
       }
       EventMessage.setSenderId((EventMessage) eventBuilder.instance, senderId);
       EventMessage message = (EventMessage) eventBuilder.build();
       // The stored code is one less than the type passed in, so type 1 becomes 0.
       Integer code = type - 1;
       TransportEvent eventRecord;
       switch (priority - 1) {
           case 0:
               eventRecord = new TransportEvent<>(code, message, EventPriority.VERY_LOW);
               break;
           default:
               eventRecord = new TransportEvent<>(code, message, EventPriority.DEFAULT);
               break;
       }
       RuntimeTransport runtimeTransport = (RuntimeTransport) transport;
       EventSink sink = runtimeTransport.sink;
       TransportTarget target = runtimeTransport.context;
       // These checks throw NullPointerException before anything is built or scheduled; the sink
       // itself is not checked.
       Objects.requireNonNull(target, "Null transportContext");
       String transportName = runtimeTransport.name;
       Objects.requireNonNull(transportName, "Null transportName");
       Objects.requireNonNull(runtimeTransport.transformer, "Null transformer");
       PayloadEncoding encoding = runtimeTransport.encoding;
       Objects.requireNonNull(encoding, "Null encoding");
       ScheduledEventSink eventSink = (ScheduledEventSink) sink;
       EventScheduler scheduler = eventSink.scheduler;
       EventPriority eventPriority = eventRecord.priority;
       // The target keeps the backend name and extras of the transport's context but takes the
       // priority chosen above.
       TransportTarget.Builder targetBuilder = TransportTarget.builder();
       targetBuilder.setBackendName(target.getBackendName());
       SimpleTransportTarget.Builder simpleTargetBuilder = (SimpleTransportTarget.Builder) targetBuilder;
       Objects.requireNonNull(eventPriority, "Null priority");
       simpleTargetBuilder.priority = eventPriority;
       simpleTargetBuilder.extras = target.getExtras();
       TransportTarget eventTarget = simpleTargetBuilder.build();
       ScheduledEvent.Builder scheduledEventBuilder = new ScheduledEvent.Builder();
       scheduledEventBuilder.metadata = new HashMap<>();
       // Wall-clock and uptime readings are both taken at send time, from the sink's two clocks.
       scheduledEventBuilder.setEventMillis(eventSink.eventClock.getTime());
       scheduledEventBuilder.setUptimeMillis(eventSink.uptimeClock.getTime());
       scheduledEventBuilder.transportName = transportName;
       GeneratedMessage payload = (EventMessage) eventRecord.payload;
       byte[] bytes;
       try {
           int size = payload.computeSerializedSize();
           bytes = new byte[size];
           ArrayCodedOutput output = new ArrayCodedOutput(bytes, size);
           payload.writeTo(output);
           // Fewer bytes written than computed would leave the array short of its stated size, so
           // it is rejected rather than scheduled.
           if (size - output.position != 0) {
               throw new IllegalStateException("Did not write as much data as expected.");
           }
       } catch (IOException e) {
           String name = payload.getClass().getName();
           throw new RuntimeException(new StringBuilder(name.length() + 72).append("Serializing ").append(name)
                   .append(" to a byte array threw an IOException (should never happen).").toString(), e);
       }
       scheduledEventBuilder.payload = new EncodedBytes(encoding, bytes);
       scheduledEventBuilder.code = eventRecord.code;
       scheduler.schedule(eventTarget, scheduledEventBuilder.build());
   }


   public EventSender(SharedPreferences prefs, EventTransport transport, long subscriptionId) {
       this.transport = transport;
       // On first use of a preferences file no id is found, so a random UUID is created and stored
       // with apply(), which writes in the background; later instances reuse it.
       String senderId = prefs.getString("client_sender_id", null);
       if (senderId == null) {
           senderId = UUID.randomUUID().toString();
           prefs.edit().putString("client_sender_id", senderId).apply();
       }
       this.senderId = senderId;
       int priority;
       if (subscriptionId == 0) {
            priority = 1;
       } else {
           priority = 2;
       }
       this.priority = priority;
   }
}
