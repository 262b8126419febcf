/*
 * Stores three untyped values plus an int and, when run, passes them to a notification manager,
 * legacy stub or session stub call chosen by type. The general constructor lets the caller set
 * type. The typed constructor always builds type 2, the MediaSessionStub.o0000 path.
 */
package androidx.media3.session;

import androidx.media.MediaSessionManager;

public final class SessionTaskRunnable implements Runnable {
    // Selects which call the stored values are passed to.
    public final int type;
    public final Object value;
    public final Object secondValue;
    public final Object thirdValue;
    public final int value2;

    /**
     * Fixes type to 2, whose default branch in run casts the values back to exactly these
     * parameter types.
     */
    public SessionTaskRunnable(MediaSessionStub.SessionTask sessionTask, MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        this.type = 2;
        this.value = sessionTask;
        this.secondValue = mediaSessionImpl;
        this.thirdValue = controllerInfo;
        this.value2 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaNotificationManager.OooO00o((MediaNotificationManager) this.value, this.value2, (MediaSession) this.secondValue, (MediaNotification) this.thirdValue);
                return;
            case 1:
                MediaSessionLegacyStub.OooOoo0((MediaSessionLegacyStub) this.value, this.value2, (MediaSessionManager.RemoteUserInfo) this.secondValue, (MediaSessionLegacyStub.SessionTask) this.thirdValue);
                return;
            default:
                MediaSessionStub.o0000((MediaSessionStub.SessionTask) this.value, (MediaSessionImpl) this.secondValue, (MediaSession.ControllerInfo) this.thirdValue, this.value2);
                return;
        }
    }

    /**
     * The int i is stored in value2 and i2 in type. In run, value2 is passed second for types 0
     * and 1 but last for the default branch.
     */
    public SessionTaskRunnable(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.type = i2;
        this.value = obj;
        this.value2 = i;
        this.secondValue = obj2;
        this.thirdValue = obj3;
    }
}
