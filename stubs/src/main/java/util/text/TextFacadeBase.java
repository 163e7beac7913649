// Stand-in for a Kotlin runtime facade part (R8-merged); TextFacadePart only extends it.
package util.text;

public class TextFacadeBase {
}
