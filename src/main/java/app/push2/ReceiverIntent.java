/*
 * Immutable holder that pairs an Intent with a PushMessageReceiver, so the two travel as one
 * value.
 */
package app.push2;

import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public final class ReceiverIntent {
  public final PushMessageReceiver pushMessageReceiver;
  public final Intent intent;

  public ReceiverIntent(Intent intent, PushMessageReceiver pushMessageReceiver) {
    this.pushMessageReceiver = pushMessageReceiver;
    this.intent = intent;
  }
}
