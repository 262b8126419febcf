/*
 * Invoker that sends one of two calls to a connectionless client's service and then resolves the
 * caller's ResultHandler. The two shared instances differ only by kind.
 */
package app.cast;

import app.cast2.CastClientConnectionless;
import app.cast2.CastControllerProxy;
import app.cast2.TagLogger;

import app.common.Invoker;

import app.tasks.ResultHandler;

public final class CastCommand
    implements Invoker {

  public static final CastCommand BOOLEAN_CALL = new CastCommand(0);
  public static final CastCommand VOID_CALL = new CastCommand(1);

  public final int kind;

  public CastCommand(final int kind) {
    this.kind = kind;
  }

  @Override
  public void invoke(final Object target, final Object completion) throws android.os.RemoteException {
    CastClientConnectionless client = (CastClientConnectionless) target;
    ResultHandler result = (ResultHandler) completion;
    switch (this.kind) {
      // Kind 0 sends call code 19 with a fresh parcel and resolves with Boolean.TRUE.
      case 0 -> {
        TagLogger log = CastClient.LOG;
        CastControllerProxy controller = (CastControllerProxy) client.getService();
        controller.Oooo000(controller.OooOoo(), 19);
        // Set only after the service call returns; a RemoteException propagates and leaves the
        // result unset.
        result.setResult(Boolean.TRUE);
      }
      // Any kind other than 0 calls notifyReady and resolves with null.
      default -> {
        TagLogger log = CastClient.LOG;
        ((CastControllerProxy) client.getService()).notifyReady();
        result.setResult(null);
      }
    }
  }
}
