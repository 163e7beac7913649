// Stand-in for the Cast framework (renamed in the bundled SDK): the proxy stub bound to one session.
package cast.session;

public class ProxyWrapper extends SessionProxyStub {
    public final Session session;

    public ProxyWrapper(Session session) {
        this.session = session;
    }
}
