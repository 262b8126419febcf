/*
 * Applies the field-5 value of a settings message to the shared stats session. A positive number
 * of seconds becomes a millisecond duration capped at seven days, and collection is enabled with a
 * fresh start time. A repeated, unchanged value leaves the start time alone while collection stays
 * on.
 */
package app.stats;

import app.log.PushLogger;

import com.xiaomi.push.service.ServiceEventListener;

/**
 * Processor of dot configuration messages
 * @see SettingsMessage
 */
public final class DotConfigHandler extends ServiceEventListener {
	//-----------------------------------------------------------------
	@Override
	public final void onSettingsChanged(final SettingsMessage config){
		if(config.hasField5){
			StatsSession settings = StatsConfigHolder.settings;
			int duration = config.field5;
			if(duration > 0){
				//milliseconds
				int newDuration = (duration > 604800) ? 604800000 : duration * 1000;
				if(newDuration > 604800000) newDuration = 604800000;//7 days in milliseconds
				if((settings.durationMs != newDuration) || (!settings.enabled)){
					settings.enabled = true;
					settings.startTime = System.currentTimeMillis();
					settings.durationMs = newDuration;
					PushLogger.logInfo("enable dot duration = " + newDuration + " start = " + settings.startTime);
				}
			}
		}
	}
	//-----------------------------------------------------------------
}
