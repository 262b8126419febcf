package app.cast.session;

import android.os.IInterface;

/** The remote session manager interface. */
public interface MediaChannel extends IInterface {
}
