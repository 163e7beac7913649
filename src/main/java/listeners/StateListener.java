package listeners;

/**
 * Receives install states of the in-app update.
 */
public interface StateListener {
    void onStateChanged(Object state);
}
