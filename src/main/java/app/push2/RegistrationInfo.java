package app.push2;

import android.content.Context;
import android.text.TextUtils;

import app.log.PushLogger;
import app.stats.AppInfoUtils;

/**
 * The fields mirror the JSON keys that PushRegistrar stores for each package.
 */
public final class RegistrationInfo {
	public String appId;
	public String appToken;
	public Context context;
	public String devId;
	public int envType;
	public boolean paused;
	public String regId;
	public String regSec;
	public String regResource;
	public boolean valid;
	public String vName;

	/**
	 * Checks the registration against its own application ID and token.
	 *
	 * @return true in case the registration is valid and false otherwise.
	 */
	public final boolean isValid() {
		// Comparing against its own ID and token makes those two checks always pass, so only
		// regId, regSec and the device ID decide the result.
		return validate(appId, appToken);
	}

	/**
	 * Checks that the given application ID and token match the stored ones, that the register ID and secret
	 * are present and that the device ID still matches.
	 *
	 * @param currentAppId    the application ID to compare with.
	 * @param currentAppToken the application token to compare with.
	 * @return true in case the registration is valid and false otherwise.
	 */
	public final boolean validate(String currentAppId, String currentAppToken) {
		// TextUtils.equals treats two nulls as equal.
		boolean aid = TextUtils.equals(appId, currentAppId);
		boolean atn = TextUtils.equals(appToken, currentAppToken);
		boolean rid = !TextUtils.isEmpty(regId);
		boolean rse = !TextUtils.isEmpty(regSec);
		boolean did = true;

		// Without a raw device ID the device check passes. Otherwise either the current or the
		// fallback device ID is accepted.
		if(!TextUtils.isEmpty(AppInfoUtils.getRawDeviceId(context))) {
			if(!TextUtils.equals(devId, AppInfoUtils.getDeviceId(context))) {
				did = TextUtils.equals(devId, AppInfoUtils.getFallbackDeviceId(context));
			}
		}

		boolean isvalid = aid && atn && rid && rse && did;

		if(!isvalid) {
			PushLogger.logOrFallback("register invalid, aid=" + aid + ";atn=" + atn + ";rid=" + rid + ";rse=" + rse + ";did=" + did);
		}
		return isvalid;
	}
}
