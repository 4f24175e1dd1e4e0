/*
 * Contract for receiving a crumb tagged with an identifier and a BreadcrumbType.
 */
package com.evtetec.mvi.viewmodel

interface Breadcrumber {
    fun addCrumb(identifier: Any, type: BreadcrumbType, crumb: Any)
}
