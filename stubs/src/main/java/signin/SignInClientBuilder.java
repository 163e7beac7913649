// Stand-in for Play services' sign-in client builder (R8-renamed); only held.
package signin;

public final class SignInClientBuilder {
}
