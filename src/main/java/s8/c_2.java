package s8;

/**
 * Adds nothing to i6.e; it only links the class chain.
 */
public class c_2 extends i6.e {
}
