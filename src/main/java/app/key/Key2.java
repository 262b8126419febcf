package app.key;

import java.security.MessageDigest;

/** A cache key: writes its identifying bytes into a digest; implementations define equals and hashCode. */
public interface Key2 {
    void updateDigest(MessageDigest messageDigest);
}
