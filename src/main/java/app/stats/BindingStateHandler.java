/*
 * Watches client state changes through the o0000O_2 callback and keeps the target state and reason
 * from the first change seen while in the binding state. After every change it passes a new
 * PeerJob built on itself to the push service's a method.
 */
package app.stats;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.PeerJob;
import com.xiaomi.push.service.o0000O_2;
import com.xiaomi.push.service.ClientRecord;
import com.xiaomi.push.service.ClientState;

public final class BindingStateHandler implements o0000O_2 {
   /**
    * Set when the first binding-state change is stored; from then on bindingTarget and
    * bindingState no longer change.
    */
   public boolean bindingFound;
   public int bindingState;
   public ClientState bindingTarget;
   public XMPushService xmPushService;
   public AbstractConnection2 stateSource;
   public ClientRecord jobQueue;

   @Override
   public final void OooO00o(ClientState state, ClientState targetState, int reason) {
      // remember only the first transition that leaves the binding state
      if (!this.bindingFound && state == ClientState.binding) {
         this.bindingTarget = targetState;
         this.bindingState = reason;
         this.bindingFound = true;
      }

      // This runs on every callback, not only the first binding change, so each call queues a new
      // job.
      PeerJob job = new PeerJob(this);
      this.xmPushService.a(job);
   }
}
