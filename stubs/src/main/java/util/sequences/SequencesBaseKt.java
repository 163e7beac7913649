// Stand-in for a Kotlin runtime facade part (R8-renamed); SequenceListsKt only extends it.
package util.sequences;

public class SequencesBaseKt {
}
