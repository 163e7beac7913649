// Stand-in for Guava's AbstractFuture.TrustedFuture (renamed).
package lite.message;

public class TrustedAsyncResult extends AsyncResult {
}
