package com.valsavel.qsy.bean.wm

import android.content.Context
import android.graphics.Color
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.ParseBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Processing state of a record, from the server's task status. */
object WmRecordProcessStatus {
    enum class Status { WAITING, PROCESSING, SUCCESS, FAILED, UNKNOWN }

    class Ui(val labelRes: Int, val textColor: Int)

    fun resolve(status: String?, isImage: Boolean): Status = when (status?.trim()?.uppercase()) {
        "WAITING", "PENDING", "QUEUED", "CREATED" -> Status.WAITING
        "PROCESSING", "RUNNING" -> Status.PROCESSING
        "SUCCESS", "SUCCEEDED", "DONE", "FINISHED", "COMPLETED" -> Status.SUCCESS
        "FAILED", "FAIL", "ERROR" -> Status.FAILED
        null, "" -> if (isImage) Status.SUCCESS else Status.UNKNOWN
        else -> Status.UNKNOWN
    }

    fun ui(status: Status): Ui? = when (status) {
        Status.WAITING -> Ui(R.string.wm_record_status_waiting, Color.parseColor("#8A8F99"))
        Status.PROCESSING -> Ui(R.string.wm_record_status_processing, Color.parseColor("#3D7AE8"))
        Status.SUCCESS -> Ui(R.string.wm_record_status_success, Color.parseColor("#22A34A"))
        Status.FAILED -> Ui(R.string.wm_record_status_failed, Color.parseColor("#E5484D"))
        Status.UNKNOWN -> null
    }

    /** A finished record with a result to save: a processed video URL, or an image's own URL. */
    fun canExportRecord(status: String?, isImage: Boolean, videoUrl: String?, parseUrl: String?): Boolean {
        if (resolve(status, isImage) != Status.SUCCESS) return false
        return if (isImage) !parseUrl.isNullOrBlank() || !videoUrl.isNullOrBlank() else !videoUrl.isNullOrBlank()
    }
}

/** When a processed record expires (results are kept for a limited time). */
object WmRecordValidity {
    private fun expireMillis(item: ParseBean): Long? = WmMemberDetailTime.parseExpireToMillis(item.expireAt)

    fun isExpired(item: ParseBean): Boolean = expireMillis(item)?.let { it <= System.currentTimeMillis() } ?: false

    /** Expired records are drawn dimmed. */
    fun shouldDimRecord(item: ParseBean): Boolean = isExpired(item)

    fun formatExpireLine(item: ParseBean): String =
        expireMillis(item)?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(Date(it)) } ?: "--"
}

/** Whether a record may be erased again. */
object WmRecordReeraseGate {
    fun canShowReerase(item: ParseBean): Boolean =
        item.isWmVideoRecord && !WmRecordValidity.isExpired(item) &&
            WmRecordProcessStatus.resolve(item.wmProcessStatus, false).let {
                it == WmRecordProcessStatus.Status.SUCCESS || it == WmRecordProcessStatus.Status.FAILED
            }
}

/** The "deducted" line of a record: minutes for video, one count for an image; null when nothing was billed. */
object WmRecordBillingDisplay {
    fun resolveDeductLabel(context: Context, item: ParseBean): String? = when {
        item.isWmVideoRecord -> item.billingMinutes?.takeIf { it > 0 }?.let { context.getString(R.string.wm_record_deduct_minutes_fmt, it) }
        item.isWmImageRecord && WmProcessBillingEntitlement.isPaidUsageBilling(item.billing) -> context.getString(R.string.wm_record_deduct_image)
        else -> null
    }
}
