// Stand-in for Play Core's extraction runner (R8-renamed): the state coordinator and the extractor.
package assetpacks;

public class ExtractionRunner {
    public AssetPackStateCoordinator coordinator;
    public Extractor extractor;
}
