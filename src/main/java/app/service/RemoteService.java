package app.service;

import android.os.IInterface;

/**
 * Interface for remote service communication.
 */
public interface RemoteService extends IInterface {
}
