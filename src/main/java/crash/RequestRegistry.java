/*
 * Lets a request travel with an Intent: attachRequest stores it under a random UUID placed in an
 * extra, and takeRequest reads that extra back and removes the match.
 */
package crash;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public abstract class RequestRegistry {

    public static final HashMap<UUID, PendingRequest> sentRequests = new HashMap<UUID, PendingRequest>();
    public static final HashMap<UUID, PendingRequest> pendingRequests = new HashMap<UUID, PendingRequest>();

    /**
     * Works once per request: a second call with the same intent returns null, as does a missing
     * or non-UUID extra.
     */
    public static PendingRequest takeRequest(Intent intent) {
        if (intent != null){
            Serializable extra = intent.getSerializableExtra("i_uuid_b_c");
            if (extra instanceof UUID){
                return pendingRequests.remove(extra);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static void attachRequest(PendingRequest request, Intent intent) {
        if(request != null) {
            UUID uuid = UUID.randomUUID();
            pendingRequests.put(uuid, request);
            intent.putExtra("i_uuid_b_c", uuid);
        }
    }

}
