package oauth;

import org.json.JSONObject;

import app.result.BaseResult;

/** The answer of an authorization request: its result code, message and JSON body. */
public final class ConnectionRecord implements BaseResult {
    public int code;
    public String message;
    public JSONObject json;

    public String getMessage() {
        return message;
    }
}
