/*
 * A BreadCrumber that ignores every add call and always returns an empty crumb list.
 */
package com.evtetec.mvi.viewmodel

import com.evtetec.telx.model.BreadCrumb

class NoOpBreadCrumber : BreadCrumber {
    override fun crumbs(): List<BreadCrumb> = emptyList()

    override fun add(
        identifier: Any,
        type: BreadcrumbType,
        crumb: Any
    ) {
        // no op
    }
}
