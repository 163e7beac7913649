// Stand-in for the Cast framework (renamed in the bundled SDK): a type that RemoteCalls names.
package cast.session;

public interface SessionOptions {
}
