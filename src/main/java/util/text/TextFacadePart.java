package util.text;

/**
 * Adds nothing to TextFacadeBase; it only links the class chain.
 */
public class TextFacadePart extends TextFacadeBase {
}
