package app.valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.google.android.gms.common.Feature;

import app.common.Invoker;
import valueset.ClientManager;

public final class ExecuteRequest {
    public int code;
    public boolean ready;
    public Object values;
    public Object name;

    /**
     * A new request starts ready with code 0.
     */
    public static ExecuteRequest createDefault() {
        ExecuteRequest ExecuteRequest = new ExecuteRequest();
        ExecuteRequest.ready = true;
        ExecuteRequest.code = 0;
        return ExecuteRequest;
    }

    /**
     * A disabled request is not ready and uses code -1.
     */
    public static ExecuteRequest createDisabled() {
        ExecuteRequest ExecuteRequest = new ExecuteRequest();
        ExecuteRequest.ready = false;
        ExecuteRequest.code = -1;
        ExecuteRequest.values = null;
        ExecuteRequest.name = null;
        return ExecuteRequest;
    }

    public ClientManager build() {
        // values must be a ValueSet or null (the download listeners put their set there), and name
        // a String or null; a null values becomes a new empty set.
        return new ClientManager(this.ready, this.code, (String) this.name, this.values != null ? (ValueSet) this.values : ValueSetBuilder.createEmpty().build());
    }

    public ExecuteRequest() {
    }

    public ExecuteRequest withFeatures() {
        ExecuteRequest target;
        boolean nullCheck = (Invoker) this.name != null;
        if (nullCheck) {
            Feature[] features = (Feature[]) this.values;
            target = new ExecuteRequest();
            // The copy refers back to this request and carries its features.
            target.name = this;
            target.values = features;
            // The copy is ready only if the features are present and this request was ready.
            target.ready = features != null && this.ready;
            target.code = this.code;
            return target;
        }
        throw new IllegalArgumentException("execute parameter required");
    }
}
