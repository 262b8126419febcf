/*
 * Writes a client-info object into an encoder context as two named fields, the client type and the
 * Android client info, through one shared stateless instance.
 */
package encoding;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

public final class ClientInfoEncoder implements ObjectEncoder
{
	public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
	public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
	public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

	@Override
	public final void encode(final Object value, final Object context) throws IOException {
		final ClientInfo clientInfo = (ClientInfo)value;
		final EncoderContext encoderContext = (EncoderContext)context;
		// The value must be a ClientInfoImpl; any other ClientInfo implementation makes this cast
		// throw ClassCastException.
		final ClientInfoImpl clientInfoImpl = (ClientInfoImpl)clientInfo;
		final ClientType clientType = clientInfoImpl.clientType;
		// The client type is added before the Android client info.
		encoderContext.add(CLIENT_TYPE_KEY, clientType);
		encoderContext.add(ANDROID_CLIENT_INFO_KEY, clientInfoImpl.androidClientInfo);
	}
}
