/*
 * Defines the two outcomes a dialog button press can report: positive or negative.
 */
package com.evtetec.ui.widgets.dialog

sealed class DialogAction {
	object Positive : DialogAction()
	object Negative : DialogAction()
}
