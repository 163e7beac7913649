package cast.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Objects;
import java.util.Set;

import o4.r0_2;
import o4.s0_2;

import q6.a1_2;
import q6.c1_2;
import q6.g1_2;
import q6.m1;
import q6.p0_2;

/**
 * Runnable carrying one of several unrelated jobs. The type picks the job and fixes the casts of
 * target and data; any type other than 0 to 3 runs the extraction loop.
 */
public final class DispatchTask implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * Stores the first argument as target and the second as data.
     */
    public DispatchTask(Object object, Object object2, int n) {
        this.type = n;
        this.target = object;
        this.data = object2;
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
                if (!CastUtils.areEqual(castDevice, target.statusDevice)) {
                    target.statusDevice = castDevice;
                    target.listener.onDeviceChanged(target.statusDevice);
                }
                double volume = data.volume;
                // A NaN volume is ignored, and differences up to 1e-7 count as unchanged, e.g. 0.5
                // to 0.50000005 does not notify.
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
                // The first status update notifies even when nothing changed.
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
                if (!CastUtils.areEqual(target.S, data.l)) {
                    target.S = data.l;
                }
                // Cleared only after all three checks, so all three listeners get the first
                // update.
                target.firstDeviceStatusUpdate = false;
                return;
            }
            case 1: {
                o4.j_2 target = (o4.j_2) this.target;
                o4.j_2.b_2 data = (o4.j_2.b_2) this.data;
                Object value = target.b;
                // A null value leads to b() instead of a(). If a() throws, b() still runs before
                // the exception propagates.
                if (value == null) {
                    data.b();
                    return;
                }
                try {
                    data.a(value);
                    return;
                }
                catch (RuntimeException runTime) {
                    data.b();
                    throw runTime;
                }
            }
            case 2: {
                // Built with the marker constructor, so data is the coordinator and target the
                // response.
                s0_2 coordinator = (s0_2) this.data;
                j5.l_2 response = (j5.l_2) this.target;
                i5.b_2 logger = s0_2.i;
                com.google.android.gms.common.ConnectionResult result = response.h;
                // Both the outer result and the account response result must succeed. Any failure
                // goes to b() of coordinator.h, and coordinator.g.o() runs afterwards in every
                // branch.
                if (result.isSuccess()) {
                    q4.f0_2 accountResponse = response.i;
                    Objects.requireNonNull(accountResponse, "null reference");
                    result = accountResponse.i;
                    if (result.isSuccess()) {
                        r0_2 callbackTarget = coordinator.h;
                        com.google.android.gms.common.internal.IAccountAccessor account = accountResponse.r();
                        Set<Scope> scopes = coordinator.e_3;
                        o4.f0_2 callback = (o4.f0_2) callbackTarget;
                        Objects.requireNonNull(callback);
                        // Account and scopes are stored even while callback.e is false; the
                        // forwarding call runs at once only when e is true.
                        if (account != null && scopes != null) {
                            callback.c = account;
                            callback.d = scopes;
                            if (callback.e) {
                                callback.a.j(account, scopes);
                            }
                        } else {
                            // A success without account or scopes is reported as a failure with
                            // code 4.
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.b(new com.google.android.gms.common.ConnectionResult(4, null, null));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), new Exception());
                        ((o4.f0_2) coordinator.h).b(result);
                    }
                } else {
                    ((o4.f0_2) coordinator.h).b(result);
                }
                ((com.google.android.gms.common.internal.BaseGmsClient) coordinator.g).disconnect();
                return;
            }
            case 3: {
                Object target = this.target;
                Object data = this.data;
                // The null check of c and the call both happen under lock b, so c cannot change
                // between them.
                synchronized (((k5.m_2) data).b) {
                    k5.e listener = ((k5.m_2) data).c;
                    if (listener != null) {
                        listener.b(((k5.q_2) target).d());
                    }
                    return;
                }
            }
        }
        // The extraction loop runs only if the coordinator accepts the bundle.
        q6.p_2 target = (q6.p_2) this.target;
        Bundle data = (Bundle) this.data;
        p0_2 coordinator = target.g;
        Objects.requireNonNull(coordinator);
        boolean shouldRun = (Boolean) coordinator.a(new androidx.appcompat.widget.m_2(coordinator, data, 4));
        if (!shouldRun) {
            return;
        }
        q6.f0_2 extractor = target.h;
        Objects.requireNonNull(extractor);
        b2.k_2 log = q6.f0_2.j;
        log.a(3, "Run extractor loop", new Object[0]);
        // compareAndSet lets only one caller loop at a time. A second caller logs and returns
        // without touching the flag.
        if (!extractor.i.compareAndSet(false, true)) {
            log.a(5, "runLoop already looping; return", new Object[0]);
            return;
        }
        while (true) {
            q6.r0_2 task;
            try {
                // A failed fetch with a non-negative id marks and reports that id. The loop then
                // ends as if no task remained.
                task = extractor.h.a();
            }
            catch (q6.e0_2 taskException) {
                q6.f0_2.j.a(6, "Error while getting next extraction task: %s", new Object[]{taskException.getMessage()});
                if (taskException.g >= 0) {
                    extractor.g.a().b(taskException.g);
                    extractor.a(taskException.g, taskException);
                }
                task = null;
            }
            if (task == null) {
                break;
            }
            // Each task goes to the handler for its type. An unknown type is logged and skipped,
            // and the loop goes on.
            try {
                if (task instanceof q6.c0_2) {
                    extractor.b.a((q6.c0_2) task);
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
                Object[] objectArray = new Object[]{task.getClass().getName()};
                q6.f0_2.j.a(6, "Unknown task type: %s", objectArray);
            }
            catch (Exception e) {
                // A failing task is reported under its own id, and the loop moves on to the next
                // task.
                q6.f0_2.j.a(6, "Error during extraction task: %s", new Object[]{e.getMessage()});
                extractor.g.a().b(task.a);
                extractor.a(task.a, e);
            }
        }
        // Cleared so a later run can enter the loop.
        extractor.i.set(false);
    }

    /**
     * Unlike the other constructors, this one stores the first argument as data and the second as
     * target. The marker only selects this overload.
     */
    public DispatchTask(Object object, Object object2, int n, android.support.v4.media.a_2 marker) {
        int n2 = n;
        this.type = n2;
        this.data = object;
        this.target = object2;
    }

    public DispatchTask(CastDeviceController controller, CastDeviceStatus status) {
        this.type = 0;
        this.target = controller;
        this.data = status;
    }
}
