package app.stats;

/**
 * Holder of the shared stats session
 * @see StatsSession
 */
public abstract class StatsConfigHolder {

	
	/**
	 * The shared stats session
	 */
	public static final StatsSession settings = new StatsSession();
	static {
		// Collection stays off until a dot configuration message enables it.
		settings.enabled = false;
		settings.queue = SharedPool.messagePool;
	}
	//-----------------------------------------------------------------
}
