package ad.bridge.gdt;

import com.qq.e.comm.pi.LADI;

/** A GDT ad wrapper whose ad (bidding) is told of lost bids. */
public final class ErrorInfo {
    public LADI bidding;
}
