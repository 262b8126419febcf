package com.valsavel.qsy.ui.wm

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.bean.wm.WmVipRetentionContext
import com.valsavel.qsy.ui.vip.VipActivity

/** Quota refusals: toasts, refusal dialogs and the way to the VIP page. */
object WmVipNavigator {

    private const val VIP_DELAY_MS = 3000L
    private val main = Handler(Looper.getMainLooper())

    fun toastOnly(message: String) {
        ToastUtils.show(message)
    }

    /** Toasts [message], then opens the VIP page 3 s later. */
    fun toastThenVip(activity: Activity?, message: String) {
        ToastUtils.show(message)
        val act = activity ?: return
        main.postDelayed({ if (!act.isFinishing && !act.isDestroyed) openVip(act, null) }, VIP_DELAY_MS)
    }

    fun trialExceededDialog(activity: Activity?, message: String, retention: WmVipRetentionContext?) {
        showVipDialog(activity, "免费试用已用完", message, retention)
    }

    fun quotaExceededDialog(activity: Activity?, message: String, retention: WmVipRetentionContext?) {
        showVipDialog(activity, "额度不足", message, retention)
    }

    fun imageQuotaExceededDialog(activity: Activity?, message: String) {
        showVipDialog(activity, "图片次数不足", message, null)
    }

    private fun showVipDialog(activity: Activity?, title: String, message: String, retention: WmVipRetentionContext?) {
        val act = activity ?: return toastOnly(message)
        if (act.isFinishing || act.isDestroyed) return
        val owner = act as? LifecycleOwner ?: return toastOnly(message)
        main.post(WmVipNavigateTask(act, title, message, true, "去购买", owner, {
            if (retention != null) navigateWithRetention(act, retention) else openVip(act, null)
        }, {}))
    }

    /**
     * A confirm dialog ([title], [message], [positive]/[negative] buttons, [cancelable]) shown while
     * [owner] is at least started: positive runs [onPositive] (the way to the VIP page), negative runs
     * [onNegative].
     */
    @JvmStatic
    fun navigate(
        activity: Activity,
        title: String,
        message: String,
        cancelable: Boolean,
        positive: String,
        owner: LifecycleOwner,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
    ) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setNegativeButton("取消") { _, _ -> onNegative() }
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .show()
    }

    @JvmStatic
    fun navigateWithRetention(activity: Activity, retention: WmVipRetentionContext) {
        openVip(activity, retention)
    }

    private fun openVip(activity: Activity, retention: WmVipRetentionContext?) {
        val intent = Intent(activity, VipActivity::class.java)
        retention?.let {
            intent.putExtra("retentionProcessType", it.processType)
            intent.putExtra("retentionDurations", it.durationsSec.toIntArray())
            intent.putExtra("retentionBatch", it.batchUpload)
        }
        activity.startActivity(intent)
    }
}
