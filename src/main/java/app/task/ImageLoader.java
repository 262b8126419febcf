package app.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;

import java.security.MessageDigest;
import java.util.HashMap;

/**
 * A merged holder; kind selects the role. Kind 0 is the HeyTap OpenID handler (the bound service,
 * its connection and the lock a caller waits on while binding); kind 1 is the crash SDK's global
 * report data (filters and custom data per crash type).
 */
public final class ImageLoader {
    public final int kind;
    // kind 0
    public volatile OpenIdService loginResult;
    public Object connection;
    public final Object lock = new Object();
    public String signature;
    // kind 1
    public Object filters;
    public Object customData;
    // the MiPush tiny-data sender: items waiting to be sent, the repeating send job and what runs it
    public Object pendingItems = new java.util.ArrayList();
    public java.util.concurrent.ScheduledFuture scheduledFuture;
    public Object executor;
    public Object runnable;
    public Object client;

    // kind 2: the cast notification's image fetcher (application context, image size hints)
    public Context context;
    public Object imageHints;

    public ImageLoader(Context context, Object imageHints) {
        this.kind = 2;
        this.context = context;
        this.imageHints = imageHints;
    }

    public ImageLoader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                connection = new OpenIdServiceConnection(this, 0);
                break;
            default:
                filters = new HashMap();
                customData = new HashMap();
                break;
        }
    }

    /** Asks the bound OpenID service for this app's open id ("OUID"). */
    public String fetchOpenId(Context context) throws RemoteException {
        String packageName = context.getPackageName();
        if (signature == null) {
            signature = signatureSha1(context, packageName);
        }
        OpenIdService service = loginResult;
        if (service == null) {
            return "";
        }
        return service.getSerID(packageName, signature, "OUID");
    }

    static String signatureSha1(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
