/*
 * Two unrelated uses share one class. recycleParcel either runs call.recycle() inline or hands the
 * call to the handler as message 1. invoke treats the same field as a CastClient and sends the
 * recycling flag, volume and mute state to the controller with code 8. An instance therefore works
 * for only one of these uses, depending on what handler holds.
 */
package app.cast;

import android.os.Handler;
import android.os.Parcel;

import app.cast2.CastClientConnectionless;
import app.cast2.CastControllerProxy;

import app.common.Invoker;

import app.resource.RequestHandler;

import app.tasks.ResultHandler;

public final class ParcelRecycler implements Invoker {
  public Object handler;
  public boolean recycling;

  public ParcelRecycler(Object handler, boolean recycling) {
    this.handler = handler;
    this.recycling = recycling;
  }

  public synchronized void recycleParcel(final RequestHandler call, final boolean doInNewThread) {
    // A nested call made during an inline recycle, or a caller that asks for it, is queued instead
    // of run on the spot.
    if (recycling || doInNewThread) {
      ((Handler) handler).obtainMessage(1, call).sendToTarget();
    } else {
      // The flag is raised around the inline call, so a recycleParcel reached from inside recycle
      // is queued.
      recycling = true;
      call.recycle();
      recycling = false;
    }
  }

  @Override
  public void invoke(final Object target, final Object completion) {
    CastClientConnectionless client = (CastClientConnectionless) target;
    ResultHandler result = (ResultHandler) completion;
    CastClient castClient = (CastClient) handler;
    CastControllerProxy controller = (CastControllerProxy) client.getService();
    double volume = castClient.volume;
    int muted = castClient.muted ? 1 : 0;
    Parcel parcel = controller.OooOoo();
    int parcelableFlags = com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o;
    // Write order is int flag, double volume, int mute; e.g. recycling true, volume 0.5, unmuted
    // writes 1, 0.5, 0.
    parcel.writeInt(recycling ? 1 : 0);
    parcel.writeDouble(volume);
    parcel.writeInt(muted);
    controller.Oooo000(parcel, 8);
    result.setResult(null);
  }

  public ParcelRecycler() {}
}
