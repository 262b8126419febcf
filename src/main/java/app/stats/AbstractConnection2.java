/*
 * Base class for a push connection that tracks its state (0 connecting, 1 connected, 2
 * disconnected), a short history of non-connected transitions, and maps of receive and send
 * listeners keyed by their callback. The constructor may install a debugger. If a class is named
 * by a system property, it is built by reflection. Otherwise a LogRecord is created whose two
 * CrashRequest objects are registered, one as a receive listener and one as a send listener.
 * updateConnectionState logs each change, records history while the network is up, then applies
 * the new state and notifies connection listeners. Subclasses supply sending, pinging, unbinding
 * and shutdown.
 */
package app.stats;

import android.util.Pair;

import app.debug.CrashRequest;
import app.log.PushLogger;

import com.xiaomi.push.service.XMPushService;

import java.io.Reader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractConnection2
{
	/**
	 * Each new connection takes the next value as its connectionIndex, so indices start at 0 and
	 * are distinct per connection.
	 */
	public static final AtomicInteger connectionCounter = new AtomicInteger(0);
	
    public int connectAttempts;
    public long connectDuration;
    /**
     * Holds Pair(state, wall-clock millis) entries guarded by synchronizing on the list itself; it
     * is cleared on reaching state 1 and holds at most six entries.
     */
    public final LinkedList statusHistory = new LinkedList();
    
    public final CopyOnWriteArrayList connectionListeners = new CopyOnWriteArrayList();
    
    /**
     * Maps each ResultCallback to its PacketListenerHolder; registering the same callback again
     * replaces the earlier holder.
     */
    public final ConcurrentHashMap packetListeners = new ConcurrentHashMap();
    /**
     * Same shape as packetListeners, but its holders are run for every packet passed to
     * sendPacket.
     */
    public final ConcurrentHashMap sendListeners = new ConcurrentHashMap();
    
    public LogRecord debugger = null;
    public String connectionId;
    
    public int connectionState;
    
    public final int connectionIndex = connectionCounter.getAndIncrement();
    
    public final XMPushService pushService;
    public long lastActivityTime;
    public final ConnectionConfig connectionConfig;
    
    public AbstractConnection2(XMPushService pushService, ConnectionConfig connConfig)
    {
    	connectAttempts = 0;
        connectDuration = -1L;
        connectionId = "";
        // Starts disconnected, so the first start moves the state from 2 to 0.
        connectionState = 2;
        lastActivityTime = 0L;
        
        connectionConfig = connConfig;
        this.pushService = pushService;
        // debugger is still null at this point of construction, so only the config flag decides
        // whether a debugger is set up.
        if (connConfig.debuggerEnabled && debugger == null)
        {
        	String debugClass = null;
        	
        	// Any failure while reading the property is swallowed and treated as no class being
        	// configured.
        	try {
        		debugClass = System.getProperty("smack.debuggerClass");
        	} catch (Throwable t) {}
        	
        	Class debugImpl = null;
            // A class that fails to load is printed and the code falls through to the built-in
            // LogRecord debugger.
            if (debugClass != null) { 
            	try {
            		debugImpl = Class.forName(debugClass);
            	} catch (Exception err) {
            		err.printStackTrace();
            	}
            }
        	
            if (debugImpl == null)
            {
            	LogRecord recordDebugger = new LogRecord();
            	recordDebugger.dateFormat = new SimpleDateFormat("hh:mm:ss aaa");
            	recordDebugger.task = this;
            	
            	CrashRequest reqPrimary = new CrashRequest(recordDebugger, true);
            	recordDebugger.primaryLogger = reqPrimary;
            	
            	CrashRequest reqSecond = new CrashRequest(recordDebugger, false);
            	recordDebugger.secondaryLogger = reqSecond;
            	
            	// The same CrashRequest is passed as callback and filter, so it must be both a
            	// ResultCallback and a PacketFilter.
            	addPacketListener(reqPrimary, reqPrimary);
            	
            	CrashRequest reqSend = recordDebugger.secondaryLogger;
            	
            	if (reqSend == null)
                    throw new NullPointerException("Packet listener is null.");
            	
            	// Send listeners are put straight into sendListeners, after the same null check
            	// that addPacketListener applies to receive listeners.
            	PacketListenerHolder holder = new PacketListenerHolder(reqSend, reqSend);
            	sendListeners.put(reqSend, holder);
            	
            	debugger = recordDebugger; 
            }
            else
            {
                try {
                	// The configured class needs a public constructor taking (AbstractConnection2,
                	// Writer, Reader) and receives this plus two nulls; any failure, including a
                	// failed cast to LogRecord, becomes an IllegalArgumentException.
                	debugger = (LogRecord)debugImpl.getConstructor(new Class[]{
                			AbstractConnection2.class, 
                			Writer.class, 
                			Reader.class
                	}).newInstance(new Object[]{
                			this, null, null
                	});
                }
                catch (Exception err) {
                    throw new IllegalArgumentException("Can't initialize the configured debugger!", err);
                }
            }
        }
    }
    
    /**
     * Calling with the current state skips the log line but still runs that state's branch: a
     * repeated 1 fires onFinish again, while a repeated 2 fires no callback because the previous
     * state matches neither notifying case.
     */
    public final void updateConnectionState(int newState, int errType, Exception exception)
    {
    	int oldState = connectionState;
    	if (newState != oldState)
    	{
    		// Any code other than 0, 1 or 2 prints as "unknown"; errType is turned into text by
    		// o00000OO.OooO for the log.
    		String stateStr = String.format("update the connection status. %1$s -> %2$s : %3$s ",
                    (oldState == 1) ? "connected" : ((oldState == 0) ? "connecting" : 
                    	((oldState == 2) ? "disconnected" : "unknown")),
                    (newState == 1) ? "connected" : ((newState == 0) ? "connecting" : 
                    	((newState == 2) ? "disconnected" : "unknown")),
                    com.xiaomi.push.service.o00000OO.OooO(errType));
    		
    		PushLogger.logDebug(stateStr);
    	}
    	
    	if (NetworkUtils.isNetworkAvailable())
    	{
    		LinkedList newStates = statusHistory;
    		
    		synchronized(newStates)
    		{
    			// Example: six non-connected entries are held and a seventh is added, so size
    			// becomes 7 and the oldest is removed, leaving six.
    			if (newState == 1)
    				statusHistory.clear();
	    		else
	    		{
	    			statusHistory.add(new Pair(Integer.valueOf(newState), 
	    					Long.valueOf(System.currentTimeMillis())));
	    			if (statusHistory.size() > 6)
	    				statusHistory.remove(0);
	    		}
    		}
    	}

    	if (newState == 1)
    	{
    		pushService.a(10);
    		// Only a warning; the state is set to 1 even from 2, and listeners see the new state.
    		if(connectionState != 0)
    			PushLogger.logDebug("try set connected while not connecting.");
    		
    		connectionState = newState;
    		for (TaskCallback listener : (CopyOnWriteArrayList<TaskCallback>) connectionListeners)
    			listener.onFinish(this);
    	}
    	else if (newState == 0)
    	{
    		// Only a warning; the state still becomes 0 before onStart runs.
    		if(connectionState != 2)
    			PushLogger.logDebug("try set connecting while not disconnected.");
    		
    		connectionState = newState;
    		for (TaskCallback listener : (CopyOnWriteArrayList<TaskCallback>) connectionListeners)
    			listener.onStart(this);
    	}
    	else if (newState == 2)
    	{
    		pushService.a(10);
    		// The old state is read before the update, so listeners run while connectionState
    		// still holds it. From connecting they get onException, with a CancellationException
    		// if no exception was given. From connected they get onError. From disconnected, no
    		// callback runs.
    		int prevState = connectionState;
    		if(prevState == 0)
    		{
    			for (TaskCallback listener : (CopyOnWriteArrayList<TaskCallback>) connectionListeners)
	    			listener.onException(this, exception == null
	    					? new CancellationException("disconnect while connecting") : exception);
    		}
    		else
    		if(prevState == 1)
	    		for (TaskCallback listener : (CopyOnWriteArrayList<TaskCallback>) connectionListeners)
	    			listener.onError(this, errType, exception);
    
    		connectionState = newState;
    	}
    }
    
    /**
     * Registers a callback for received packets; a null callback is rejected before anything is
     * stored.
     */
    public final void addPacketListener(ResultCallback respCallback, 
    		PacketFilter reqCallback)
    {
        if (respCallback == null) {
            throw new NullPointerException("Packet listener is null.");
        }
        
        PacketListenerHolder wrapper = new PacketListenerHolder(respCallback,
        		reqCallback);
        packetListeners.put(respCallback, wrapper);
    }
    
    public abstract void sendUnbind(String pushChannel, String packageName) 
            throws SlimException;
    public abstract void sendPacket(PushPacket pkt) throws SlimException;
    public abstract void sendPing(boolean needsNotify) throws SlimException;
    public abstract void shutdown(int errType, Exception exception);
    
    static 
    {
        try {
            Boolean.getBoolean("smack.debugEnabled");
        } catch (Exception err) {}
        
        // Reading the flag makes sure StatsConstants is initialized.
        int statsFlag = StatsConstants.statsFlag;
    }
    
}
