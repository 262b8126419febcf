package app.stats;

/**
 * Wraps a ResultCallback so that processPacket forwards each packet straight to it; only the
 * callback is kept.
 */
public final class PacketListenerHolder
{

    public final ResultCallback listener;

    public PacketListenerHolder(ResultCallback listener, PacketFilter filter)
    {
        this.listener = listener;
    }
    
    public final void processPacket(PushPacket pktReceived)
    {
        listener.onResult(pktReceived);
    }
}
