/*
 * Collects each workspace item's duration in seconds, keeping item order.
 */
package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.util.WmVideoDurationUtil

/** 解析每条工作台素材的时长（秒）；任一条无法解析则返回 null。 */
fun resolveWorkspaceItemDurationsSec(items: List<WmWorkspaceItem>): ArrayList<Int>? {
    val out = ArrayList<Int>(items.size)
    for (wi in items) {
        // One unresolvable item discards the partial list; empty input yields an empty list.
        val sec = WmVideoDurationUtil.durationSecForWorkspaceItem(wi) ?: return null
        out.add(sec)
    }
    return out
}
