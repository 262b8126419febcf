/*
 * Callback interface; CastControllerStub invokes its single method for incoming call code 1,
 * passing the unpacked Bundle.
 */
package app.cast2;

import android.os.Bundle;
import android.os.IInterface;

public interface CastControllerCallback extends IInterface  {
	
	public abstract void onStatusUpdated(Bundle bundle);
}
