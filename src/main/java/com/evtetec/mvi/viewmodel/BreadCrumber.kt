package com.evtetec.mvi.viewmodel

import com.evtetec.telx.model.BreadCrumb

/**
 * A [Breadcrumber] that also hands back the crumbs it keeps.
 */
interface BreadCrumber : Breadcrumber {
    fun add(identifier: Any, type: BreadcrumbType, crumb: Any)

    fun crumbs(): List<BreadCrumb>

    override fun addCrumb(identifier: Any, type: BreadcrumbType, crumb: Any) = add(identifier, type, crumb)
}
