/*
 * Callback contract with one hook, run when a tooltip closes.
 */
package com.solrotix.droid.tc.ui.vertbrac

interface AutoFillTooltipAction {
    fun onClose()
}
