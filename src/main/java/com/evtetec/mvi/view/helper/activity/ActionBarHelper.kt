/*
 * ActionBar extensions. The default/home style shows the up arrow and hides the title, while the
 * extended/full style shows both.
 */
package com.evtetec.mvi.view.helper.activity

import androidx.appcompat.app.ActionBar

fun ActionBar.applyDefaultStyle() = applyHomeStyle()

fun ActionBar.applyExtendedStyle() = applyFullStyle()

fun ActionBar.applyHomeStyle() {
    setDisplayHomeAsUpEnabled(true)
    setDisplayShowTitleEnabled(false)
}

fun ActionBar.applyFullStyle() {
    setDisplayHomeAsUpEnabled(true)
    setDisplayShowTitleEnabled(true)
}
