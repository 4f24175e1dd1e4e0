package com.evtetec.telx.model

/** Breadcrumb data for the breadcrumb receiver */
data class BreadCrumb(
    val type: String,
    val subType: String,
    val action: String,
    val timestamp: Long,
    val id: Long?,
    val raw: String?
)
