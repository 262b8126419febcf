package com.valsavel.qsy.util

import java.io.File

/** Limits on videos before upload. */
object WmVideoUploadConstraints {

    /** A broken limit, with the message shown to the user. */
    data class Violation(val message: String)

    /** Largest local file accepted (2 GB). */
    const val MAX_FILE_BYTES: Long = 2L * 1024 * 1024 * 1024

    /** Null when the file can be uploaded, else why not. */
    fun validateSingleLocalVideo(path: String): Violation? {
        val file = File(path)
        if (path.isBlank() || !file.isFile || !file.canRead()) return Violation("视频文件不存在或无法读取")
        if (file.length() <= 0L) return Violation("视频文件为空")
        if (file.length() > MAX_FILE_BYTES) return Violation("视频文件过大，请选择 2GB 以内的视频")
        return null
    }

    /** Null when [durationSec] is within [maxSec] (no limit when null or <= 0). */
    fun globalDurationViolation(durationSec: Int, maxSec: Int?, message: String?): Violation? {
        if (maxSec == null || maxSec <= 0 || durationSec <= maxSec) return null
        return Violation(message?.takeIf { it.isNotBlank() } ?: "视频时长超过 ${(maxSec + 59) / 60} 分钟，请裁剪后再上传")
    }

    fun firstGlobalDurationViolation(durationsSec: List<Int>, maxSec: Int?, message: String?): Violation? =
        durationsSec.firstNotNullOfOrNull { globalDurationViolation(it, maxSec, message) }
}
