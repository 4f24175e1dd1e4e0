package com.evtetec.mvi.view.helper.activity

import androidx.appcompat.app.ActionBar

/**
 * The home and full styles differ only in the argument passed to v.
 */
fun ActionBar.applyDefaultStyle() = applyHomeStyle()

fun ActionBar.applyExtendedStyle() = applyFullStyle()

fun ActionBar.applyHomeStyle() {
    r(true)
    v(false)
}

fun ActionBar.applyFullStyle() {
    r(true)
    v(true)
}
