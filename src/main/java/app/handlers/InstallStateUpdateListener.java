/*
 * Relays in-app update state from Play Core to MainActivity, showing its downloaded snackbar only
 * when the status is DOWNLOADED; every other status is ignored.
 */
package app.handlers;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.evbevia.myquran.activities.MainActivity;

import listeners.StateListener;

public final class InstallStateUpdateListener implements StateListener {
    public final MainActivity activity;

    public InstallStateUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(Object obj) {
        // obj must be an InstallState, otherwise this cast throws ClassCastException.
        InstallState installState = (InstallState) obj;
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            this.activity.showUpdateDownloadedSnackbar();
        }
    }
}
