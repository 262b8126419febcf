/*
 * Picks the starting process type for a pick screen and repairs it after an account switch. Each
 * call reads the pick labels, demo URLs, pick order and server default key from
 * appInfo.dataDictionary, then rebuilds the option list. A pick key becomes an option value only
 * through an exact match with pickKeyForOption, so nothing is cached between calls.
 */
package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.ui.wm.compose.buildProcessPickOptions
import com.valsavel.qsy.ui.wm.compose.normalizeProcessTypeForPick
import com.valsavel.qsy.ui.wm.compose.pickKeyForOption

/**
 * 解析 WM 默认流程类型：优先本地最近使用，其次后台配置的默认 pickKey，其次调用方当前值。
 */
object WmDefaultProcessTypeResolver {
    fun hasServerDefault(): Boolean = serverDefaultPickKey() != null

    /**
     * A blank or whitespace-only key becomes null, so hasServerDefault is false for it.
     */
    fun serverDefaultPickKey(): String? =
        appInfo.dataDictionary.wmDefaultProcessKey?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * 与 pickKey 对应的接口/成片格 processType；pickKey 为空或与当前选项列表无匹配时返回 null。
     */
    fun encodedProcessTypeForPickKey(pickKey: String): String? {
        val wanted = pickKey.trim()
        if (wanted.isEmpty()) return null
        val dd = appInfo.dataDictionary
        val options = buildProcessPickOptions(dd.wmProcessPickLabels, dd.wmProcessPickDemoUrls, dd.wmProcessPickOrder)
        return options.firstOrNull { pickKeyForOption(it) == wanted }?.value
    }

    fun reorderPickOrder(pickOrder: List<String>?): List<String> =
        WmProcessPickOptionFilter.effectivePickOrder(pickOrder)

    /**
     * @param lastLocal 本地记录的流程类型；非空时优先于后台 pickKey。
     * @param currentFromCaller 调用时传入的 processType，在本地记录与后台默认均无结果时作为兜底。
     */
    fun resolveInitialForPick(currentFromCaller: String?, lastLocal: String): String? {
        val local = lastLocal.trim()
        // The local value is normalized but not checked against the current options;
        // reconcileProcessTypeAfterAccountChange is the method that does that check.
        if (local.isNotEmpty()) return normalizeProcessTypeForPick(local)
        // A server key that matches no option does not end the search; control falls through to
        // the caller's value.
        serverDefaultPickKey()?.let { pick ->
            encodedProcessTypeForPickKey(pick)?.let { return it }
        }
        if (!currentFromCaller.isNullOrBlank()) {
            return normalizeProcessTypeForPick(currentFromCaller.trim())
        }
        return null
    }

    /**
     * 账号变更后校正流程类型：当前值在选项中则保留，否则取后台默认，再否则取首个选项。
     */
    fun reconcileProcessTypeAfterAccountChange(current: String?): String? {
        val dd = appInfo.dataDictionary
        val options = buildProcessPickOptions(dd.wmProcessPickLabels, dd.wmProcessPickDemoUrls, dd.wmProcessPickOrder)
        // With no options to compare against, the trimmed current value is kept, and a blank one
        // becomes null.
        if (options.isEmpty()) return current?.trim()?.takeIf { it.isNotEmpty() }
        val trimmed = current?.trim().orEmpty()
        if (trimmed.isNotEmpty()) {
            val normalized = normalizeProcessTypeForPick(trimmed)
            // The current value is normalized the same way as in resolveInitialForPick before it
            // is compared with the option values.
            options.firstOrNull { it.value == normalized }?.value?.let { return it }
        }
        val serverPick = serverDefaultPickKey()
        if (serverPick != null) {
            options.firstOrNull { pickKeyForOption(it) == serverPick }?.value?.let { return it }
        }
        // The options list is non-empty here, as checked above, so first() cannot throw.
        return options.first().value
    }
}
