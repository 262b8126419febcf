package loaders;

import android.content.res.AssetManager;

/** Makes the fetcher that reads one asset path. */
public interface PushCommandHandler {
    fetchers.Fetcher buildFetcher(AssetManager manager, String path);
}
