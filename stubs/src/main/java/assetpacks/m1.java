// Stand-in for one kind of Play Core extraction task (R8-renamed).
package assetpacks;

public class m1 extends ExtractionTask {
    public m1(int id) {
        super(id);
    }
}
