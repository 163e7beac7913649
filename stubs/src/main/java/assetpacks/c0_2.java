// Stand-in for one kind of Play Core extraction task (R8-renamed).
package assetpacks;

public class c0_2 extends ExtractionTask {
    public c0_2(int id) {
        super(id);
    }
}
