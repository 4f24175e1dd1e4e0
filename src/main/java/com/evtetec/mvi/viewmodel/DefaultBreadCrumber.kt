/*
 * Logs each added identifier and crumb through DevLog at debug level; crumbs are read from a
 * thread-safe queue.
 */
package com.evtetec.mvi.viewmodel

import com.evtetec.extension.nameWithoutPackage
import com.evtetec.log.DevLog
import com.evtetec.telx.model.BreadCrumb
import java.util.concurrent.ConcurrentLinkedQueue

class DefaultBreadCrumber(
    capacity: Int
) : BreadCrumber {

    private val queue = ConcurrentLinkedQueue<BreadCrumb>()

    init {
        DevLog.debug("Breadcrumber Capacity: $capacity")
    }

    override fun add(identifier: Any, type: BreadcrumbType, crumb: Any) {
        DevLog.debug("Breadcrumber identifier: ${identifier.nameWithoutPackage()}")
        DevLog.debug("Breadcrumber crumb: $crumb")
    }

    /**
     * toList copies the queue, so later changes to the queue don't alter a list already returned.
     */
    override fun crumbs(): List<BreadCrumb> = queue.toList()


}
