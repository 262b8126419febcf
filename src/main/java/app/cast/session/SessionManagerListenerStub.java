/*
 * Receives ISessionManagerListener transactions as numbered codes and turns them into calls on a
 * LoginPageState listener. Each session code reads a strong binder, unwraps it to a
 * ConnectionRecord through WrappedObject, and reads any extra argument. It then calls the matching
 * listener method and writes an empty success reply. Code 1 returns the listener itself wrapped,
 * code 11 returns a fixed integer, and any other code is left unhandled.
 */
package app.cast.session;

import android.os.Parcel;

import app.wrap.IWrappedObject;
import app.wrap.WrappedObject;

import com.google.android.gms.internal.cast.Oooo0;
import com.google.android.gms.internal.cast.o0ooOOo_2;

public final class SessionManagerListenerStub extends Oooo0 {

  /**
   * Target of every session callback; may be null, in which case session codes still read their
   * arguments and reply success but call nothing.
   */
  public final LoginPageState listener;
  /**
   * Class each unwrapped session must be an instance of before a callback runs; fixed in the
   * constructor rather than supplied by the caller.
   */
  public final Class listenerType;

  public SessionManagerListenerStub(LoginPageState listener) {
    // Passes the ISessionManagerListener descriptor string and 0 to the Oooo0 base constructor.
    super("com.google.android.gms.cast.framework.ISessionManagerListener", 0);
    this.listener = listener;
    this.listenerType = ToStringUtil.class;
  }

  /** Dispatches an incoming listener transaction to the wrapped listener by its code. */
  @Override
  public final boolean OooOoO0(int code, Parcel in, Parcel out) {
    LoginPageState listener = this.listener;
    Class listenerType = this.listenerType;

    switch (code) {
      case 1:
        {
          // Code 1 takes no arguments and replies with the listener wrapped as a WrappedObject.
          WrappedObject wrapped = new WrappedObject(listener);

          // The no-exception marker must come before the payload so the reader can check for an
          // error before reading the result.
          out.writeNoException();

          o0ooOOo_2.OooO0Oo(out, wrapped);

          return true;
        }

      case 2:
        {
          // Arguments are read in the sender's write order: the session binder first, then any
          // extra value; reading out of order would misparse the parcel.
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          // isInstance is false for null, so a null session skips the callback; a missing listener
          // does too, yet the reply still reports success.
          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionStarting((ConnectionRecord) listenerType.cast(session));
          }

          out.writeNoException();

          return true;
        }

      case 3:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          String readString = in.readString();

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionStarted((ConnectionRecord) listenerType.cast(session), readString);
          }

          out.writeNoException();

          return true;
        }

      case 4:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          // The int is forwarded as-is to onSessionStartFailed without any range check.
          int readInt = in.readInt();

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionStartFailed((ConnectionRecord) listenerType.cast(session), readInt);
          }

          out.writeNoException();

          return true;
        }

      case 5:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionEnding((ConnectionRecord) listenerType.cast(session));
          }

          out.writeNoException();

          return true;
        }

      case 6:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          int readInt2 = in.readInt();

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionEnded((ConnectionRecord) listenerType.cast(session), readInt2);
          }

          out.writeNoException();

          return true;
        }

      case 7:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          String readString2 = in.readString();

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionResuming((ConnectionRecord) listenerType.cast(session), readString2);
          }

          out.writeNoException();

          return true;
        }

      case 8:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          int top = o0ooOOo_2.OooO00o;
          // Any nonzero int reads as true; for example 0 gives false, while 1 or -1 give true.
          boolean resumed = in.readInt() != 0;

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionResumed((ConnectionRecord) listenerType.cast(session), resumed);
          }

          out.writeNoException();

          return true;
        }

      case 9:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          int readInt3 = in.readInt();

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionResumeFailed((ConnectionRecord) listenerType.cast(session), readInt3);
          }

          out.writeNoException();

          return true;
        }

      case 10:
        {
          IWrappedObject wrapper = WrappedObject.asInterface(in.readStrongBinder());
          int readInt4 = in.readInt();

          o0ooOOo_2.OooO0O0(in);

          ConnectionRecord session = (ConnectionRecord) WrappedObject.unwrap(wrapper);

          if (listenerType.isInstance(session) && listener != null) {
            listener.onSessionSuspended((ConnectionRecord) listenerType.cast(session), readInt4);
          }

          out.writeNoException();

          return true;
        }

      // Code 11 reads nothing and replies with the constant 12451000 after the no-exception
      // marker.
      case 11:
        out.writeNoException();
        out.writeInt(12451000);

        return true;

      // Returning false tells the caller this code was not handled here, and no reply is written.
      default:
        return false;
    }
  }
}
