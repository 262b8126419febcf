/*
 * Wraps a DownloadModel and makes it readable and partly writable through numeric keys. values()
 * publishes the model's fields under keys 223400 to 223442, with 223417, 223419 and 223420
 * skipped. call and the SparseArray dispatch behind apply share a set of actions: set the file
 * path, force wifi, hide the toast and hide the notification. Each getter and action checks for a
 * null model first. Getters then return null for object fields, 0 for numbers and false for flags,
 * and actions do nothing.
 */
package com.bytedance.sdk.openadsdk.api.do_;

import android.util.SparseArray;

import androidx.room.OooO0O0_2;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import valueset.ClockSource;
import app.valueset.ValueSetBuilder;

import org.json.JSONObject;

public class p implements Bridge, Function {
	
	
	private DownloadModel do__4;
	
	
	public p(DownloadModel model) {
		this.do__4 = model;
	}
	
	
	public List<String> bh() {
		return do__4 != null ? do__4.getBackupUrls() : null;
	}
	
	public long o() {
		// With no model the id is 0, while o reports a missing id as -1.
		return do__4 != null ? do__4.getId() : 0;
	}
	
	public boolean ao() {
		return do__4 != null && do__4.isAd();
	}
	
	public boolean d() {
		return do__4 != null && do__4.isShowNotification();
	}
	
	public boolean g() {
		return do__4 != null && do__4.autoInstallWithoutNotification();
	}
	
	public int nr() {
		return do__4 != null ? do__4.getVersionCode() : 0;
	}
	
	public boolean yj() {
		return do__4 != null && do__4.isNeedWifi();
	}
	
	public String ih() {
		return do__4 != null ? do__4.getPackageName() : null;
	}
	
	public String c() {
		return do__4 != null ? do__4.getLogExtra() : null;
	}
	
	public String yb() {
		return do__4 != null ? do__4.getSdkMonitorScene() : null;
	}
	
	public boolean ux() {
		return do__4 != null && do__4.distinctDir();
	}
	
	public List<String> h() {
		return do__4 != null ? do__4.getClickTrackUrl() : null;
	}
	
	public boolean a() {
		return do__4 != null && do__4.shouldDownloadWithPatchApply();
	}
	
	public String do__5() {
		return do__4 != null ? do__4.getDownloadUrl() : null;
	}
	
	public String x() {
		return do__4 != null ? do__4.getMd5() : null;
	}
	
	public long gu() {
		return do__4 != null ? do__4.getExpectFileLength() : 0;
	}
	
	public String p() {
		return do__4 != null ? do__4.getNotificationJumpUrl() : null;
	}
	
	public long s() {
		return do__4 != null ? do__4.getExtraValue() : 0;
	}
	
	public String r() {
		return do__4 != null ? do__4.getName() : null;
	}
	
	public String dh() {
		return do__4 != null ? do__4.getAppIcon() : null;
	}
	
	public String y() {
		return do__4 != null ? do__4.getMimeType() : null;
	}
	
	public boolean vs() {
		return do__4 != null && do__4.isShowToast();
	}
	
	public boolean rt() {
		return do__4 != null && do__4.enablePause();
	}
	
	/**
	 * Returns whatever setFilePath returns, or null with no model, in which case the path is not
	 * stored anywhere.
	 */
	public DownloadModel do__6(String filePath) {
		return do__4 != null ? do__4.setFilePath(filePath) : null;
	}
	
	public String j() {
		return do__4 != null ? do__4.getFilePath() : null;
	}
	
	public String ro() {
		return do__4 != null ? do__4.getFileName() : null;
	}
	
	public boolean kc() {
		return do__4 != null && do__4.needIndependentProcess();
	}
	
	public boolean z() {
		return do__4 != null && do__4.isVisibleInDownloadsUi();
	}
	
	public String xv() {
		return do__4 != null ? do__4.getVersionName() : null;
	}
	
	public String or() {
		return do__4 != null ? do__4.getStartToast() : null;
	}
	
	public boolean f() {
		return do__4 != null && do__4.isInExternalPublicDir();
	}
	
	public JSONObject uw() {
		return do__4 != null ? do__4.getDownloadSettings() : null;
	}
	
	public boolean na() {
		return do__4 != null && do__4.isAutoInstall();
	}
	
	public int i() {
		return do__4 != null ? do__4.getExecutorGroup() : 0;
	}
	
	public int ji() {
		return do__4 != null ? do__4.getFunnelType() : 0;
	}
	
	public Map<String, String> td() {
		return do__4 != null ? do__4.getHeaders() : null;
	}
	
	public int xt() {
		return do__4 != null ? do__4.getModelType() : 0;
	}
	
	public JSONObject t() {
		return do__4 != null ? do__4.getExtra() : null;
	}
	
	/**
	 * The three force methods are the only mutators besides do__6, and each one does nothing when
	 * there is no model.
	 */
	public void wg() {
		if (do__4 != null) {
			do__4.forceWifi();
		}
	}
	
	public void pk() {
		if (do__4 != null) {
			do__4.forceHideToast();
		}
	}
	
	public void v() {
		if (do__4 != null) {
			do__4.forceHideNotification();
		}
	}
	
	public com.ss.android.download.api.model.o e() {
		return do__4 != null ? do__4.getQuickAppModel() : null;
	}
	
	public IDownloadFileUriProvider ec() {
		return do__4 != null ? do__4.getDownloadFileUriProvider() : null;
	}
	
	public DeepLink px() {
		return do__4 != null ? do__4.getDeepLink() : null;
	}
	
	
	@Override
	public <T> T call(int methodId, ValueSet valueSet, Class<T> type) {
		switch (methodId) {
			case 223430:
				// 223430 reads the new path from key 223431; a null valueSet returns null and
				// leaves the model unchanged.
				return valueSet != null ? (T) do__6((String) valueSet.objectValue(223431, String.class)) : null;
			case 223417:
				wg();
				return null;
			case 223419:
				pk();
				return null;
			// 223420 has no return, so after v() it falls through into default, which also returns
			// null, like the other action cases.
			case 223420:
				v();
			default:
				return null;
		}
	}
	
	
	@Override
	public ValueSet values() {
		ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
		// Object fields go straight into this raw array, and primitives go through the builder's
		// typed puts.
		SparseArray pairs = valueSetBuilder.pairs;
		pairs.put(223400, do__5());
		pairs.put(223401, bh());
		pairs.put(223402, p());
		valueSetBuilder.putLong(223403, o());
		pairs.put(223404, x());
		valueSetBuilder.putLong(223405, gu());
		valueSetBuilder.putLong(223406, s());
		pairs.put(223407, r());
		pairs.put(223408, y());
		pairs.put(223409, td());
		valueSetBuilder.putBoolean(223410, vs());
		valueSetBuilder.putBoolean(223411, d());
		valueSetBuilder.putBoolean(223412, yj());
		valueSetBuilder.putBoolean(223413, f());
		valueSetBuilder.putBoolean(223414, z());
		pairs.put(223415, j());
		pairs.put(223416, ro());
		pairs.put(223418, uw());
		valueSetBuilder.putBoolean(223421, kc());
		valueSetBuilder.putInt(223422, nr());
		pairs.put(223423, xv());
		valueSetBuilder.putBoolean(223424, ao());
		pairs.put(223425, c());
		pairs.put(223426, ih());
		pairs.put(223427, dh());
		pairs.put(223428, px());
		pairs.put(223429, h());
		// 223430 here carries the extra JSON and 223431 the model type, while call and do__4 read
		// these numbers as the set-file-path action and its path argument; the two keys must not
		// be mixed up between the key sets.
		pairs.put(223430, t());
		valueSetBuilder.putInt(223431, xt());
		pairs.put(223432, e());
		valueSetBuilder.putBoolean(223433, g());
		pairs.put(223434, ec());
		valueSetBuilder.putBoolean(223435, a());
		valueSetBuilder.putInt(223436, i());
		valueSetBuilder.putInt(223437, ji());
		pairs.put(223438, or());
		pairs.put(223439, yb());
		valueSetBuilder.putBoolean(223440, na());
		valueSetBuilder.putBoolean(223441, ux());
		valueSetBuilder.putBoolean(223442, rt());
		return valueSetBuilder.build();
	}
	
	// Dispatches on the method id carried in the array.
	public Object do__4(SparseArray<Object> array) {
		if (array == null)
			return null;
		ClockSource valueSet = OooO0O0_2.OooOOOO(array);
		// The method id is read from key -99999987 with a default of 0, so a missing id ends in
		// default and returns null.
		switch (valueSet.intValue(-99999987, 0)) {
			case -99999986: {
				// -99999986 returns the full field snapshot from values() as a SparseArray.
				return values().sparseArray();
			}
			case 223430:
				// Unlike call, there is no null check on the value set before key 223431 is read.
				return do__6((String) valueSet.objectValue(223431, String.class));
			case 223417:
				wg();
				return null;
			case 223419:
				pk();
				return null;
			case 223420:
				v();
			default:
				return null;
		}
	}
	
	@Override
	public Object apply(Object array) {
		// A null array returns null through the check in do__4, and any other non-SparseArray
		// fails the cast.
		return do__4((SparseArray) array);
	}
	
	
}
