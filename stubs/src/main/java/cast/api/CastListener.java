// Stand-in for the Cast API's Cast.Listener (R8-renamed): device status callbacks.
package cast.api;

public interface CastListener {
    void onActiveInputStateChanged(int activeInputState);

    void onStatus(int statusCode);

    void onDeviceChanged(com.google.android.gms.cast.CastDevice device);

    void onApplicationStatusChanged();

    void onStandbyStateChanged(int standbyState);

    void onVolumeChanged();
}
