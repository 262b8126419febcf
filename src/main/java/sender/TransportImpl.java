package sender;

import app.encoding.EncodingName;
import transport.TransportContext;
import com.google.android.gms.internal.cast.OooO0O0_2;
import transport.TransportRuntime;

/** A named event transport: where its events go, how they are encoded and turned into bytes, and the runtime that sends them. */
public final class TransportImpl {
    public TransportContext transportContext;
    public String name;
    public EncodingName payloadEncoding;
    public OooO0O0_2 transformer;
    public TransportRuntime transportInternal;
}
