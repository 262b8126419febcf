/*
 * A JSON array whose size reports a weight rather than a count: the element count minus one, plus
 * an offset that starts at 2 and grows by each Sized element's size.
 */
package app.stats;

import org.json.JSONArray;

public final class CountingJsonArray extends JSONArray implements Sized {
   public int weightOffset = 2;

   @Override
   public final int size() {
      // Two plain strings give 2-1+2=3; a single Sized element of size 4 gives 1-1+6=6.
      return this.length() - 1 + this.weightOffset;
   }

   @Override
   public final JSONArray put(Object value) {
      if (value instanceof Sized) {
         this.weightOffset += ((Sized) value).size();
      }

      return super.put(value);
   }
}
