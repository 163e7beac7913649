package s8;

/**
 * Adds nothing to d_2; f_2 builds on it.
 */
public class e extends d_2 {
}
