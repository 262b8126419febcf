package com.valsavel.qsy.bean.wm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Batch numbers that group the files of one batch upload. */
object WmBatchNo {
    fun newId(): String =
        "B" + SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(Date()) +
            UUID.randomUUID().toString().replace("-", "").take(8)
}
