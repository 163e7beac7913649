// Stand-in for the event transport runtime (renamed in the bundled SDK): the name of a payload encoding.
package transport;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
