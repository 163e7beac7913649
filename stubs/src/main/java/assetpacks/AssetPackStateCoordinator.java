// Stand-in for Play Core's asset-pack state coordinator (R8-renamed): a(task) runs a check and answers it.
package assetpacks;

public interface AssetPackStateCoordinator {
    Object a(Object task);
}
