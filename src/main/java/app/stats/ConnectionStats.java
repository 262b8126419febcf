/*
 * Tracks how long the network and the push channel have been up and turns those totals, and
 * connection errors, into stat events queued on the shared stats session. The connection callbacks
 * drive updateDurations, which adds any open period to the totals and reopens periods while the
 * network is up. It calls reportStats when the connection point changes after more than 30 s of
 * network time, or once network time passes 90 minutes. reportStats enqueues one type 8 event and
 * starts all periods afresh. onError also logs the app's traffic byte deltas since the previous
 * reading.
 */
package app.stats;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import app.log.PushLogger;
import app.push.PushHelper2;

/**
 * Collector of Connection Stats
 *
 */
public final class ConnectionStats implements TaskCallback {
	//-----------------------------------------------------------------
	/**
	 * Start time of the current channel connection
	 */
	public long channelStartTime;
	//-----------------------------------------------------------------
	/**
	 * The first error reported since the last start
	 * @see #onError(AbstractConnection2, int, Exception)
	 */
	public Exception lastError;
	//-----------------------------------------------------------------
	/**
	 * The first error code reported since the last start
	 * @see #onError(AbstractConnection2, int, Exception)
	 */
	public int errorCode;
	//-----------------------------------------------------------------
	/**
	 * The total time Network was on
	 */
	public long netDuration;
	//-----------------------------------------------------------------
	/**
	 * The total time the channel was connected
	 */
	public long channelDuration;
	//-----------------------------------------------------------------
	/**
	 * Start time of the current network period
	 */
	public long netStartTime;
	//-----------------------------------------------------------------
	public final XMPushService service;
	//-----------------------------------------------------------------
	/**
	 * The total bytes received
	 */
	public long rxBytes;
	//-----------------------------------------------------------------
	/**
	 * The total bytes sent
	 */
	public long txBytes;
	//-----------------------------------------------------------------
	/**
	 * The network connection point of the last check
	 */
    public String connPoint;
    //-----------------------------------------------------------------
    /**
     * Creates a new Stats Object for Connection
     * @param service the push service
     */
    public ConnectionStats(final XMPushService service){
    	this.netStartTime = 0;
    	this.netDuration = 0;
    	this.channelStartTime = 0;
    	this.channelDuration = 0;
    	this.txBytes = 0;
    	this.rxBytes = 0;
    	this.service = service;
		this.connPoint = "";
		// Overwrites the zeroed start times with the current time for whichever of network and
		// channel is up now, so counting begins at construction.
		this.resetDurations();
		int uid = android.os.Process.myUid();
		try {
			this.rxBytes = TrafficStats.getUidRxBytes(uid);
			this.txBytes = TrafficStats.getUidTxBytes(uid);
		} catch (Exception e) {
			PushLogger.logDebug("Failed to obtain traffic data during initialization: " + e);
			// -1 marks the baseline as unknown, so the first delta logged by onError is the
			// current reading plus one.
			this.txBytes = -1L;
			this.rxBytes = -1L;
		}
    }
    //-----------------------------------------------------------------
    /**
     * Updates the values of Network Durations and Channels durations
     */
	public final synchronized void updateDurations(){
		if(service == null) return;
		final String cp = NetworkUtils.getConnectionPoint();
		final boolean isOn = NetworkUtils.isConnected(this.service);
		final long now = SystemClock.elapsedRealtime();
		// Closes the open network period, adding its length to the total; a start time of 0 means
		// no period is open.
		if(this.netStartTime > 0L){
			this.netDuration += now -  this.netStartTime;
			this.netStartTime = 0L;
		}
		if(this.channelStartTime != 0L){
			this.channelDuration += now - this.channelStartTime;
			this.channelStartTime = 0L;
		}
		if(isOn){
			// Example: a new connection point with 45000 ms of network time reports (over 30000);
			// an unchanged point reports only past 5400000 ms, which is 90 minutes.
			if(((!TextUtils.equals(this.connPoint, cp)) && (this.netDuration > 30000L)) || (this.netDuration > 5400000L)){
				this.reportStats();
			}
			// Records the point now in use, so the next call compares against it.
			this.connPoint = cp;
			// Reopens the network period at the same instant the previous one was closed, so no
			// time is lost between calls.
			if(this.netStartTime == 0)
				this.netStartTime = now;
			// The channel period reopens only while c_4() is true; otherwise it stays closed until
			// something restarts it.
			if(this.service.c_4())
				this.channelStartTime = now;
		}
	}
	//-----------------------------------------------------------------
	/**
	 * Resets all of the Network durations
	 */
	public final void resetDurations(){
		//reset durations to ZERO
		this.channelDuration = this.netDuration = this.channelStartTime = this.netStartTime = 0;
		final long now = SystemClock.elapsedRealtime();
		XMPushService service = this.service;
		if(NetworkUtils.isNetworkAvailable())
			netStartTime = now;
		if(service.c_4())
			channelStartTime = now;
	}
	//-----------------------------------------------------------------
	public final synchronized void reportStats(){
		PushLogger.logInfo("stat connpt = " + connPoint + " netDuration = "
				+ netDuration + " ChannelDuration = " + channelDuration
				+ " channelConnectedTime = " + channelStartTime);

		// create stats
		final StatsEvent statPacket = new StatsEvent();
		statPacket.chid = 0;
		// The type must stay 8; the field flags set below mark which optional fields the event
		// carries.
		statPacket.setType(1 << 3);// type 8
		statPacket.connpt = connPoint;
		// Seconds since the epoch, truncated to int.
		statPacket.time = (int) (System.currentTimeMillis() / 1000);
		statPacket.setFields.set(4, true);
		// Durations are sent in whole seconds, e.g. 125400 ms gives 125.
		statPacket.value = (int) (netDuration / 1000);
		statPacket.setFields.set(2, true);
		statPacket.setSubvalue((int) (channelDuration / 1000));

		StatsConfigHolder.settings.enqueue(statPacket);
		// Resetting after the enqueue makes each report cover only the time since the previous
		// one.
		resetDurations();
	}
	//-----------------------------------------------------------------
	
	/* 
	 * Task Callback interface methods
	 */
	//-----------------------------------------------------------------
	@Override
	public final void onStart(final AbstractConnection2 connection) {
		// Clearing both makes the next onError the first one of this attempt, so it alone produces
		// an error event.
		this.errorCode = 0;
		this.lastError = null;
		this.connPoint = NetworkUtils.getConnectionPoint();
		// Opens the timed stat keyed 20000, which onFinish closes with the attempt count and host.
		AbstractConnection.startTimedStat(20000);
	}
	//-----------------------------------------------------------------
	@Override
	public final void onFinish(final AbstractConnection2 connection) {
		this.updateDurations();
		// Set unconditionally, because updateDurations leaves the channel period closed when c_4()
		// is still false.
		this.channelStartTime = SystemClock.elapsedRealtime();
		String host = ((SlimConnection)connection).currentHost;
		AbstractConnection.endTimedStat(20000, connection.connectAttempts, host);
	}
	//-----------------------------------------------------------------
	@Override
	public final void onError(final AbstractConnection2 connection, final int errorCode, final Exception error) {
		HostAddress readFrom;
		StatsSession session;
		// Only the first error since onStart is reported; later ones still update durations and
		// traffic below.
		if ((this.errorCode == 0) && (this.lastError == null)) {
			this.errorCode = errorCode;
			this.lastError = error;

			
			String host = ((SlimConnection)connection).currentHost;
			// newStatPacket throws NullPointerException while no connection stats are attached;
			// the event is then dropped.
			try {
				readFrom = ErrorMapper.fromException(error);
				session = StatsConfigHolder.settings;
				StatsEvent packet = session.newStatPacket();
				packet.setType(PushHelper2.toRawErrorCode(readFrom.port));
				packet.annotation = readFrom.host;
				packet.host = host;
				if (StatsSession.getConnStats() != null && StatsSession.getConnStats().service != null) {
					// Subvalue 1 means the network was connected when the error was recorded, 0
					// that it was not.
					packet.setSubvalue(NetworkUtils.isConnected(StatsSession.getConnStats().service) ? 1 : 0);
				}

				session.enqueue(packet);
			} catch (NullPointerException err) {}
		}
		// Example: a channel opened 12000 ms ago adds 312000 ms to the channel total and closes
		// the period.
		if ((errorCode == 22) && (this.channelStartTime != 0L)) {
			// the elapsed part is clamped at zero, a fixed 300000 ms is always added
			long l = SystemClock.elapsedRealtime() - this.channelStartTime;
			if (l < 0L)
				l = 0L;
			this.channelDuration += l + 300000;
			this.channelStartTime = 0L;
		}
		// Runs after the error-22 adjustment, so the channel period is not counted twice.
		this.updateDurations();

		long currentRxBytes, currentTxBytes;
		final int uid = android.os.Process.myUid();
		try {
			currentRxBytes = TrafficStats.getUidRxBytes(uid);
			currentTxBytes = TrafficStats.getUidTxBytes(uid);
		} catch (Exception e) {
			PushLogger.logDebug("Failed to obtain traffic data: " + e);//log and ignore, TrafficStats is not essential
			currentTxBytes = -1L;
			currentRxBytes = -1L;
		}
		// Each delta spans the previous reading up to now; the new readings become the next
		// baseline.
		PushLogger.logInfo("Stats rx=" + (currentRxBytes - rxBytes) + ", tx=" + (currentTxBytes - txBytes));
		this.rxBytes = currentRxBytes;
		this.txBytes = currentTxBytes;
	}
	//-----------------------------------------------------------------
	@Override
	public final void onException(final AbstractConnection2 connection,
			final Exception error) {
		// Counter 4 carries 1 or 0 for whether the network is connected, plus the current host.
		AbstractConnection.recordCounter(4, 1, NetworkUtils.isConnected(this.service) ? 1 : 0, ((SlimConnection)connection).currentHost);
		this.updateDurations();
		
	}
	//-----------------------------------------------------------------
	
	
}
