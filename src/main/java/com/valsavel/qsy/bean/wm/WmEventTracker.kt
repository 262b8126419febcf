package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.http.NetManager

/** Watermark-feature event tracking: each event is saved through [NetManager.save] as "page-action(-detail)". */
object WmEventTracker {

    private fun save(vararg parts: String?) {
        NetManager.save(parts.filterNot { it.isNullOrBlank() }.joinToString("-"))
    }

    fun click(page: String, action: String) = save(page, "点击", action)

    fun clickHomeUpload() = click("首页", "上传视频")

    fun clickHomeBatchUpload() = click("首页", "批量上传")

    fun clickHomeVideoLinkImport() = click("首页", "链接导入")

    fun clickTypedWatermarkUpload(page: String, modeName: String) = save(page, "点击", "上传", processTypeMode(modeName))

    fun upload(page: String, action: String, detail: String) = save(page, "上传", action, detail)

    fun result(page: String, action: String, detail: String) = save(page, "结果", action, detail)

    fun pageEnter(page: String, detail: String) = save(page, "进入", detail)

    fun dialog(name: String, action: String, detail: String) = save("弹窗", name, action, detail)

    /** The process type's tracking label, with [extra] appended after "|". */
    fun processTypeMode(processType: String?, extra: String? = null): String {
        val label = WmProcessTypeLabels.trackerLabel(processType)
        return if (extra.isNullOrBlank()) label else "$label|$extra"
    }

    /** [text] cut to [max] characters ("" for null). */
    fun clip(text: String?, max: Int = 60): String {
        val t = text.orEmpty()
        return if (t.length <= max) t else t.take(max) + "…"
    }
}
