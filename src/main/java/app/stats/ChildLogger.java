/*
 * Builds a host list from the parent's hosts plus the hosts of the cached HostInfo for the same
 * host name, with no duplicates. Results go up to the parent, and the instance never reports
 * itself fresh.
 */
package app.stats;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChildLogger extends HostInfo {
   public final HostInfo parent;

   public ChildLogger(String hostname, HostInfo parent) {
      super(hostname);
      this.parent = parent;
      this.host = this.host;
      // Without a parent, ip stays as the superclass constructor left it.
      if (this.parent != null) {
         this.ip = this.parent.ip;
      }

   }

   @Override
   public final synchronized ArrayList getHosts(boolean forceRefresh) {
      ArrayList cloneHosts = new ArrayList();
      if (this.parent != null) {
         cloneHosts.addAll(this.parent.getHosts(true));
      }

      HashMap cache = HostResolver.hostInfoCache;
      synchronized(cache) {
         HostInfo cachedHostInfo = (HostInfo)cache.get(this.host);
         // If the cache has no entry, this host is not added at all. Example: the parent gives
         // [a,b], the cached entry for host h gives [h,c], and merging yields [a,b,h,c]; moving h
         // to the end yields [a,b,c,h].
         if (cachedHostInfo != null) {
            for (String parentHost : (ArrayList<String>)cachedHostInfo.getHosts(true)) {
               if (cloneHosts.indexOf(parentHost) == -1) {
                  cloneHosts.add(parentHost);
               }
            }

            // move this host to the end of the list
            cloneHosts.remove(this.host);
            cloneHosts.add(this.host);
         }
      }

      return cloneHosts;
   }

   @Override
   public final synchronized void applyResult(String host, TransferRecord records) {
      if (this.parent != null) {
         this.parent.applyResult(host, records);
      }

   }

   @Override
   public final boolean isFresh() {
      return false;
   }
}
