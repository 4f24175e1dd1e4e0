package com.evtetec.mvi.view.helper.activity

import android.content.DialogInterface

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.evtetec.mvi.android.R
import com.evtetec.mvi.view.helper.app.StringHelper

import javax.inject.Inject

/**
 * Default value for whether the dialogs shown by [DialogHelper] are cancelable.
 */
private const val DEFAULT_CANCELABLE_DIALOG = true

/**
 * A helper designed to provide assistance and convenience to displaying [AlertDialogs][AlertDialog].
 */
class DialogHelper @Inject constructor(
    private val activity: AppCompatActivity,
    private val activityHelper: ActivityHelper,
    private val stringHelper: StringHelper
) {

    /**
     * This is the default style for every showDialog overload, so changing it restyles every
     * dialog that passes no style.
     */
    private val defaultStyleDialog = R.style.Theme_AppCompat_DayNight_Dialog_Alert

    /**
     * Default parameters call this on each invocation, so the label is looked up again every time.
     * The button only dismisses and leaves the activity open.
     */
    private fun getDefaultPositiveButton(): DialogButton {
        return DialogButton(
            label = stringHelper.retrieve(android.R.string.ok),
            action = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Returns a button labeled "Ok" that, unless the activity is already finishing, dismisses the dialog and calls
     * [finish] on the associated [activityHelper].
     *
     * @return A [DialogButton] that will facilitate dismissing the dialog and closing the current [activity].
     */
    fun getPositiveButtonToCloseActivity(): DialogButton {
        // Use this when the dialog must end the screen, e.g. with cancelable = false as in
        // showUnhandledExceptionDialog.
        return DialogButton(
            label = stringHelper.retrieve(android.R.string.ok),
            action = DialogInterface.OnClickListener { dialog, _ ->
                if (!activityHelper.finishing) {
                    // Taps while already finishing do nothing at all, not even dismiss. Otherwise
                    // the dialog is dismissed first so its window does not outlive the activity.
                    dialog.dismiss()
                    activityHelper.finish()
                }
            }
        )
    }

    /**
     * Builds and shows an [AlertDialog] from the given properties, unless the activity is finishing.
     *
     * @param message The message of the dialog as a string resource id.
     * @param title The title of the dialog. This is optional and defaults to null.
     * @param cancelable Whether the dialog is cancelable. This is optional and defaults to true.
     * @param style The theme used for the dialog. This is optional and defaults to
     * Theme_AppCompat_DayNight_Dialog_Alert.
     * @param positiveButton The [DialogButton] to apply to the dialog. This is optional and defaults to an "Ok" button
     * that dismisses the dialog.
     * @param negativeButton The [DialogButton] to apply to the dialog, or null.
     * @param cancelAction The [DialogInterface.OnCancelListener] to apply to the dialog. It may specify null for no
     * callback.
     */
    fun showDialog(
        @StringRes message: Int,
        title: String? = null,
        cancelable: Boolean = DEFAULT_CANCELABLE_DIALOG,
        style: Int = defaultStyleDialog,
        positiveButton: DialogButton = getDefaultPositiveButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) = showDialog(
        message = stringHelper.retrieve(message),
        title = title,
        cancelable = cancelable,
        style = style,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelAction = cancelAction
    )


    /**
     * Builds and shows an [AlertDialog] from the given properties, unless the activity is finishing.
     *
     * @param message The message of the dialog as a string resource id.
     * @param title The title of the dialog as a string resource id.
     * @param cancelable Whether the dialog is cancelable. This is optional and defaults to true.
     * @param style The theme used for the dialog. This is optional and defaults to
     * Theme_AppCompat_DayNight_Dialog_Alert.
     * @param positiveButton The [DialogButton] to apply to the dialog. This is optional and defaults to an "Ok" button
     * that dismisses the dialog.
     * @param negativeButton The [DialogButton] to apply to the dialog, or null.
     * @param cancelAction The [DialogInterface.OnCancelListener] to apply to the dialog. It may specify null for no
     * callback.
     */
    fun showDialog(
        @StringRes message: Int,
        @StringRes title: Int,
        cancelable: Boolean = DEFAULT_CANCELABLE_DIALOG,
        style: Int = defaultStyleDialog,
        positiveButton: DialogButton = getDefaultPositiveButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) = showDialog(
        message = stringHelper.retrieve(message),
        title = title,
        cancelable = cancelable,
        style = style,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelAction = cancelAction
    )

    /**
     * Builds and shows an [AlertDialog] from the given properties, unless the activity is finishing.
     *
     * @param message The message of the dialog. This is optional and defaults to null.
     * @param title The title of the dialog as a string resource id.
     * @param cancelable Whether the dialog is cancelable. This is optional and defaults to true.
     * @param style The theme used for the dialog. This is optional and defaults to
     * Theme_AppCompat_DayNight_Dialog_Alert.
     * @param positiveButton The [DialogButton] to apply to the dialog. This is optional and defaults to an "Ok" button
     * that dismisses the dialog.
     * @param negativeButton The [DialogButton] to apply to the dialog, or null.
     * @param cancelAction The [DialogInterface.OnCancelListener] to apply to the dialog. It may specify null for no
     * callback.
     */
    fun showDialog(
        message: String? = null,
        @StringRes title: Int,
        cancelable: Boolean = DEFAULT_CANCELABLE_DIALOG,
        style: Int = defaultStyleDialog,
        positiveButton: DialogButton = getDefaultPositiveButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) = showDialog(
        message = message,
        title = stringHelper.retrieve(title),
        cancelable = cancelable,
        style = style,
        positiveButton = positiveButton,
        negativeButton = negativeButton,
        cancelAction = cancelAction
    )

    /**
     * Builds and shows an [AlertDialog] from the given properties, unless the activity is finishing.
     *
     * @param message The message of the dialog. This is optional and defaults to null.
     * @param title The title of the dialog. This is optional and defaults to null.
     * @param cancelable Whether the dialog is cancelable. This is optional and defaults to true.
     * @param style The theme used for the dialog. This is optional and defaults to
     * Theme_AppCompat_DayNight_Dialog_Alert.
     * @param positiveButton The [DialogButton] to apply to the dialog. This is optional and defaults to an "Ok" button
     * that dismisses the dialog.
     * @param negativeButton The [DialogButton] to apply to the dialog, or null.
     * @param cancelAction The [DialogInterface.OnCancelListener] to apply to the dialog. It may specify null for no
     * callback.
     *
     * @throws IllegalArgumentException If both [message] and [title] are null or blank.
     */
    @Suppress("TooGenericExceptionThrown")
    fun showDialog(
        message: String? = null,
        title: String? = null,
        cancelable: Boolean = DEFAULT_CANCELABLE_DIALOG,
        style: Int = defaultStyleDialog,
        positiveButton: DialogButton = getDefaultPositiveButton(),
        negativeButton: DialogButton? = null,
        cancelAction: DialogInterface.OnCancelListener? = null
    ) {
        // This check runs before the finishing check, so a dialog with no text throws even while
        // the activity closes. Whitespace counts as blank: message "  " with a null title throws.
        if (message.isNullOrBlank() && title.isNullOrBlank()) {
            throw IllegalArgumentException("A message or a title must be set")
        }

        // While finishing, nothing is shown and no button or cancel listener is ever invoked. This
        // avoids attaching a window to a closing activity.
        if (!activityHelper.finishing) {
            // One of message or title may be null here; the check above guarantees the other is
            // non-blank. The positive button is always set, so every dialog shown here has at
            // least one button.
            AlertDialog.Builder(activity, style)
                .setMessage(message)
                .setTitle(title)
                .setCancelable(cancelable)
                .setPositiveButton(positiveButton.label, positiveButton.action)
                .setNegativeButton(negativeButton)
                .setOnCancelListener(cancelAction)
                .show()
        }
    }

    /**
     * Constructs and displays a dialog that notifies the user of an unexpected error. The dialog only has one button with
     * the text of "Ok". This button must be acknowledged by the user.  Once it is, the dialog is dismissed
     * and the current activity is finished via [finish].
     */
    fun showUnhandledExceptionDialog() = showDialog(
        message = R.string.dialog_message_unexpected_error,
        cancelable = false,
        positiveButton = getPositiveButtonToCloseActivity()
    )

    /**
     * If [buttonData] is not null, it is set as the negative button of this builder. Otherwise, the
     * [AlertDialog.Builder] is returned unchanged.
     *
     * @param buttonData The [DialogButton] to set the [AlertDialog.Builder].
     *
     * @return The modified [AlertDialog.Builder] based on adding (or not adding) the [DialogButton].
     */
    private fun AlertDialog.Builder.setNegativeButton(buttonData: DialogButton?): AlertDialog.Builder {
        // With null, no negative button is added at all, rather than an empty one.
        return if (buttonData != null) {
            // Resolves to the builder's own two-argument method, not back to this extension. The
            // elvis keeps the chain non-null if that call returns null.
            this.setNegativeButton(buttonData.label, buttonData.action) ?: this
        } else {
            this
        }
    }
}
