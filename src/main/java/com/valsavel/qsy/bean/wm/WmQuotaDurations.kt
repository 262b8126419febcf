package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.util.WmVideoDurationUtil

/** Duration (s) of a workspace item, null when it can't be read. */
internal fun resolveItemDurationSec(item: WmWorkspaceItem): Int? = WmVideoDurationUtil.durationSecForWorkspaceItem(item)

/** Durations of the local files that can be read; a shorter list means some could not. */
internal fun resolvePathDurationsSec(paths: List<String>): List<Int> =
    paths.mapNotNull { WmVideoDurationUtil.durationSecForLocalPath(it) }

/** The legacy (non-v2) home checks read durations the same way. */
internal fun resolveLegacyDurationsSec(paths: List<String>): List<Int> = resolvePathDurationsSec(paths)
