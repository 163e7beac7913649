package util.text;

/**
 * Adds nothing to StringsFacadeBase; StringsJvmKt builds on it.
 */
public class StringsFacadePart extends StringsFacadeBase {
}
