// Stand-in for the Cast framework (renamed in the bundled SDK): a cast session.
package cast.session;

public class CastSession extends Session {
}
