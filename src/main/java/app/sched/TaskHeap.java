/*
 * Keeps o00O0OO entries in an array-backed min-heap keyed on OooO0OO. removeCancelled deletes
 * flagged entries through removeAt, which fills the hole with the last entry and restores order by
 * sifting down, then up.
 */
package app.sched;

import com.xiaomi.push.service.o00O0OO;

/*
 * 任务堆：按 OooO0OO 排序的小根堆。
 */
public final class TaskHeap {
    /**
     * Must be set before allocate; nothing here grows the array.
     */
    public int capacity;

    public Object entries;

    public int size;

    public void allocate() {
        entries = new o00O0OO[capacity];

        size = 0;
    }

    // 移除所有 OooO0O0 为 true 的项
    public void removeCancelled() {
        int i = 0;

        while (i < size)
        {
            if (((o00O0OO[]) entries)[i].OooO0O0)
            {
                removeAt(i);

                // Restart the scan, since the last item may have moved to or above slot i.
                i = -1;
            }
            i++;
        }
    }

    // 用最后一项填补位置 i，再向下调整
    public void removeAt(int i) {
        if (i < 0 || i >= size)
            return;

        o00O0OO[] heap = (o00O0OO[]) entries;
        int n = --size;
        heap[i] = heap[n];
        heap[n] = null;

        int k = i;
        // Slots below half have at least one child, since slot k's children sit at 2k+1 and 2k+2.
        int half = size >>> 1;

        while (k < half && size > 0)
        {
            int child = (k << 1) + 1;
            int right = child + 1;
            if (right < size && heap[right].OooO0OO < heap[child].OooO0OO)
                child = right;
            if (heap[k].OooO0OO < heap[child].OooO0OO)
                break;
            o00O0OO swap = heap[k];
            heap[k] = heap[child];
            heap[child] = swap;
            k = child;
        }

        // The moved entry came from elsewhere and may be smaller than its new parent, so it may
        // also need to rise.
        while (k > 0 && k < size && heap[k].OooO0OO < heap[(k - 1) >>> 1].OooO0OO)
        {
            int parent = (k - 1) >>> 1;
            o00O0OO swap = heap[k];
            heap[k] = heap[parent];
            heap[parent] = swap;
            k = parent;
        }
    }

}
