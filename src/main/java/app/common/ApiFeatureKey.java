/*
 * An immutable pair of an ApiKey and a Feature, used as a value key. Equality and hash both come
 * from the two fields, and toString lists them by name.
 */
package app.common;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

import api.client.ErrorInfo;
import api.client.Preconditions;

public final class ApiFeatureKey {

    public final ApiKey key;

    public final Feature feature;

    public ApiFeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof ApiFeatureKey)) {
            ApiFeatureKey other = (ApiFeatureKey) obj;
            if (Preconditions.equal(this.key, other.key) && Preconditions.equal(this.feature, other.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike, and
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ErrorInfo toString = new ErrorInfo(this);
        toString.add(this.key, "key");
        toString.add(this.feature, "feature");
        return toString.toString();
    }
}
