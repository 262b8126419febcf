/*
 * Value key made from an API descriptor, its default settings and a tag, usable in hash maps and
 * sets.
 */
package app.common;

import java.util.Arrays;

import api.client.Preconditions;

import api.connection.ApiDefaults;

import app.stats.CallbackHolder;

public final class ApiKey {
    public final CallbackHolder api;
    public final String tag;
    public final int hash;
    public final ApiDefaults client;

    public ApiKey(CallbackHolder api, ApiDefaults client, String tag) {
        this.api = api;
        this.client = client;
        this.tag = tag;
        // The hash is computed once here. Because all three fields are final, it stays consistent
        // with equals for the key's whole life.
        this.hash = Arrays.hashCode(new Object[]{api, client, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        ApiKey other;
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        other = (ApiKey) obj;
        // Two keys are equal only when the API, the settings and the tag all match, which are the
        // same three values fed into the hash.
        return Preconditions.equal(this.api, other.api) && Preconditions.equal(this.client, other.client) && Preconditions.equal(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
