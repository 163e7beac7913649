/*
 * Answers binder transactions for a session-manager listener by dispatching on the transaction
 * code. Each session callback (codes 2 to 10) unwraps a session object from the incoming parcel
 * and reads any extra argument. It goes on only when the session matches the wrapper's session
 * class and the wrapper's holder is non-null, then drives the holder's AnalyticsSessionManager: it
 * attaches, begins, restores or ends the analytics session, builds an event through its factory,
 * sends it with a numeric tag, and re-arms or cancels a timeout on the manager's handler. Code 1
 * returns the holder itself, code 11 returns a fixed integer, and any other code is refused.
 */
package cast.session;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Parcel;

import cast.internal.TimeoutTask;
import common.SessionValidator;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;
import lite.message.AnalyticsSessionManager;
import lite.message.ApplicationAnalyticsSession;
import lite.message.BinderStub;
import lite.message.EventMessage;
import lite.message.Event;
import lite.message.EventBuilder;
import lite.message.EventFactory;
import lite.message.EventRecordBuilder;
import lite.message.ParcelUtils;
import util.SessionHolder;

import java.util.Objects;

/**
 * Although abstract, every branch for codes 1 to 10 casts this to ListenerWrapper, so a concrete
 * subclass that is not a ListenerWrapper fails with ClassCastException on those codes.
 */
public abstract class SessionManagerListenerStub extends BinderStub implements SessionManagerListener {
    public SessionManagerListenerStub() {
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcelRead, Parcel parcelWrite) {
        ListenerWrapper listenerWrapper;
        switch (code) {
            case 1:
                // The holder is wrapped and returned even when it is null, so callers of code 1
                // can receive a wrapped null.
                SessionHolder holder2 = ((ListenerWrapper) this).holder;
                ObjectWrapper objectWrapper = new ObjectWrapper(holder2);
                // The no-exception marker must be written before the payload, because the caller
                // reads the status first and then the object.
                parcelWrite.writeNoException();
                ParcelUtils.writeObject(parcelWrite, objectWrapper);
                return true;
            case 2:
                // Arguments must be read in the same order the caller wrote them: the strong
                // binder first, then finishRead to close the input.
                IObjectWrapper objectWrapper2 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session = (Session) ObjectWrapper.unwrap(objectWrapper2);
                // Class.isInstance returns false for null, so an unwrapped null or a session of
                // another type is silently acknowledged with no analytics work.
                if (listenerWrapper.sessionClass.isInstance(session)) {
                    SessionHolder holder = listenerWrapper.holder;
                    if (holder != null) {
                        CastSession castSession = (CastSession) listenerWrapper.sessionClass.cast(session);
                        // Only a warning: attachSession below still runs and replaces whatever
                        // session was active.
                        if (((AnalyticsSessionManager) holder.manager).analyticsSession != null) {
                            AnalyticsSessionManager.logger.logWarning("Start a session while there's already an active session. Create a new one.");
                        }
                        ((AnalyticsSessionManager) holder.manager).attachSession(castSession);
                        // The event is built from the session that attachSession just installed,
                        // so the order of these two calls matters.
                        EventRecordBuilder createEvent = ((AnalyticsSessionManager) holder.manager).eventFactory.createEvent(((AnalyticsSessionManager) holder.manager).analyticsSession);
                        // Only a start type of 1 swaps in an event of type 17 built from the same
                        // event info; any other start type sends the event exactly as the factory
                        // built it.
                        if (((AnalyticsSessionManager) holder.manager).analyticsSession.analyticsSessionStartType == 1) {
                            EventBuilder newEventBuilder = Event.newEventBuilder(createEvent.getEventInfo());
                            newEventBuilder.setEventType(17);
                            createEvent.setEvent((Event) newEventBuilder.build());
                        }
                        EventMessage message = (EventMessage) createEvent.build();
                        ((AnalyticsSessionManager) holder.manager).sender.sendEvent(message, 221);
                    }
                }
                break;
            case 3:
                IObjectWrapper objectWrapper3 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                // The string follows the binder in the parcel and becomes the receiverSessionId of
                // the begun session.
                String session2 = parcelRead.readString();
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session3 = (Session) ObjectWrapper.unwrap(objectWrapper3);
                if (listenerWrapper.sessionClass.isInstance(session3)) {
                    SessionHolder holder3 = listenerWrapper.holder;
                    if (holder3 != null) {
                        CastSession castSession2 = (CastSession) listenerWrapper.sessionClass.cast(session3);
                        ((AnalyticsSessionManager) holder3.manager).beginSession(castSession2);
                        ((AnalyticsSessionManager) holder3.manager).analyticsSession.receiverSessionId = session2;
                        EventMessage message3 = (EventMessage) ((AnalyticsSessionManager) holder3.manager).eventFactory.createEvent(((AnalyticsSessionManager) holder3.manager).analyticsSession).build();
                        ((AnalyticsSessionManager) holder3.manager).sender.sendEvent(message3, 222);
                        // The pending timeout is cleared before a new one is posted, so this
                        // callback re-arms the timer rather than stacking a second one beside it.
                        AnalyticsSessionManager.clearTimeout((AnalyticsSessionManager) holder3.manager);
                        Handler handler = ((AnalyticsSessionManager) holder3.manager).handler;
                        // requireNonNull throws NullPointerException with the message "null
                        // reference" if the handler or the task is missing, before anything is
                        // posted.
                        Objects.requireNonNull(handler, "null reference");
                        TimeoutTask timeoutTask = ((AnalyticsSessionManager) holder3.manager).timeoutTask;
                        Objects.requireNonNull(timeoutTask, "null reference");
                        // Handler.postDelayed takes milliseconds, so 300000 schedules the timeout
                        // task five minutes from now.
                        handler.postDelayed(timeoutTask, 300000L);
                        break;
                    }
                }
                break;
            case 4:
                IObjectWrapper objectWrapper4 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                // The int read after the binder is passed unchanged to endSession together with
                // the manager and the cast session.
                int suspendReason = parcelRead.readInt();
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session4 = (Session) ObjectWrapper.unwrap(objectWrapper4);
                if (listenerWrapper.sessionClass.isInstance(session4)) {
                    SessionHolder holder4 = listenerWrapper.holder;
                    if (holder4 != null) {
                        AnalyticsSessionManager.endSession((AnalyticsSessionManager) holder4.manager, (CastSession) listenerWrapper.sessionClass.cast(session4), suspendReason);
                        break;
                    }
                }
                break;
            case 5:
                IObjectWrapper objectWrapper5 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session5 = (Session) ObjectWrapper.unwrap(objectWrapper5);
                if (listenerWrapper.sessionClass.isInstance(session5) && listenerWrapper.holder != null) {
                    CastSession castSession3 = (CastSession) listenerWrapper.sessionClass.cast(session5);
                    break;
                }
                break;
            case 6:
                IObjectWrapper objectWrapper6 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                int suspendReason2 = parcelRead.readInt();
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session6 = (Session) ObjectWrapper.unwrap(objectWrapper6);
                if (listenerWrapper.sessionClass.isInstance(session6)) {
                    SessionHolder holder5 = listenerWrapper.holder;
                    if (holder5 != null) {
                        // The int read after the binder is handed to endSession together with the
                        // manager and the cast session.
                        AnalyticsSessionManager.endSession((AnalyticsSessionManager) holder5.manager, (CastSession) listenerWrapper.sessionClass.cast(session6), suspendReason2);
                        break;
                    }
                }
                break;
            case 7:
                IObjectWrapper objectWrapper7 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                // This string is the session id that isSessionValid checks against, first for the
                // current analytics session and then for the restored one.
                String session7 = parcelRead.readString();
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session8 = (Session) ObjectWrapper.unwrap(objectWrapper7);
                if (listenerWrapper.sessionClass.isInstance(session8)) {
                    SessionHolder holder6 = listenerWrapper.holder;
                    if (holder6 != null) {
                        CastSession castSession4 = (CastSession) listenerWrapper.sessionClass.cast(session8);
                        SharedPreferences prefs = ((AnalyticsSessionManager) holder6.manager).prefs;
                        // Preferred path: keep the in-memory analytics session when it is valid
                        // for this id, with no read from preferences.
                        if (((AnalyticsSessionManager) holder6.manager).isSessionValid(session7)) {
                            AnalyticsSessionManager.logger.logDebug("Use the existing ApplicationAnalyticsSession if it is available and valid.");
                            SessionValidator.validate(((AnalyticsSessionManager) holder6.manager).analyticsSession);
                        } else {
                            // Restoration walks the five required keys in order and stops at the
                            // first missing one. For example, if receiver_session_id is absent,
                            // restoredSession stays null even though the four earlier fields were
                            // already copied into storedSession.
                            AnalyticsSessionManager manager = ((AnalyticsSessionManager) holder6.manager);
                            // Restored only when all required keys are stored
                            ApplicationAnalyticsSession restoredSession = null;
                            // With null preferences nothing is restored and the manager's session
                            // becomes null on the next assignment.
                            if (prefs != null) {
                                ApplicationAnalyticsSession storedSession = new ApplicationAnalyticsSession();
                                if (prefs.contains("application_id")) {
                                    storedSession.applicationId = prefs.getString("application_id", "");
                                    if (prefs.contains("receiver_metrics_id")) {
                                        storedSession.receiverMetricsId = prefs.getString("receiver_metrics_id", "");
                                        if (prefs.contains("analytics_session_id")) {
                                            storedSession.analyticsSessionId = prefs.getLong("analytics_session_id", 0L);
                                            if (prefs.contains("event_sequence_number")) {
                                                storedSession.eventSequenceNumber = prefs.getInt("event_sequence_number", 0);
                                                if (prefs.contains("receiver_session_id")) {
                                                    storedSession.receiverSessionId = prefs.getString("receiver_session_id", "");
                                                    // These three fields are read without a contains
                                                    // check, so they fall back to 0 or an empty string
                                                    // when absent.
                                                    storedSession.deviceCapabilities = prefs.getInt("device_capabilities", 0);
                                                    storedSession.deviceModelName = prefs.getString("device_model_name", "");
                                                    storedSession.analyticsSessionStartType = prefs.getInt("analytics_session_start_type", 0);
                                                    restoredSession = storedSession;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The assignment happens even when restoredSession is null, which
                            // discards the previous in-memory session before the second validity
                            // check.
                            manager.analyticsSession = restoredSession;
                            // The same id is checked again, now against the session that was just
                            // restored, or null.
                            if (((AnalyticsSessionManager) holder6.manager).isSessionValid(session7)) {
                                AnalyticsSessionManager.logger.logDebug("Use the restored ApplicationAnalyticsSession if it is valid.");
                                SessionValidator.validate(((AnalyticsSessionManager) holder6.manager).analyticsSession);
                                // The static counter continues from the restored session's id; for
                                // example, a restored analyticsSessionId of 41 sets sessionCount
                                // to 42.
                                ApplicationAnalyticsSession.sessionCount = ((AnalyticsSessionManager) holder6.manager).analyticsSession.analyticsSessionId + 1;
                            } else {
                                AnalyticsSessionManager.logger.logDebug("The restored ApplicationAnalyticsSession is not valid, create a new one.");
                                // Fallback: a fresh session, with the static counter incremented,
                                // an applicationId from generateSessionId and receiverSessionId
                                // set to the incoming string.
                                ApplicationAnalyticsSession createAnalyticsSession = new ApplicationAnalyticsSession();
                                ApplicationAnalyticsSession.sessionCount++;
                                ((AnalyticsSessionManager) holder6.manager).analyticsSession = createAnalyticsSession;
                                createAnalyticsSession.applicationId = AnalyticsSessionManager.generateSessionId();
                                ((AnalyticsSessionManager) holder6.manager).analyticsSession.receiverSessionId = session7;
                            }
                        }
                        // Runs after all three paths (kept, restored or new), so the event below
                        // is always built from whichever session is now installed.
                        SessionValidator.validate(((AnalyticsSessionManager) holder6.manager).analyticsSession);
                        EventRecordBuilder createEvent3 = ((AnalyticsSessionManager) holder6.manager).eventFactory.createEvent(((AnalyticsSessionManager) holder6.manager).analyticsSession);
                        EventBuilder newEventBuilder2 = Event.newEventBuilder(createEvent3.getEventInfo());
                        // The factory's event is replaced by one of type 10 built from the same
                        // event info, and the flag is forced to true before the message is built.
                        newEventBuilder2.setEventType(10);
                        createEvent3.setEvent((Event) newEventBuilder2.build());
                        EventFactory.setFlag(createEvent3, true);
                        EventMessage message4 = (EventMessage) createEvent3.build();
                        ((AnalyticsSessionManager) holder6.manager).sender.sendEvent(message4, 226);
                        break;
                    }
                }
                break;
            case 8:
                IObjectWrapper objectWrapper8 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                // Any nonzero int decodes to true and 0 to false; the value is passed straight to
                // EventFactory.setFlag.
                boolean bool2 = parcelRead.readInt() != 0;
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session9 = (Session) ObjectWrapper.unwrap(objectWrapper8);
                if (listenerWrapper.sessionClass.isInstance(session9)) {
                    SessionHolder holder7 = listenerWrapper.holder;
                    if (holder7 != null) {
                        CastSession castSession5 = (CastSession) listenerWrapper.sessionClass.cast(session9);
                        ((AnalyticsSessionManager) holder7.manager).beginSession(castSession5);
                        // Validation runs after beginSession so that it checks the session just
                        // begun and not the previous one.
                        SessionValidator.validate(((AnalyticsSessionManager) holder7.manager).analyticsSession);
                        EventRecordBuilder createEvent4 = ((AnalyticsSessionManager) holder7.manager).eventFactory.createEvent(((AnalyticsSessionManager) holder7.manager).analyticsSession);
                        EventFactory.setFlag(createEvent4, bool2);
                        EventMessage message5 = (EventMessage) createEvent4.build();
                        ((AnalyticsSessionManager) holder7.manager).sender.sendEvent(message5, 227);
                        // Same re-arm sequence as code 3: clearTimeout first, then post the
                        // timeout task five minutes out.
                        AnalyticsSessionManager.clearTimeout((AnalyticsSessionManager) holder7.manager);
                        Handler handler2 = ((AnalyticsSessionManager) holder7.manager).handler;
                        Objects.requireNonNull(handler2, "null reference");
                        TimeoutTask timeoutTask2 = ((AnalyticsSessionManager) holder7.manager).timeoutTask;
                        Objects.requireNonNull(timeoutTask2, "null reference");
                        handler2.postDelayed(timeoutTask2, 300000L);
                        break;
                    }
                }
                break;
            case 9:
                IObjectWrapper objectWrapper9 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                // The int is forwarded to endSession; the call is the same as for codes 4 and 6,
                // only the meaning of the value read may differ.
                int error = parcelRead.readInt();
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session10 = (Session) ObjectWrapper.unwrap(objectWrapper9);
                if (listenerWrapper.sessionClass.isInstance(session10)) {
                    SessionHolder holder8 = listenerWrapper.holder;
                    if (holder8 != null) {
                        AnalyticsSessionManager.endSession((AnalyticsSessionManager) holder8.manager, (CastSession) listenerWrapper.sessionClass.cast(session10), error);
                        break;
                    }
                }
                break;
            case 10:
                IObjectWrapper objectWrapper10 = IObjectWrapper.Stub.fromBinder(parcelRead.readStrongBinder());
                int error2 = parcelRead.readInt();
                ParcelUtils.finishRead(parcelRead);
                listenerWrapper = (ListenerWrapper) this;
                Session session11 = (Session) ObjectWrapper.unwrap(objectWrapper10);
                if (listenerWrapper.sessionClass.isInstance(session11)) {
                    SessionHolder holder9 = listenerWrapper.holder;
                    if (holder9 != null) {
                        CastSession castSession6 = (CastSession) listenerWrapper.sessionClass.cast(session11);
                        ((AnalyticsSessionManager) holder9.manager).beginSession(castSession6);
                        SessionValidator.validate(((AnalyticsSessionManager) holder9.manager).analyticsSession);
                        // Here the int read from the parcel is given to createEventWithType, which
                        // returns the message directly without a separate builder step.
                        EventMessage message6 = ((AnalyticsSessionManager) holder9.manager).eventFactory.createEventWithType(((AnalyticsSessionManager) holder9.manager).analyticsSession, error2);
                        ((AnalyticsSessionManager) holder9.manager).sender.sendEvent(message6, 225);
                        AnalyticsSessionManager.clearTimeout((AnalyticsSessionManager) holder9.manager);
                        ((AnalyticsSessionManager) holder9.manager).handler.removeCallbacks(((AnalyticsSessionManager) holder9.manager).timeoutTask);
                        break;
                    }
                }
                break;
            case 11:
                parcelWrite.writeNoException();
                // A fixed integer written after the no-exception marker; nothing is read from the
                // input parcel for this code.
                parcelWrite.writeInt(12451000);
                return true;
            default:
                // Unknown codes return false with no reply written, leaving the caller to treat
                // the transaction as unhandled.
                return false;
        }
        // Shared empty success reply for every callback branch, including those that did nothing
        // because the type or holder check failed.
        parcelWrite.writeNoException();
        return true;
    }
}
