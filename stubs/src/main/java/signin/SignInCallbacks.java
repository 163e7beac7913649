// Stand-in for Play services' sign-in callback target (R8-renamed).
package signin;

public interface SignInCallbacks {
}
