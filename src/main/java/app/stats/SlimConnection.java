/*
 * A TCP push connection. connect walks a host list built from HostResolver, opening a socket per
 * host until one succeeds, then creates BlobReader and BlobWriter and starts a reader thread.
 * sendPacket writes through the writer, records traffic and informs send listeners.
 * onPacketReceived acknowledges packets when required, handles control packets on channel 0, and
 * informs receive listeners. sendPing can carry pending stats events and schedules a timeout
 * check. shutdown tears down the streams, marks the connection disconnected and demotes a host
 * after repeated short-lived connections. The writer is null until connect succeeds, so sends fail
 * before that.
 */
package app.stats;

import android.os.SystemClock;
import android.text.TextUtils;


import pool.BoundedPool;
import app.dns.Query;
import app.executor.WorkerThread;
import app.log.PushLogger;

import com.xiaomi.push.service.XMPushService;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public final class SlimConnection extends AbstractConnection2
{
    public Exception lastException;
    public long lastErrorReportTime;
    /**
     * Holds elapsedRealtime of the last successful connect; it is 0 until then and reset to 0 when
     * connect starts, so shutdown can tell whether a connection ever came up.
     */
    public volatile long lastConnectedTime;
    public String currentHost;
    /**
     * Counts connections that ended with an error within five minutes of connecting; reaching 2
     * demotes the current host and resets the count.
     */
    public int shortConnCount;
    public BlobReader blobReader;
    public BlobWriter blobWriter;
    public byte[] sessionKey;
    public Socket socket;
    public XMPushService xmPushService;

    /**
     * Derived lazily and only when connectionId is non-empty. It joins the second half of
     * connectionId with the second half of the string from OooO00o and passes the connectionId
     * bytes and these joined bytes to OooO0o0. Example: an 8-character connectionId contributes
     * characters 4 to 7. The key is cached until shutdown clears it.
     */
    public final synchronized byte[] getSessionKey()
    {
    	if (sessionKey == null && !TextUtils.isEmpty(connectionId))
    	{
    		String keyHex = com.xiaomi.push.service.o0O0ooO_2.OooO00o();
    		
    		String connHex = connectionId.substring(connectionId.length() / 2) +
    			(keyHex.substring(keyHex.length() / 2));
    		
    		sessionKey = com.xiaomi.push.service.o000O0Oo_2.OooO0o0(connectionId.getBytes(),
    				connHex.getBytes());
    	}
    	
    	return sessionKey;
    }

    @Override
    public final void shutdown(int errType, Exception exception)
    {
    	// The monitor serialises teardown with start2, getSessionKey, sendUnbind and the stream
    	// setup inside connect.
    	synchronized(this) {
    		if (blobReader != null)
    		{
    			// The reader is signalled to stop by its flag; the underlying socket is closed
    			// further down.
    			blobReader.stopped = true;
    			blobReader = null;
    		}
    		if (blobWriter != null)
    		{
    			try
    			{
    				blobWriter.close();
    			}
    			catch (Exception err) {
    				PushLogger.logWarn("SlimConnection shutdown cause exception: " + err);
    			}
    			
    			blobWriter = null;
    		}
    		
    		sessionKey = null;
            
    		synchronized(this) {
    			// Only a connecting or connected connection is moved to 2 and has its socket
    			// closed, so a repeated shutdown changes nothing here; close errors are ignored.
    			if (connectionState != 2)
    			{
    				updateConnectionState(2, errType, exception);
    				connectionId = "";
    				
    				try { socket.close(); } catch (Throwable t) {}
    			}
    		}
    	}
    	
        // Example: an error drop 120000 ms after connecting is under 300000 ms, so shortConnCount
        // becomes 1, and a second such drop makes it 2 and demotes the host. A drop after five
        // minutes resets the count. While the network is unavailable, the count is left unchanged.
        if ((exception != null || errType == 18) && lastConnectedTime != 0L)
        {
        	if ((SystemClock.elapsedRealtime() - lastConnectedTime) < 300000L)
        	{	
        		if (NetworkUtils.isNetworkAvailable() && ++shortConnCount >= 2)
        		{
        			String oldHost = currentHost;
        			
        			PushLogger.logDebug("max short conn time reached, sink down current host:" + oldHost);
        				
        			// The failure is reported for the old host inside the default host's info, and
        			// the resolver is then flushed.
        			HostInfo hostInfo = 
        					HostResolver.getInstance().getHostInfo(ConnectionConfig.getDefaultHost(), false);
        			// sink down current host
        			hostInfo.reportResult(oldHost, -1, 0L, 0L, exception);
                
        			HostResolver.getInstance().flush();
                
        			shortConnCount = 0;
        		}
        	}
        	else
        		shortConnCount = 0;
        }
    }

    @Override
    public final synchronized void sendUnbind(String pushChannel, String packageName)
            throws SlimException
    {
        PushPacket unbindPkt = new PushPacket();
        unbindPkt.setPackageName(packageName);
        // pushChannel must parse as an int; a NumberFormatException escapes rather than a
        // SlimException.
        unbindPkt.setChannelId(Integer.parseInt(pushChannel));
        unbindPkt.setCommand("UBND", null);
        sendPacket(unbindPkt);
    }

    @Override
    public final void sendPing(boolean needsNotify)
            throws SlimException
    {
    	// Both clocks are read before anything is written, so PingTimeoutTask measures from before
    	// the send.
    	final long startTime = SystemClock.elapsedRealtime();
    	final long realTime = System.currentTimeMillis();
    	
    	if (blobWriter == null)
    		throw new SlimException("The BlobWriter is null.");
    
    	PushPacket ping = new PingPacket();
    	// Pings with needsNotify carry id "1" and get no timeout task below.
    	if (needsNotify)
    		ping.setId("1");
    	
    	// Pending stats events ride along with the ping while stats collection is enabled.
    	StatsSession settings = StatsConfigHolder.settings;
    	StatsEvents rawEvents;
    	synchronized (settings)
    	{
    		// The stats session expires on its own: once more than durationMs has passed since
    		// startTime, it is disabled before the check below.
    		if (settings.enabled && System.currentTimeMillis() - settings.startTime > settings.durationMs)
    		{
    			settings.enabled = false;
    			settings.startTime = 0L;
    		}
    		if (settings.enabled)
    		{
    			BoundedPool pending = settings.queue;
    			int size;
    			// The queue lock is taken inside the settings lock, so settings is always locked
    			// first in this method.
    			synchronized (pending)
    			{
    				size = ((LinkedList) pending.target).size();
    			}
    			if (size > 0)
    			{
    				XMPushService service = settings.connStats.service;
    				// The limit passed to collectUploads is 750 on Wi-Fi and 375 otherwise.
    				rawEvents = settings.collectUploads(!NetworkUtils.isWifi() ? 375 : 750);
    			}
    			else
    				rawEvents = null;
    		}
    		else
    			rawEvents = null;
    	}
    	
    	byte[] serBytes;
    	if (rawEvents != null)
    		serBytes = SlimUtils.serializeThrift(rawEvents);
    	else
    		serBytes = null;
    	
    	if (serBytes != null)
    	{
    		// The serialized events are copied into a fresh array, wrapped as the mode of a
    		// ModeWithDetail, and its bytes become the ping payload.
    		ModeWithDetail modeDets = new ModeWithDetail();
    		int length = serBytes.length;
    		byte[] copy = new byte[length];
    		System.arraycopy(serBytes, 0, copy, 0, length);
    		ByteArrayWrapper byteArray = new ByteArrayWrapper(copy);
    		
            modeDets.hasMode = true;
            modeDets.mode = byteArray;
            
            ping.setPayload(modeDets.toByteArray(), null);
    	}
    	
    	PushLogger.logDebug("[Slim] SND ping id=" + ping.getId());
    	sendPacket(ping);
    	SystemClock.elapsedRealtime();
    	
    	com.xiaomi.push.service.o00O0OO0_2 connMgr = com.xiaomi.push.service.o00O0OO0_2.OooO0O0(xmPushService);
    	if (connMgr.OooO0oO())
    		connMgr.OooO0o0 = connMgr.OooO0OO;
    	
    	if (!needsNotify)
    	{
    		// The timeout check runs 10000 ms later and receives both start times taken above.
    		xmPushService.a(new PingTimeoutTask(this, startTime, realTime), 10000L);
    	}
    }

    @Override
    public final void sendPacket(PushPacket pkt)
            throws SlimException
    {
        // A local copy is used, so a concurrent shutdown that nulls blobWriter cannot break this
        // call mid-way; null means the connection is not up.
        BlobWriter writer = blobWriter;
        if (writer == null)
            throw new SlimException("the writer is null.");

        try
        {
            // The returned byte count is used only for traffic recording, and only when the packet
            // names a package.
            int bytesSent = writer.write(pkt);
            SystemClock.elapsedRealtime();
            
            String pkgName = pkt.packageName;
            if (!TextUtils.isEmpty(pkgName))
            {
            	StatsUploader.recordTraffic(pushService, 
                        pkgName, 
                        bytesSent, 
                        false, 
                        true, 
                        System.currentTimeMillis());
            }
            
            for (PacketListenerHolder pktListenerInfo : (Collection<PacketListenerHolder>) sendListeners.values())
                pktListenerInfo.processPacket(pkt);

            return;
        }
        catch (Exception err)
        {
            // Failures in writing, in traffic recording or in any send listener are all wrapped in
            // SlimException for the caller.
            throw new SlimException(err);
        }
    }

    public final void onPacketReceived(PushPacket pkt)
    {
        // When OooO0oo says an ack is needed, an ACK_RTT packet copies the channel, id,
        // startMillis and timestamp and is handed to the service as an o000oOoO_2 task rather than
        // written here.
        boolean needsAck = com.xiaomi.push.service.o00OO00O_2.OooO0oo(pkt);
        AppInfoProto msgInfo = pkt.appInfo;
        if (needsAck)
        {
            PushPacket ack = new PushPacket();
            ack.setChannelId(msgInfo.type);
            ack.setCommand("SYNC", "ACK_RTT");
            ack.setId(pkt.getId());
            
            long rtt = msgInfo.startMillis;
            AppInfoProto newAppInfo = ack.appInfo;
            newAppInfo.hasStartMillis = true;
            newAppInfo.startMillis = rtt;
            
            rtt = msgInfo.timestamp;
            newAppInfo.hasTimestamp = true;
            newAppInfo.timestamp = rtt;

            XMPushService service = pushService;
            service.a(new com.xiaomi.push.service.o000oOoO_2(service, ack, 1));
        }

        if (msgInfo.hasLevel)
            PushLogger.logDebug("[Slim] RCV blob chid=" + msgInfo.type + "; id=" + pkt.getId() + "; errCode=" + msgInfo.level + "; err=" + msgInfo.source);
            

        // Channel 0 carries control packets: PING is only logged, while CLOSE resets the network
        // state and queues a ConnectionErrorTask with code 13.
        if (msgInfo.type == 0)
        {
            if ("PING".equals(msgInfo.tag))
            {
                PushLogger.logDebug("[Slim] RCV ping id=" + pkt.getId());
                SystemClock.elapsedRealtime();
            }
            else if ("CLOSE".equals(msgInfo.tag))
            {
            	NetworkUtils.resetNetworkState();
            	ConnectionErrorTask closeAct = new ConnectionErrorTask(this, 13, null);
            	xmPushService.a(closeAct);
            }
        }
        // Every packet, control packets included, reaches the receive listeners.
        for (PacketListenerHolder pktListenerInfo : (Collection<PacketListenerHolder>) packetListeners.values())
            pktListenerInfo.processPacket(pkt);
    }

    /**
     * Starts only from state 2; in state 0 or 1 it logs and returns. The state is set to 0 before
     * connect so listeners get onStart, and if connect throws, the state stays 0 here.
     */
    public final synchronized void start2()
            throws SlimException
    {
        boolean updateConnectedToDisconnected = (connectionState == 1);
        boolean alreadyConnected = (connectionState == 0);
        if (!updateConnectedToDisconnected && !alreadyConnected) {
        	updateConnectionState(0, 0, null);
        	connect(connectionConfig);
        }
        else {
        	PushLogger.logDebug("WARNING: current xmpp has connected");
        	return;
        }
    }
    
    public final void connect(ConnectionConfig config)
            throws SlimException 
    {
    	String host = config.host;
    	if (host == null)
    		config.host = (host = ConnectionConfig.getDefaultHost());
    	
    	int port = config.port;
    	
        lastException = null;
        
        ArrayList<String> hosts = new ArrayList<String>();
        HostInfo hostInfo = null;
        
        String alias = "get bucket for host : " + host;
        Integer stamp;
        // Timing of the host lookup is kept only at log level 1 or below; otherwise the stamp is
        // invalidId and the end block is skipped too.
        if (PushLogger.logLevel <= 1)
        {
        	stamp = PushLogger.idCounter.incrementAndGet();
        	PushLogger.cacheMap.put(stamp, System.currentTimeMillis());
        	PushLogger.aliasMap.put(stamp, alias);
        	PushLogger.logger.log(alias + " starts");
        }
        else
        	stamp = PushLogger.invalidId;
        
        hostInfo = HostResolver.getInstance().getHostInfo(host, false);
        
        
        // Stale host info triggers a DNS query posted to the main-thread handler; this attempt
        // still uses the current list.
        if (!hostInfo.isFresh())
        {
        	Query query = new Query(host, 1);
        	UploadTask queryRunnable = new UploadTask(query, 0);
        	MainThreadHolder.handler.post(queryRunnable);
        }
        
        if (PushLogger.logLevel <= 1)
        {
        	HashMap startTimes = PushLogger.cacheMap;
        	if (startTimes.containsKey(stamp))
        	{
        		long startedAt = (Long) startTimes.remove(stamp);
        		String stampName = (String) PushLogger.aliasMap.remove(stamp);
        		long took = System.currentTimeMillis() - startedAt;
        		PushLogger.logger.log(stampName + " ends in " + took + " ms");
        	}
        }
        
        hosts = hostInfo.getHosts(true);
        
        HashMap hostInfoMap = HostResolver.hostInfoMap;
        HostInfo slHostInfo;
        synchronized (hostInfoMap)
        {
        	slHostInfo = (HostInfo) hostInfoMap.get(host);
        }
        // Entries from HostResolver.hostInfoMap are appended only if absent. Example: [a, b]
        // merged with [b, c] gives [a, b, c].
        if (slHostInfo != null)
        {
        	ArrayList<String> slHostList = slHostInfo.getHosts(true);
        	for (String aSlHost : slHostList)
        		if (hosts.indexOf(aSlHost) == -1)
        			hosts.add(aSlHost);
        }

        // Guarantees at least one attempt, using the plain host.
        if (hosts.isEmpty())
            hosts.add(host);

        lastConnectedTime = 0L;
        
        final long startTime = SystemClock.elapsedRealtime();
        boolean isConnected = false;
        int hostCount = 0;
        
        String fallbackHost = "";
        String netTypeName = NetworkUtils.getNetworkName();
        
        StringBuilder errText = new StringBuilder();
        
        // Each host gets an 8000 ms connect timeout, and the first success ends the loop.
        for (String nextHost : hosts)
        {
            long start = System.currentTimeMillis();
            connectAttempts++;
            hostCount++;
            try
            {
                PushLogger.logDebug("begin to connect to " + nextHost);
                socket = new Socket();
                
                HostAddress inetSock = HostAddress.parse(port, nextHost);
                InetSocketAddress sockAddr = new InetSocketAddress(inetSock.host, inetSock.port);
                socket.connect(sockAddr, 8000);
                PushLogger.logDebug("tcp connected");
                
                socket.setTcpNoDelay(true);
                currentHost = nextHost;
                
                // The streams are created and the writer started under the lock, so shutdown
                // cannot run between the two steps.
                synchronized(this) 
                {
                	initStreams();
                	blobWriter.start();
                }
                
                // Measured from before the socket is created, so it covers the TCP connect and the
                // stream setup.
                connectDuration = (System.currentTimeMillis() - start);
                hostInfo.reportResult(nextHost, 0, connectDuration, 0L, null);
                lastConnectedTime = SystemClock.elapsedRealtime();
                
                isConnected = true;
                PushLogger.logDebug("connected to " + nextHost + " in " + connectDuration);
                
                break;
            }
            catch (Exception err)
            {
                lastException = err;
                PushLogger.logWarn("SMACK: Could not connect to:" + nextHost);
            }
            catch (Throwable t)
            {
            	// Non-Exception throwables are wrapped, so lastException is always an Exception
            	// and the loop goes on to the next host.
            	lastException = new Exception("abnormal exception", t);
            	PushLogger.logThrowable(t);
                PushLogger.logWarn("SMACK: Could not connect to:" + nextHost);
            }
            
            synchronized(this)
            {
            	// After a failed attempt, any reader already started is told to stop before the
            	// socket is closed.
            	if (blobReader != null)
            		blobReader.stopped = true;
            }
            try { socket.close(); } catch (Throwable t) {}
            
            errText.append("SMACK: Could not connect to ");
            errText.append(nextHost);
            errText.append(" port:");
            errText.append(port);
            errText.append(" err:");
            errText.append(lastException.getClass().getSimpleName());
            errText.append("\n");
            
            // Failed hosts are joined with "|". Example: failures on h1 then h2 give "h1|h2".
            if (TextUtils.isEmpty(fallbackHost)) {
            	fallbackHost = nextHost;
            } 
            else {
            	fallbackHost = fallbackHost + "|" + nextHost;
            }
            
            // Report the exception to error reporter
            AbstractConnection.reportException(nextHost, lastException);
            
            // Each failure is reported with code -1 and the time spent on that host.
            hostInfo.reportResult(nextHost, -1, 
            		System.currentTimeMillis() - start, 0L, lastException);
            
            // Avoid exhaustive loop if the network type has changed.
            String newNetName = NetworkUtils.getNetworkName();
            if (!TextUtils.equals(netTypeName, newNetName))
            	break;
        }

        // All results recorded during the loop are flushed once, whether or not a host connected.
        HostResolver.getInstance().flush();

        int netElapsedTime = (int)(SystemClock.elapsedRealtime() - startTime);
        if (!isConnected) {
        	// Counter 1001 is recorded at most once per 480000 ms. Example: a last report at
        	// 100000 and a check at 500000 differ by 400000, so nothing is recorded. The exception
        	// is still always thrown with every failure line.
        	if (lastErrorReportTime == 0L || 
                    SystemClock.elapsedRealtime() - lastErrorReportTime > 480000L) {
                lastErrorReportTime = SystemClock.elapsedRealtime();
                
                int netStatusInt = NetworkUtils.isNetworkStatusOk(xmPushService.getApplicationContext()) ? 1 : 0;
                AbstractConnection.recordCounter(1001,
                		netElapsedTime, netStatusInt, fallbackHost);
        	}
        	throw new SlimException(errText.toString());
        }
        
        // hostCount includes the successful host, and fallbackHost lists the hosts that failed
        // before it.
        AbstractConnection.recordCounter(1000,
        		netElapsedTime, hostCount, fallbackHost);
    }

    /**
     * Creates the reader and writer on the socket streams and starts a WorkerThread named with
     * connectionIndex. Any failure becomes a SlimException with code 0 and the original as its
     * cause.
     */
    public final void initStreams()
            throws SlimException
    {
        try
        {
        	blobReader = new BlobReader(socket.getInputStream(), this);
            blobWriter = new BlobWriter(socket.getOutputStream(), this);
            
            String workerName = "Blob Reader (" + connectionIndex + ")";
            new WorkerThread(this, workerName).start();
        }
        catch (Exception e)
        {
            SlimException initErr = new SlimException("Error to init reader and writer", 0);
            initErr.cause = e;
            throw initErr;
        }
    }
    
    public SlimConnection(XMPushService pushService, ConnectionConfig config)
    {
        super(pushService, config);
        // Keeps a second reference to the same service object that the base class stores as
        // pushService.
        this.xmPushService = pushService;
    }
}
