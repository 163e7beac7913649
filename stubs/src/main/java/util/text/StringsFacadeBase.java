// Stand-in for a Kotlin runtime facade part (R8-renamed); StringsFacadePart only extends it.
package util.text;

public class StringsFacadeBase {
}
