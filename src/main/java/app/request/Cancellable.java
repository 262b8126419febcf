package app.request;

import anetwork.channel.unified.IUnifiedTask;

/** A network task that runs once and can be cancelled while it runs. */
public interface Cancellable extends IUnifiedTask {
}
