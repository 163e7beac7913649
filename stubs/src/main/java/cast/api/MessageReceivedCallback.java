// Stand-in for the Cast API's MessageReceivedCallback (R8-renamed).
package cast.api;

public interface MessageReceivedCallback {
    void onMessageReceived(String message);
}
