package ad.bridge.gdt;

import com.qq.e.comm.pi.LADI;

/** A loaded GDT unified ad (the ad, told when its bid wins) and its price. */
public class GdtUnifiedAd {
    public LADI ad;

    public double getCpm() {
        return ad == null ? 0 : ad.getECPM();
    }
}
