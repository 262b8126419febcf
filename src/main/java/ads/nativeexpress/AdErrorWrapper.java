package ads.nativeexpress;

import com.qq.e.comm.util.AdError;

/** A GDT error as handed to the mediation in an event (key 50006): its code and message, or -1/"" for none. */
public final class AdErrorWrapper {
    public final int code;
    public final String message;

    public AdErrorWrapper(AdError error) {
        this.code = error != null ? error.getErrorCode() : -1;
        this.message = error != null ? error.getErrorMsg() : "";
    }

    @Override
    public String toString() {
        return "AdErrorWrapper{code=" + code + ", message=" + message + "}";
    }
}
