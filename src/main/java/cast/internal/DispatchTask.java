/*
 * Runnable that carries one of several unrelated jobs, chosen by type. Type 0 applies a device
 * status to a CastDeviceController. Type 1 delivers a ListenerHolder notification. Type 2
 * completes a sign-in by passing the result to the coordinator's callback. Type 3 passes a
 * finished Task's result to a success listener. Any other type runs the asset-pack extraction
 * loop. target and data are untyped and are cast in run() according to type, so a mismatched pair
 * fails with ClassCastException when run. The four-argument constructor takes data before target;
 * the others take target first.
 */
package cast.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.Set;

import signin.SignInCallbacks;
import signin.SignInCoordinator;

import assetpacks.a1_2;
import assetpacks.c0_2;
import assetpacks.c1_2;
import assetpacks.g1_2;
import assetpacks.m1;
import assetpacks.AssetPackStateCoordinator;

public final class DispatchTask implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int type;
    /**
     * target and data hold the objects for the current type: controller and status for 0, holder
     * and notifier for 1, response and coordinator for 2, task and holder for 3, and runner and
     * Bundle for the extraction loop.
     */
    public final Object target;
    public final Object data;

    public DispatchTask(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Applies a device status update. Stored fields change only when values differ, and
            // listeners run on a change or on the first update.
            case 0: {
                CastDeviceController target = (CastDeviceController) this.target;
                CastDeviceStatus data = (CastDeviceStatus) this.data;
                boolean hasVolumeChanged = false;
                com.google.android.gms.cast.CastDevice castDevice = data.device;
                // onDeviceChanged fires only when the device differs, not on the first update,
                // unlike the three notifications below.
                if (!CastUtils.areEqual(castDevice, target.statusDevice)) {
                    target.statusDevice = castDevice;
                    target.listener.onDeviceChanged(target.statusDevice);
                }
                double volume = data.volume;
                // A NaN volume counts as no value and is ignored. Differences up to 1.0E-7 count
                // as equal, so 0.5 against 0.50000005 is no change, while 0.5 against 0.6 stores
                // 0.6.
                if (!Double.isNaN(volume) && Math.abs(volume - target.volume) > 1.0E-7) {
                    target.volume = volume;
                    hasVolumeChanged = true;
                }
                boolean muted = data.muted;
                if (muted != target.muted) {
                    target.muted = muted;
                    hasVolumeChanged = true;
                }
                CastDeviceController.LOGGER.logDebug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", hasVolumeChanged, target.firstDeviceStatusUpdate);
                cast.api.CastListener volumeListener = target.listener;
                // While firstDeviceStatusUpdate is true, the listener is told about volume even if
                // nothing changed, giving it an initial value.
                if (volumeListener != null && (hasVolumeChanged || target.firstDeviceStatusUpdate)) {
                    volumeListener.onVolumeChanged();
                }
                int activeInput = data.activeInputState;
                boolean hasActiveInputChanged = false;
                if (activeInput != target.activeInputState) {
                    target.activeInputState = activeInput;
                    hasActiveInputChanged = true;
                }
                CastDeviceController.LOGGER.logDebug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", hasActiveInputChanged, target.firstDeviceStatusUpdate);
                cast.api.CastListener listener = target.listener;
                if (listener != null && (hasActiveInputChanged || target.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(target.activeInputState);
                }
                int standbyState = data.standbyState;
                boolean standbyStateChanged = false;
                if (standbyState != target.standbyState) {
                    target.standbyState = standbyState;
                    standbyStateChanged = true;
                }
                CastDeviceController.LOGGER.logDebug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyStateChanged, target.firstDeviceStatusUpdate);
                cast.api.CastListener standbyListener = target.listener;
                if (standbyListener != null && (standbyStateChanged || target.firstDeviceStatusUpdate)) {
                    standbyListener.onStandbyStateChanged(target.standbyState);
                }
                // S is only stored; no listener is told about it.
                if (!CastUtils.areEqual(target.S, data.l)) {
                    target.S = data.l;
                }
                // The flag is cleared only after all three checks, so on the first update each of
                // them still sees it as true.
                target.firstDeviceStatusUpdate = false;
                return;
            }
            case 1: {
                common.ListenerHolder target = (common.ListenerHolder) this.target;
                ListenerHolder.Notifier<Object> data = (ListenerHolder.Notifier<Object>) this.data;
                Object value = target.listener;
                // A null value leads to onNotifyListenerFailed() instead of notifyListener(). If
                // notifyListener() throws, onNotifyListenerFailed() still runs before the exception
                // propagates.
                if (value == null) {
                    data.onNotifyListenerFailed();
                    return;
                }
                try {
                    data.notifyListener(value);
                    return;
                }
                catch (RuntimeException runTime) {
                    data.onNotifyListenerFailed();
                    throw runTime;
                }
            }
            case 2: {
                SignInCoordinator coordinator = (SignInCoordinator) this.data;
                signin.SignInResponse response = (signin.SignInResponse) this.target;
                com.google.android.gms.common.ConnectionResult result = response.connectionResult;
                // Both the outer result and the account response result must succeed. Any failure
                // goes to b() of coordinator.callback, and the sign-in client is disconnected
                // afterwards in every branch.
                if (result.isSuccess()) {
                    signin.ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    // A successful outer result without an account response throws
                    // NullPointerException here, which leaves run() before the disconnect below.
                    Objects.requireNonNull(accountResponse, "null reference");
                    result = accountResponse.connectionResult;
                    if (result.isSuccess()) {
                        SignInCallbacks callbackTarget = coordinator.callback;
                        com.google.android.gms.common.internal.IAccountAccessor account = accountResponse.getAccountAccessor();
                        Set<Scope> scopes = coordinator.scopes;
                        signin.ConnectionCallback callback = (signin.ConnectionCallback) callbackTarget;
                        Objects.requireNonNull(callback);
                        // c and d keep the account and scopes even when e is false; callback.a.j
                        // is called only when e is true.
                        if (account != null && scopes != null) {
                            callback.c = account;
                            callback.d = scopes;
                            if (callback.e) {
                                callback.a.j(account, scopes);
                            }
                        } else {
                            // A success without account or scopes is reported as a failure with
                            // SIGN_IN_REQUIRED.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.b(new com.google.android.gms.common.ConnectionResult(com.google.android.gms.common.ConnectionResult.SIGN_IN_REQUIRED, null, null));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), new Exception());
                        ((signin.ConnectionCallback) coordinator.callback).b(result);
                    }
                } else {
                    ((signin.ConnectionCallback) coordinator.callback).b(result);
                }
                ((com.google.android.gms.common.internal.BaseGmsClient) coordinator.signInClient).disconnect();
                return;
            }
            case 3: {
                // The null check of the listener and the call both happen under the lock, so the
                // listener cannot change between them.
                synchronized (((tasks.SuccessListenerHolder) data).lock) {
                    com.google.android.gms.tasks.OnSuccessListener<Object> listener = ((tasks.SuccessListenerHolder) data).listener;
                    if (listener != null) {
                        // getResult() is read under the same lock, so the delivery cannot overlap
                        // with the listener being cleared.
                        listener.onSuccess(((Task<?>) target).getResult());
                    }
                    return;
                }
            }
        }
        // Reached for any type other than 0 to 3, with target as the runner and data as a Bundle.
        assetpacks.ExtractionRunner target = (assetpacks.ExtractionRunner) this.target;
        Bundle data = (Bundle) this.data;
        AssetPackStateCoordinator coordinator = target.coordinator;
        Objects.requireNonNull(coordinator);
        // The coordinator decides from the Bundle whether extraction may run; false ends run()
        // without touching the extractor.
        boolean shouldRun = (Boolean) coordinator.a(new assetpacks.MayRunCheck(coordinator, data, 4));
        if (!shouldRun) {
            return;
        }
        assetpacks.Extractor extractor = target.extractor;
        Objects.requireNonNull(extractor);
        assetpacks.PlayCoreLogger log = assetpacks.Extractor.LOG;
        log.println(Log.DEBUG, "Run extractor loop", new Object[0]);
        // compareAndSet lets only one loop run at a time; a second runner that finds looping
        // already true logs a warning and returns.
        if (!extractor.looping.compareAndSet(false, true)) {
            log.println(Log.WARN, "runLoop already looping; return", new Object[0]);
            return;
        }
        // Tasks are taken one at a time until the source returns null or fails to produce one.
        while (true) {
            assetpacks.ExtractionTask task;
            try {
                task = extractor.taskSource.a();
            }
            catch (assetpacks.ExtractionException taskException) {
                assetpacks.Extractor.LOG.println(Log.ERROR, "Error while getting next extraction task: %s", new Object[]{taskException.getMessage()});
                // A negative sessionId means the error belongs to no session, so it is only
                // logged; with sessionId 5, b(5) is called on the session store and
                // reportFailure(5, ...) reports the failure.
                if (taskException.sessionId >= 0) {
                    extractor.sessionStore.a().b(taskException.sessionId);
                    extractor.reportFailure(taskException.sessionId, taskException);
                }
                // A failed fetch ends the loop, because the null task leads to the break below.
                task = null;
            }
            if (task == null) {
                break;
            }
            try {
                // The first matching type handles the task, and continue moves straight to the
                // next task.
                if (task instanceof c0_2) {
                    extractor.b.a((c0_2) task);
                    continue;
                }
                if (task instanceof m1) {
                    extractor.c.a((m1) task);
                    continue;
                }
                if (task instanceof a1_2) {
                    extractor.d.b((a1_2) task);
                    continue;
                }
                if (task instanceof c1_2) {
                    extractor.e.a((c1_2) task);
                    continue;
                }
                if (task instanceof g1_2) {
                    extractor.f.a((g1_2) task);
                    continue;
                }
                // A task of no known type is logged and skipped; the loop goes on.
                Object[] objectArray = new Object[]{task.getClass().getName()};
                assetpacks.Extractor.LOG.println(Log.ERROR, "Unknown task type: %s", objectArray);
            }
            catch (Exception e) {
                // A failing task is reported against its own session, and the loop continues with
                // the next task.
                assetpacks.Extractor.LOG.println(Log.ERROR, "Error during extraction task: %s", new Object[]{e.getMessage()});
                extractor.sessionStore.a().b(task.sessionId);
                extractor.reportFailure(task.sessionId, e);
            }
        }
        // Resetting the flag lets a later run start the loop again.
        extractor.looping.set(false);
    }

    /**
     * The SwappedArgumentsMarker parameter only tells this overload apart; here data comes before
     * target.
     */
    public DispatchTask(Object data, Object target, int type, SwappedArgumentsMarker marker) {
        this.type = type;
        this.data = data;
        this.target = target;
    }

    /**
     * Fixes type 0, pairing a controller with the device status to apply to it.
     */
    public DispatchTask(CastDeviceController controller, CastDeviceStatus status) {
        this.type = 0;
        this.target = controller;
        this.data = status;
    }
}
