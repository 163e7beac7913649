// Stand-in for an R8-merged lambda class (the extractor's "may run" check): holds the coordinator, the bundle and its kind.
package assetpacks;

public final class MayRunCheck {
    public final Object owner;
    public final Object data;
    public final int kind;

    public MayRunCheck(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }
}
