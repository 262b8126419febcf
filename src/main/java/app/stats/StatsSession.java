package app.stats;

import android.telephony.TelephonyManager;

import com.xiaomi.push.service.XMPushService;

import pool.BoundedPool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * Holds the queue of stat events and builds upload payloads from it.
 */
public final class StatsSession {
	//-----------------------------------------------------------------
	/**
	 * If Stats will be collected
	 */
	public boolean enabled;
	//-----------------------------------------------------------------
	public ConnectionStats connStats;
	//-----------------------------------------------------------------
	public BoundedPool queue;
	public String host;
	//-----------------------------------------------------------------
	public long startTime;
	public int durationMs;
	//-----------------------------------------------------------------
	/**
	 * @return the connection stats of the shared session
	 */
	public static ConnectionStats getConnStats(){
		ConnectionStats stats = null;
		final StatsSession settings = StatsConfigHolder.settings;
		// Reads under the session lock, the same lock held by the synchronized instance methods.
		synchronized(settings){
			stats = settings.connStats;
		}
		return stats;
	}
	//-----------------------------------------------------------------
	/**
	 * @return a new stat event with the common fields filled in
	 */
	public final synchronized StatsEvent newStatPacket(){
		StatsEvent statPacket = new StatsEvent();
		// fails with a NullPointerException while no connection stats are attached
		XMPushService service = connStats.service;
		statPacket.connpt = NetworkUtils.getConnectionPoint();
		statPacket.chid = 0;
		// value 1 counts a single occurrence of the event.
		statPacket.value = 1;
		statPacket.time = (int) (System.currentTimeMillis() / 1000);
		statPacket.setFields.set(4, true);
		return statPacket;
	}
	//-----------------------------------------------------------------
	/**
	 * Turns a queued entry into a stat event
	 * @param packet the queued entry
	 * @return the stat event, or null if the entry holds none
	 */
	public final StatsEvent unwrapPacket(final SharedPool packet){
		StatsEvent statPacket = null;
		int size = packet.size;
		// Entries made by enqueue have size 0 and carry the StatsEvent itself.
		if(size == 0){
			final Object payload = packet.payload;
			if(payload instanceof StatsEvent)
				statPacket = (StatsEvent)payload;
		}else{
			// A nonzero size becomes a synthetic event of type 8000 with the size as its subvalue.
			statPacket = this.newStatPacket();
			statPacket.setType(8*1000);
			statPacket.setSubvalue(packet.size);
			statPacket.annotation = null;
		}
		return statPacket;
	}
	//-----------------------------------------------------------------
	/**
	 * Drains the queue into a payload until its serialized size exceeds the given limit
	 * @param packetSize the size limit in bytes
	 * @return the payload
	 */
	public final StatsEvents collectUploads(final int packetSize){
		final String host = this.host;
		final ArrayList<StatsEvent> events = new ArrayList<StatsEvent>();
		final StatsEvents payload = new StatsEvents();
		final ConnectionStats stats = this.connStats;
		payload.uuid = host;
		payload.events = events;
		XMPushService service = stats.service;
		// The SIM operator name is added only when NetworkUtils does not report it as hidden.
		if (!NetworkUtils.isOperatorNameHidden()) {
			service = stats.service;
			TelephonyManager manager = (TelephonyManager)service.getSystemService(/* Context.TELEPHONY_SERVICE*/"phone");
			payload.operator = manager.getSimOperatorName();
		}
		final UploadRequest dataSize = new UploadRequest();
		dataSize.buffer = new ExposedByteArrayStream(packetSize);
		final Protocol formatter = new Protocol(dataSize);
		StatsEvent statPacket = null;
		try {
			// The header is written first, so its bytes count toward packetSize.
			payload.write(formatter);
		} catch (DataException e) {
		}

		BoundedPool s = this.queue;
		LinkedList value;
		synchronized(s){

			LinkedList<SharedPool> q = (LinkedList<SharedPool>)s.target;
			// Swaps in an empty list under the queue lock, so enqueue can go on while this list is
			// drained without the lock.
			s.target = new LinkedList();
			value = q;

		}
		try{
			while(value.size() > 0){
				// Drains newest first, so events end up in reverse order of arrival.
				statPacket = this.unwrapPacket((SharedPool)value.getLast());
				if(statPacket != null){
					statPacket.write(formatter);
				}
				// The event that crosses the limit is already in the buffer but is not added. It
				// and any older entries stay in the detached list, which is not put back on the
				// queue.
				if(dataSize.buffer.size() > packetSize){
					break;
				}
				if(statPacket != null)
					events.add(statPacket);
				value.removeLast();
			}
		}catch(NoSuchElementException w){

		}catch(DataException e){

		}
		return payload;
	}
	//-----------------------------------------------------------------
	/**
	 * Adds a stat event to the queue, dropping the oldest entry beyond 100
	 * @param statPacket the stat event
	 */
	public final synchronized void enqueue(final StatsEvent statPacket){
		BoundedPool s = this.queue;
		synchronized(s){
			LinkedList<SharedPool> v = ((LinkedList<SharedPool>)s.target);
			SharedPool packet = new SharedPool();
			packet.size = 0;
			packet.payload = statPacket;
			v.add(packet);
			// add appends at the end, so removeFirst drops the oldest entry, keeping at most 100
			// entries.
			if(((LinkedList) s.target).size() > 100){
				((LinkedList) s.target).removeFirst();
			}
		}
	}
	//-----------------------------------------------------------------
}
