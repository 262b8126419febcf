package fetchers;

import android.content.res.AssetManager;

/** Fetches an asset by path; kind tells which stream type it opens. */
public final class AssetPathFetcher implements Fetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
