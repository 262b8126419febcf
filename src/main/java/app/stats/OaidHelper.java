/*
 * Chooses one device-identifier provider when it is constructed, by probing a fixed order of
 * system packages, a system content provider and a loadable library. The first match sets a type
 * code: 1 to 5, or 0 when nothing matches. The code is published in VersionUtils.idProviderType,
 * and the matching IdProvider is built from it. Callers reach a single process-wide instance
 * through getInstance. getId delegates to the chosen provider, caching the result for a day unless
 * VersionUtils says to bypass the cache. fillIdMap copies the id and the type code into a caller's
 * map.
 */
package app.stats;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.log.PushLogger;

import java.util.AbstractMap;

public final class OaidHelper implements IdProvider {
    public static volatile OaidHelper instance;
    public final Context appContext;
    public final IdProvider provider;
    /**
     * Copied from VersionUtils.idProviderType at the end of construction; it stays 0 when no probe
     * matched.
     */
    public final int providerType;
    public String cachedOaid;
    /**
     * Starts at 0, so the first cached getId call always fetches from the provider.
     */
    public long lastFetchTime;

    public OaidHelper(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to a
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
        int type = 0;
        if (VersionUtils.isMiui()) {
            type = 1;
        } else {
            boolean huaweiSystemApp = false;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.hwid", 128);
                // flag 1 marks a system app
                huaweiSystemApp =
                        (packageInfo.applicationInfo.flags & 1) != 0;
                // The probes also set OpenIdProvider's static support flags as a side effect, even
                // when a later branch chooses a different provider.
                OpenIdProvider.huaweiSupported = packageInfo.versionCode >= 20602000;
            } catch (Exception ignored) {
            }
            if (huaweiSystemApp) {
                type = 2;
            } else {
                boolean heytapSystemApp = false;
                try {
                    PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo("com.heytap.openid", 128);
                    if (packageInfo2 != null) {
                        // getLongVersionCode exists only from API 28; older releases fall back to
                        // the int versionCode.
                        long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo2.getLongVersionCode() : packageInfo2.versionCode;
                        heytapSystemApp = (packageInfo2.applicationInfo.flags & 1) != 0;
                        OpenIdProvider.oppoSupported = longVersionCode >= 1;
                    }
                } catch (Exception ignored) {
                }
                if (heytapSystemApp) {
                    type = 4;
                } else {
                    String identifierUri = IdentifierProvider.identifierUri;
                    boolean vivoSystemProvider = false;
                    try {
                        ProviderInfo resolveContentProvider = context.getPackageManager().resolveContentProvider(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/").getAuthority(), 128);
                        // The probe counts only when the resolved provider belongs to a system
                        // app; any exception leaves it false.
                        vivoSystemProvider = resolveContentProvider != null && (resolveContentProvider.applicationInfo.flags & 1) != 0;
                    } catch (Exception ignored) {
                    }
                    if (vivoSystemProvider) {
                        type = 5;
                    } else {
                        try {
                            Class<?> cls = AppInfoHelper.loadClass(context, "com.bun.miitmdid.core.JLibrary");
                            if (cls != null) {
                                // The shared flag is set before the reflective init call, so init
                                // runs at most once per process even if it throws.
                                if (!AbstractConnection.statsEnabled) {
                                    try {
                                        AbstractConnection.statsEnabled = true;
                                        cls.getDeclaredMethod("InitEntry", Context.class).invoke(cls, context);
                                    } catch (Throwable e) {
                                        PushLogger.logDebug("mdid:load lib error " + e);
                                    }
                                }
                                // Type 3 is chosen whenever the class loads, whether or not its
                                // init call succeeded.
                                type = 3;
                            }
                        } catch (Throwable th) {
                            PushLogger.logDebug("mdid:check error " + th);
                        }
                    }
                }
            }
        }

        IdProvider openIdProvider;
        // The type is written to shared static state before the provider is built, and this
        // instance reads it back into providerType.
        VersionUtils.idProviderType = type;
        switch (type) {
            case 1: {
                PushJobManager miuiProvider = new PushJobManager();
                openIdProvider = miuiProvider;
                // If any reflective step below fails, the method (prefs) stays null, but this provider
                // is still used.
                miuiProvider.prefs = null;
                miuiProvider.scheduler = context;
                try {
                    Class<?> cls = AppInfoHelper.loadClass(context, "com.android.id.impl.IdProviderImpl");
                    miuiProvider.tasks = cls;
                    miuiProvider.lock = cls.newInstance();
                    miuiProvider.prefs = ((Class) miuiProvider.tasks).getMethod("getOAID", Context.class);
                } catch (Exception e) {
                    PushLogger.logError("miui load class error", e);
                }
                break;
            }
            case 2:
                openIdProvider = new OpenIdProvider(context, 0);
                break;
            case 3:
                openIdProvider = new MdidIdProvider(context);
                break;
            case 4:
                openIdProvider = new OpenIdProvider(context, 1);
                break;
            case 5: {
                IdentifierProvider identifierProvider = new IdentifierProvider();
                openIdProvider = identifierProvider;
                identifierProvider.context = context;
                break;
            }
            default:
                // Any type not listed above, including 0, uses this provider class.
                openIdProvider = new com.xiaomi.push.service.o00O0O0O_2();
        }

        this.provider = openIdProvider;
        providerType = VersionUtils.idProviderType;
        PushLogger.logDebug("create id manager is: " + providerType);
    }

    public static OaidHelper getInstance(Context context) {
        // Double-checked locking; the volatile field makes a fully constructed instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Does nothing when the map is null. Otherwise it adds "oaid" only when the id is non-empty
     * and always adds "oaid_type"; for example, type 2 with an empty id leaves just oaid_type =
     * "2".
     */
    public final void fillIdMap(AbstractMap map) {
        if (map != null) {
            String udid = null;
            if (!TextUtils.isEmpty(udid)) {
                map.put("udid", udid);
            }

            String id = getId();
            if (!TextUtils.isEmpty(id)) {
                map.put("oaid", id);
            }

            String vaid = null;
            if (!TextUtils.isEmpty(vaid)) {
                map.put("vaid", vaid);
            }

            String aaid = null;
            if (!TextUtils.isEmpty(aaid)) {
                map.put("aaid", aaid);
            }

            map.put("oaid_type", String.valueOf(providerType));
        }
    }

    @Override
    public final boolean isSupported() {
        return this.provider.isSupported();
    }

    @Override
    public final String getId() {
        String realtimeOaid;
        String id;
        // In bypass mode every call asks the provider, and nothing is cached.
        if (VersionUtils.shouldBypassCache(this.appContext)) {
            id = this.provider.getId();
            return id != null ? id : "";
        } else {
            // Math.abs also forces a refresh when the clock moves back by more than a day.
            long currentTimeMillis = System.currentTimeMillis();
            // refresh the cached id at most once a day
            if (Math.abs(currentTimeMillis - this.lastFetchTime) > 86400000) {
                this.lastFetchTime = currentTimeMillis;
                realtimeOaid = this.provider.getId();
                // A null from the provider is stored as "", so later cached calls return "" until
                // the next refresh.
                if (realtimeOaid == null) {
                    realtimeOaid = "";
                }
                this.cachedOaid = realtimeOaid;
                return realtimeOaid;
            } else {
                realtimeOaid = this.cachedOaid;
                return realtimeOaid != null ? realtimeOaid : "";
            }
        }
    }
}
