// Stand-in for one kind of Play Core extraction task (R8-renamed).
package assetpacks;

public class g1_2 extends ExtractionTask {
    public g1_2(int id) {
        super(id);
    }
}
