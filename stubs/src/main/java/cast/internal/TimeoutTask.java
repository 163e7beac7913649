// Stand-in for the Cast SDK's analytics session timeout (R8-renamed): the task posted to end an idle session.
package cast.internal;

public final class TimeoutTask implements Runnable {
    public final Runnable action;

    public TimeoutTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
