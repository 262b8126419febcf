/*
 * Bundles a cast device, its extras and client settings taken from a MultiTypeHolder, plus a
 * random UUID session id. Equality compares the device, the extras entry by entry and the session
 * id, but not the client settings. Since each instance draws its own UUID, two keys built
 * separately from the same holder differ.
 */
package app.cast;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import api.client.Preconditions;

import api.connection.ApiDefaults;

import app.stats.MultiTypeHolder;

public final class SessionKey implements ApiDefaults {

  public final CastDevice device;

  public final Bundle extras;

  public final com.google.android.gms.internal.cast.o0OO00O_2 clientSettings;

  public final String sessionId;

  public SessionKey(MultiTypeHolder bundle) {
    this.device = (CastDevice) bundle.secondary;
    this.clientSettings = (com.google.android.gms.internal.cast.o0OO00O_2) bundle.tertiary;
    this.extras = (Bundle) bundle.primary;
    // Drawn fresh for each instance.
    this.sessionId = UUID.randomUUID().toString();
  }

  @Override
  public final boolean equals(Object obj) {
    // Compare using identity
    if (obj == this) {
      return true;
    }
    // Type check and cast
    if (!(obj instanceof SessionKey)) {
      return false;
    }

    CastDevice otherDevice = ((SessionKey) obj).device;
    if (Preconditions.equal(device, otherDevice)) {
      Bundle otherExtras = ((SessionKey) obj).extras;

      // Both bundles present: they match only with equal size, the same keys and equal values for
      // every key.
      if (extras != null && otherExtras != null) {
        if (extras.size() != otherExtras.size()) return false;
        Set<String> keys = extras.keySet();
        if (!keys.containsAll(otherExtras.keySet())) return false;
        for (String key : keys) {
          if (!Preconditions.equal(extras.get(key), otherExtras.get(key))) return false;
        }
      } else if (extras != otherExtras) {
        return false;
      }

      if (Preconditions.equal(sessionId, ((SessionKey) obj).sessionId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes device, extras and session id together with a constant 0.
    return Arrays.hashCode(new Object[] {device, extras, 0, sessionId});
  }
}
