package adn;

import com.qq.e.comm.util.AdError;

/** A GDT error handed to the mediation bridge under key 50006. */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
