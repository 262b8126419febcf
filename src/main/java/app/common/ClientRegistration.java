/*
 * An immutable holder that ties an ApiCall client to an int clientId and an ApiInstance listener,
 * with no behavior beyond its three fields.
 */
package app.common;

import api.connection.ApiInstance;

public final class ClientRegistration {

    public final ApiCall client;

    public final int clientId;

    public final ApiInstance listener;

    public ClientRegistration(ApiCall client, int clientId, ApiInstance listener) {
        this.client = client;
        this.clientId = clientId;
        this.listener = listener;
    }
}
