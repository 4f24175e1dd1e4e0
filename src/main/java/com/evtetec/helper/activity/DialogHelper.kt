/*
 * Shows AlertDialogs built from string resource ids or plain strings. showDialogResIds resolves
 * the message and passes it to showDialogResTitle, which resolves the title, while
 * showDialogResMessage resolves only the message. All of them end in showAlertDialog, which checks
 * that a message or title is present and then builds and shows the dialog unless the activity is
 * finishing. The default buttons either just dismiss the dialog or dismiss it and finish the
 * activity.
 */
package com.evtetec.helper.activity

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.evtetec.common.StyleResourceIds
import com.evtetec.helper.app.StringResources

class DialogHelper(
    private val activity: Activity,
    private val activityHelper: ActivityHelper,
    private val stringHelper: StringResources
) {
    private val defaultStyle = StyleResourceIds.secondaryStyleId

    /**
     * Not cancelable, so back presses and outside taps do not close it; its OK button dismisses
     * the dialog and finishes the activity.
     */
    fun showDefaultDialog() {
        showDialogResMessage(
            message = com.evtetec.common.R.string.not_available,
            cancelable = false,
            positiveButton = createDismissAndFinishButton()
        )
    }

    /**
     * Style and button defaults are evaluated on each call, so each dialog gets a fresh OK button.
     */
    fun showDialogResIds(
        @StringRes message: Int,
        @StringRes title: Int,
        cancelable: Boolean = true,
        @StyleRes style: Int = defaultStyle,
        positiveButton: DialogButton = createOkButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) = showDialogResTitle(
        message = stringHelper.getString2(message),
        title = title,
        cancelable = cancelable,
        style = style,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelAction = cancelAction
    )

    fun showDialogResMessage(
        @StringRes message: Int,
        title: String? = null,
        cancelable: Boolean = true,
        @StyleRes style: Int = defaultStyle,
        positiveButton: DialogButton = createOkButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) = showAlertDialog(
        message = stringHelper.getString2(message),
        title = title,
        cancelable = cancelable,
        style = style,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelAction = cancelAction
    )

    fun showDialogResTitle(
        message: String? = null,
        @StringRes title: Int,
        cancelable: Boolean = true,
        @StyleRes style: Int = defaultStyle,
        positiveButton: DialogButton = createOkButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) = showAlertDialog(
        message = message,
        title = stringHelper.getString2(title),
        cancelable = cancelable,
        style = style,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelAction = cancelAction
    )

    fun showAlertDialog(
        message: String? = null,
        title: String? = null,
        cancelable: Boolean = true,
        @StyleRes style: Int = defaultStyle,
        positiveButton: DialogButton = createOkButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) {
        // Runs before the finishing check, so a dialog with neither text throws
        // IllegalArgumentException even when nothing would be shown. For example, message " " with
        // title null fails.
        require(!message.isNullOrBlank() || !title.isNullOrBlank()) {
            "A message or a title must be set"
        }
        if (!activityHelper.isFinishing) {
            // The builder uses the given style resource, and setMessage and setTitle accept null,
            // which leaves that part out.
            AlertDialog.Builder(activity, style).run {
                setMessage(message)
                setTitle(title)
                setCancelable(cancelable)
                setPositiveButton(positiveButton.label, positiveButton.action)
                applyNegativeButton(negativeButton)
                setOnCancelListener(cancelAction)
            }.show()
        }
    }

    private fun createOkButton(): DialogButton {
        return DialogButton(
            label = stringHelper.getString2(android.R.string.ok),
            action = ::dismissDialog
        )
    }

    /**
     * Public so that callers can pass it as a positive button, as showDefaultDialog does.
     */
    fun createDismissAndFinishButton(): DialogButton {
        return DialogButton(
            label = stringHelper.getString2(android.R.string.ok),
            action = ::dismissAndFinish
        )
    }

    /**
     * The which argument is ignored, and the button just closes its dialog.
     */
    private fun dismissDialog(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }

    private fun dismissAndFinish(dialog: DialogInterface, i: Int) {
        // When the activity is already finishing, the click neither dismisses the dialog nor
        // finishes anything here.
        if (!activityHelper.isFinishing) {
            dialog.dismiss()
            activityHelper.finishActivity()
        }
    }

    private fun AlertDialog.Builder.applyNegativeButton(negativeButton: DialogButton?): AlertDialog.Builder {
        // A null button leaves the builder unchanged, so no negative button appears.
        return negativeButton?.let { setNegativeButton(it.label, negativeButton.action) } ?: this
    }
}
