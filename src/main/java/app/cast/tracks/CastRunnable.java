package app.cast.tracks;

/** The skip-ad request of the expanded controller (kind 0): a SKIP_AD message on the media channel. */
public final class CastRunnable extends PendingRequest {
    public final int kind;

    public CastRunnable(RemoteMediaClient client, int kind) {
        super(client);
        this.kind = kind;
    }

    @Override
    public void execute() {
        send("SKIP_AD", client.session.customDataTracker, true, null);
    }
}
