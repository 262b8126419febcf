package app.stats;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.o000;
import com.xiaomi.push.service.o0000O_2;
import com.xiaomi.push.service.o000O0o;
import com.xiaomi.push.service.o000Oo0;

public final class BindingStateHandler implements o0000O_2 {
   public boolean bindingFound;
   public int bindingState;
   public o000Oo0 bindingTarget;
   public XMPushService xmPushService;
   public o000O0o stateSource;
   public ClientRecord jobQueue;

   /**
    * A job is posted to the service on every call, whether or not this transition was recorded.
    */
   @Override
   public final void OooO00o(o000Oo0 state, o000Oo0 targetState, int reason) {
      // remember only the first transition that leaves the binding state
      if (!this.bindingFound && state == o000Oo0.binding) {
         this.bindingTarget = targetState;
         this.bindingState = reason;
         this.bindingFound = true;
      }

      o000 job = new o000(this);
      this.xmPushService.a(job);
   }
}
