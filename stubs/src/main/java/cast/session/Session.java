// Stand-in for the Cast framework (renamed in the bundled SDK): a session and the lifecycle calls its proxy forwards.
package cast.session;

import android.os.Bundle;

public class Session {
    public boolean active;
    public long version = 12451000L;
    public Bundle lastBundle;
    public String lastCall;

    private void record(String call, Bundle bundle) {
        lastCall = call;
        lastBundle = bundle;
    }

    public void onStart(Bundle bundle) { record("start", bundle); }

    public void onResume(Bundle bundle) { record("resume", bundle); }

    public void onEnd(Bundle bundle) { record("end", bundle); }

    public void onStop(Bundle bundle) { record("stop", bundle); }

    public void onPause(Bundle bundle) { record("pause", bundle); }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getVersion() {
        return version;
    }
}
