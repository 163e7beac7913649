// Stand-in for one kind of Play Core extraction task (R8-renamed).
package assetpacks;

public class a1_2 extends ExtractionTask {
    public a1_2(int id) {
        super(id);
    }
}
