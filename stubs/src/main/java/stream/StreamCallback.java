// Stand-in for a Play services type that RemoteCalls names (renamed).
package stream;

public interface StreamCallback {
}
