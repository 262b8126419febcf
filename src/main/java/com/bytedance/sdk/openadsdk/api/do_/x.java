/*
 * Turns each DownloadStatusChangeListener callback into a call to the inherited dispatch with its
 * own id from 223600 to 223606. Each short info is wrapped in o under key 223607, and the extra
 * int of the active and paused callbacks goes under 223608. onDownloadStart wraps the model in p
 * under 223201 and the controller in do_ under 223203. Whenever the inherited p() returns true,
 * the callback passes null and its arguments are not sent.
 */
package com.bytedance.sdk.openadsdk.api.do_;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import valueset.ClientManager;
import valueset.ClockSource;
import app.valueset.ExecuteRequest;
import app.valueset.ValueSetBuilder;

public class x extends com.bytedance.sdk.openadsdk.api.x implements
		DownloadStatusChangeListener {

	public x(Function<SparseArray<Object>, Object> function) {
		this.do__4 = function;
	}

	public x(EventListener eventListener) {
		this.bh = eventListener;
	}

	@Override
	public void onDownloadFailed(DownloadShortInfo downloadShortInfo) {

		// build stays null unless the inherited p() returns false, and the call under 223604 is
		// made either way.
		ClientManager build = null;
		if (!p()) {
			ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
			ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
			// A null info is still wrapped; o's getters then report -1 defaults instead of
			// failing.
			o shortInfoBridge = new o(downloadShortInfo);
			valueSetBuilder.pairs.put(223607, shortInfoBridge);
			ClockSource values = valueSetBuilder.build();
			executeRequest.values = values;
			build = executeRequest.build();
		}
		do__4(223604, build);

	}

	@Override
	public void onDownloadStart(@NonNull DownloadModel downloadModel, @Nullable DownloadController downloadController) {

		ClientManager build = null;
		if (!p()) {
			ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
			ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
			p modelBridge = new p(downloadModel);
			valueSetBuilder.pairs.put(223201, modelBridge);
			// The controller is marked nullable and is wrapped without a check.
			do_ controllerBridge = new do_(downloadController);
			valueSetBuilder.pairs.put(223203, controllerBridge);
			ClockSource values = valueSetBuilder.build();
			executeRequest.values = values;
			build = executeRequest.build();
		}
		// Start uses id 223601 with only model and controller; no short info is sent.
		do__4(223601, build);

	}

	@Override
	public void onIdle() {
		// Idle carries no arguments and uses the inherited id-only call with 223600.
		do__5(223600);

	}

	@Override
	public void onInstalled(DownloadShortInfo downloadShortInfo) {

		ClientManager build = null;
		if (!p()) {
			ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
			ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
			o shortInfoBridge = new o(downloadShortInfo);
			valueSetBuilder.pairs.put(223607, shortInfoBridge);
			ClockSource values = valueSetBuilder.build();
			executeRequest.values = values;
			build = executeRequest.build();
		}
		// Installed reuses key 223607 for its info and differs from finished only by the call id,
		// 223605 against 223606.
		do__4(223605, build);

	}

	@Override
	public void onDownloadActive(DownloadShortInfo downloadShortInfo, int i) {

		ClientManager build = null;
		if (!p()) {
			ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
			ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
			o shortInfoBridge = new o(downloadShortInfo);
			valueSetBuilder.pairs.put(223607, shortInfoBridge);
			// The int argument is passed through unchanged under 223608 with call id 223602.
			valueSetBuilder.putInt(223608, i);
			ClockSource values = valueSetBuilder.build();
			executeRequest.values = values;
			build = executeRequest.build();
		}
		do__4(223602, build);

	}

	@Override
	public void onDownloadFinished(DownloadShortInfo downloadShortInfo) {

		ClientManager build = null;
		if (!p()) {
			ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
			ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
			o shortInfoBridge = new o(downloadShortInfo);
			valueSetBuilder.pairs.put(223607, shortInfoBridge);
			ClockSource values = valueSetBuilder.build();
			executeRequest.values = values;
			build = executeRequest.build();
		}
		do__4(223606, build);

	}

	@Override
	public void onDownloadPaused(DownloadShortInfo downloadShortInfo, int i) {

		ClientManager build = null;
		if (!p()) {
			ExecuteRequest executeRequest = ExecuteRequest.createDisabled();
			ValueSetBuilder valueSetBuilder = ValueSetBuilder.createEmpty();
			o shortInfoBridge = new o(downloadShortInfo);
			valueSetBuilder.pairs.put(223607, shortInfoBridge);
			// Paused sends the same key pair as active but under call id 223603, so a receiver can
			// only tell them apart by the id.
			valueSetBuilder.putInt(223608, i);
			ClockSource values = valueSetBuilder.build();
			executeRequest.values = values;
			build = executeRequest.build();
		}
		do__4(223603, build);

	}

}
