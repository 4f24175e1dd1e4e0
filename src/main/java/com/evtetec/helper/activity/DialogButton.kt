/*
 * Pairs a button label with the click listener run when it is pressed.
 */
package com.evtetec.helper.activity

import android.content.DialogInterface

data class DialogButton(
    val label: String,
    val action: DialogInterface.OnClickListener
)
