/*
 * Implements several unrelated interfaces in one class, and only OooO0oO varies with the type
 * given at construction. It also holds a static lookup that maps the active mobile connection's
 * subtype to a numbered network type, a bitmap pool that never keeps bitmaps, and a device-ID read
 * through a bound service. Another part chooses between a preferred value and a fallback value.
 */
package app.stats;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.InputStream;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.banner.supply.ValueSupplier;
import app.binder.BinderConnection;
import app.device.ActiveNetworkTask;
import app.device.ResultCache;
import app.signature2.ProxyHelper;
import lifecycle.CustomViewHolder;
import lifecycle.LifecycleListener;
import oaid.IdSupplier;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.StreamSource;
import app.pool.DefaultPool;
import app.samsung.SamsungDeviceIdService;
import app.samsung.SamsungDeviceIdStub;
import app.selection.SelectionResult;
import app.streamloader.DelegatingLoader;
import app.util.Ordinals;
import app.values.DefaultValues;
import bitmap.pool.BitmapPool;

public class MiscAdapter implements IdSupplier, com.google.gson.internal.o00O0O_2,
    LoaderFactory, LifecycleListener, ValueSupplier, BitmapPool
    {
  public static volatile MiscAdapter cachedInstance;
  public static MiscAdapter fallbackInstance;
  /**
   * Read only by OooO0oO, where 3 selects a TreeSet and any other value a TreeMap.
   */
  public final int type;

  public MiscAdapter(int i) {
    this.type = i;
  }

  /**
   * Returns a candidate from 1 to 16 whose mapped subtype equals the mobile connection's subtype,
   * 1 for a type-1 connection, and 16 for anything else or on any exception.
   */
  public static int getMobileNetworkType(Context context) {
    int networkType = 16;
    try {
      ConcurrentHashMap cache = ResultCache.cache;
      Context appContext = context == null ? null : context.getApplicationContext();
      TimeUnit unit = TimeUnit.SECONDS;
      // A null context passes a null application context into the task. The result is cast to
      // NetworkInfo and may be null.
      NetworkInfo info = (NetworkInfo) ResultCache.fetch(2, 10L, unit, new ProxyHelper(2),
          new ActiveNetworkTask(appContext), false, 10L, unit, null, false);
      // Type 0 is ConnectivityManager.TYPE_MOBILE and type 1 is TYPE_WIFI.
      if (info != null && info.getType() == 0) {
        int subtype = info.getSubtype();
        // pick the network type whose telephony subtype matches
        for (int candidate : Ordinals.values(16)) {
          int candidateSubtype;
          switch (candidate) {
            case 1:
              candidateSubtype = 0;
              break;
            case 2:
              candidateSubtype = 1;
              break;
            case 3:
              candidateSubtype = 2;
              break;
            case 4:
              candidateSubtype = 4;
              break;
            case 5:
              candidateSubtype = 5;
              break;
            case 6:
              candidateSubtype = 6;
              break;
            case 7:
              candidateSubtype = 12;
              break;
            case 8:
              candidateSubtype = 8;
              break;
            case 9:
              candidateSubtype = 3;
              break;
            case 10:
              candidateSubtype = 13;
              break;
            case 11:
              candidateSubtype = 11;
              break;
            case 12:
              candidateSubtype = 9;
              break;
            case 13:
              candidateSubtype = 10;
              break;
            case 14:
              candidateSubtype = 15;
              break;
            case 15:
              candidateSubtype = 20;
              break;
            case 16:
              candidateSubtype = -1;
              break;
            default:
              // Throwing null raises a NullPointerException, which the outer catch turns into the
              // return of 16.
              throw null;
          }
          if (candidateSubtype == subtype) {
            networkType = candidate;
            break;
          }
        }
        return networkType;
      }
      if (info != null && info.getType() == 1) {
        return 1;
      }
    } catch (Exception e) {
    }

    // Reached for a null NetworkInfo, any type other than 0 or 1, or a caught exception.
    return 16;
  }

  @Override public void removeObserver(CustomViewHolder listener) {

  }

  @Override public Bitmap get(int i, int i1, Bitmap.Config config) {
    // Always allocates a new bitmap, and getDirty does the same, so nothing is reused.
    return Bitmap.createBitmap(i, i1, config);
  }

  @Override public void put(Bitmap bitmap) {
    // Recycles the bitmap instead of keeping it, so callers must not touch it after put.
    bitmap.recycle();
  }

  @Override public void trimMemory(int level) {

  }

  @Override public void clearMemory() {

  }

  @Override public void addObserver(CustomViewHolder listener) {
    // Starts the listener as soon as it registers. Removal is a no-op, so no observer list is
    // kept.
    listener.onStart();
  }

  @Override public Loader buildLoader(LoaderRegistry registry) {
    return new DelegatingLoader(registry.build(StreamSource.class, InputStream.class));
  }

  @Override public Object OooO0oO() {
    switch (type) {
      case 3:
        return new TreeSet();
      default:
        return new TreeMap();
    }
  }

  @Override public Bitmap getDirty(int i, int i1, Bitmap.Config config) {
    return Bitmap.createBitmap(i, i1, config);
  }

  // Selects the preferred value when present, otherwise the fallback value.
  public SelectionResult collectNetworkState(Context context, DefaultPool defaultPool) {
    SelectionResult selectionResult = new SelectionResult();

    int preferredValue = defaultPool.getPreferredValue(context, true);

    // The fallback is queried only when the preferred value is 0. For example, preferred 0 and
    // fallback 5 store 5 with selection -1. When both are 0, selection keeps SelectionResult's
    // initial value.
    if ((selectionResult.preferredValue = preferredValue) != 0) {
      selectionResult.selection = 1;
    } else {
        int fallbackValue = defaultPool.getFallbackValue(context);
      if ((selectionResult.fallbackValue = fallbackValue) != 0) {
        selectionResult.selection = -1;
      }
    }

    return selectionResult;
  }

  @Override
  public String getDeviceId(Context context) {
    String result = null;
    BinderConnection serviceConnection = new BinderConnection(1);
    Intent intent = new Intent();
    intent.setClassName("com.samsung.android.deviceidservice",
        "com.samsung.android.deviceidservice.DeviceIdService");
    // If binding fails, no call is made and null is returned.
    boolean isBinded = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    if (isBinded) {
      try {
        SamsungDeviceIdService tmpId =
            (SamsungDeviceIdService) SamsungDeviceIdStub.asInterface(serviceConnection.getBinder());
        if (tmpId != null) {
          result = tmpId.getId();
        }
      } catch (Exception e) {
      } finally {
        // Unbinding happens in finally, so the binding is released even when the interface lookup
        // or getId throws. That exception is swallowed and null is returned.
        context.unbindService(serviceConnection);
      }
    }

    return result;
  }

  @Override public Object get() {
    return DefaultValues.defaultValue;
  }
}
