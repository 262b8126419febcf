/*
 * Abstract base joining the ApiClient contract with ServiceConnection callbacks; it adds no
 * members.
 */
package app.common;

import android.content.ServiceConnection;

import api.connection.ApiClient;

public abstract class AbstractServiceConnection implements ApiClient, ServiceConnection {
}
