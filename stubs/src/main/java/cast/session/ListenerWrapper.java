// Stand-in for the Cast framework (renamed in the bundled SDK): the listener stub bound to a session type and its analytics holder.
package cast.session;

import util.SessionHolder;

public class ListenerWrapper extends SessionManagerListenerStub {
    public final SessionHolder holder;
    public final Class<?> sessionClass;

    public ListenerWrapper(SessionHolder holder, Class<?> sessionClass) {
        this.holder = holder;
        this.sessionClass = sessionClass;
    }
}
