// Stand-in for Play services' ListenerHolder (R8-renamed): the held listener, or null once cleared.
package common;

public class ListenerHolder {
    public Object listener;
}
