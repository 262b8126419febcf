package androidx.room;

// Runnable shared by two call sites; OooO0O0 picks the RoomTrackingLiveData method to forward to.
public final class OooOOO0_2 implements Runnable {
    public final int OooO0O0;
    public final RoomTrackingLiveData OooO0OO;

    /**
     * Selector 0 forwards to OooO0O0 and any other value to OooO00o; only a reference to the live
     * data is kept.
     */
    public OooOOO0_2(RoomTrackingLiveData data, int i) {
        OooO0O0 = i;
        OooO0OO = data;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                RoomTrackingLiveData.OooO0O0(OooO0OO);
                return;
            default:
                RoomTrackingLiveData.OooO00o(OooO0OO);
                return;
        }
    }
}
