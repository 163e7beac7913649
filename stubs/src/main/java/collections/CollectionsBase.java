// Stand-in for a Kotlin runtime facade part (R8-renamed); SequencesKt only extends it.
package collections;

public class CollectionsBase {
}
