/*
 * An abstract MediaChannel base whose constructor passes null and 0 to the Oooo0 constructor.
 */
package app.cast.session;

import com.google.android.gms.internal.cast.Oooo0;

public abstract class SessionManagerStub extends Oooo0 implements MediaChannel {

  public static final int defaultFlags = 0;

  protected SessionManagerStub() {
    super(null, 0);
  }
}
