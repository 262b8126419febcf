package request;

import com.bumptech.glide.load.DataSource;

import engine.SharedResource;

/** Told when a load's resource is ready. */
public interface ResourceCallback {
    void onResourceReady(SharedResource resource, DataSource dataSource);
}
