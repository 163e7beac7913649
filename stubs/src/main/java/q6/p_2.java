// Stand-in for Play Core's extraction runner (R8-renamed): coordinator g and extractor h.
package q6;

public class p_2 {
    public p0_2 g;
    public f0_2 h;
}
