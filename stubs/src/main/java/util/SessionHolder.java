// Stand-in for the Cast framework (renamed in the bundled SDK): holds the analytics manager of the listener.
package util;

public final class SessionHolder {
    public final Object manager;

    public SessionHolder(Object manager) {
        this.manager = manager;
    }
}
