package app.cast;

import com.xiaomi.push.service.o00O0O0O_2;

import app.cast2.CastDefaults;

/**
 * Loading this class also forces CastDefaults to initialize, through the key read below.
 */
public abstract class CastConstants {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    // Reading the key makes sure CastDefaults is initialized.
    o00O0O0O_2 clientKey = CastDefaults.CLIENT_KEY;
  }
}
