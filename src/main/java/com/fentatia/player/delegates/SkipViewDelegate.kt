package com.fentatia.player.delegates

import com.fentatia.player.event.SkipViewSchedule

internal val Pair<Long, Long>.earliest
    inline get() = first

internal val Pair<Long, Long>.latest
    inline get() = second

internal val Map.Entry<Int, List<SkipViewSchedule>>.schedules
    inline get() = value

private val Map<Int, List<SkipViewSchedule>>.viewIds: Set<Int>
    inline get() = keys

internal val Map.Entry<Int, List<SkipViewSchedule>>.viewId
    inline get() = key

/**
 * Map keys keep the order in which each skipViewId first appears, and each list keeps its input
 * order.
 */
internal fun List<SkipViewSchedule>.groupByViewId() = groupBy { it.skipViewId }.toMap()
