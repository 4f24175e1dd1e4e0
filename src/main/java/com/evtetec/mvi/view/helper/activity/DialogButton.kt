package com.evtetec.mvi.view.helper.activity

import android.content.DialogInterface

/**
 * Provide a simpler way to add a button to an [AlertDialog] by providing the text for the button along with an
 * action.
 *
 * @param label The label for the button.
 * @param action The action method for when the button is tapped
 */
data class DialogButton(
    val label: String,
    val action: DialogInterface.OnClickListener
)
