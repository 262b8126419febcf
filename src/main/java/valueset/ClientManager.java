package valueset;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The result ExecuteRequest builds: ready flag, code, message and the value set it carries.
 */
public final class ClientManager implements Result {
    private final boolean success;
    private final int code;
    private final String message;
    private final ValueSet values;

    public ClientManager(boolean success, int code, String message, ValueSet values) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public ValueSet values() {
        return values;
    }
}
