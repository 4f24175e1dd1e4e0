/*
 * Shows a modal dialog whose layout and bound widgets depend on a Type value; a Builder stores
 * every setting in the fragment's arguments Bundle. onCreateDialog reads those arguments back,
 * inflates the layout for the type under a themed context, wraps it in a Material AlertDialog,
 * then runs that type's bind routine to fill in text and attach listeners. Button clicks publish a
 * DialogAction to a PublishSubject and dismiss the dialog. Radio and checkbox changes update
 * BehaviorSubjects, whose latest values are read through selection and isChecked. Subscribe to
 * observeActions before the user can press a button, because a PublishSubject does not replay
 * earlier clicks.
 */
package com.evtetec.ui.widgets.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.evtetec.common.DimenResourceIds
import com.evtetec.common.Layout
import com.evtetec.common.StyleResourceIds
import com.evtetec.common.ViewResourceIds
import com.evtetec.extensions.setTextAndShow
import com.evtetec.widget.styleabletext.BulletPointSpan
import com.evtetec.widget.styleabletext.NumberedBulletDrawer
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.Serializable

/**
 * Dialog component with the appearance according to the [Type].
 * Use [ModalDialogFragment.Builder] to construct a new instance.
 */
class ModalDialogFragment : DialogFragment() {
	/** Dialog type that will defined the appearance for this instance. */
	private lateinit var dialogType: Type

	/** If the dialog should be cancelable. */
	private var cancelable: Boolean = false

	/** If the dialog message to be split and listed in multiple bullet points. */
	private var messageAsList: Boolean = false

	/** The Dialog message to be displayed. */
	private var message: String? = null

	/** The Dialog title to be displayed. */
	private var title: String? = null

	/** The text of the positive button. */
	private var positiveText: String? = null

	/** The text of the negative button, which cancels and dismisses the dialog. */
	private var negativeText: String? = null

	/** The text of the first option to be displayed. */
	private var firstOption: String? = null

	/** The text of the second option to be displayed. */
	private var secondOption: String? = null

	/** Subject used to notify for action clicks. */
	private val actionSubject: Subject<DialogAction> = PublishSubject.create()

	/** Subject used to notify for option checks. */
	private val selectionSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

	/** Subject used to notify for checkbox interactions. */
	private val checkedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

	/** Observe for Dialog Actions upon a button press. */
	val observeActions: Observable<DialogAction> get() = actionSubject.hide()

	/** Returns the current value of the selection. 0 for First Option, and 1 for Second Option. */
	val selection: Int get() = requireNotNull(selectionSubject.value)

	/** Returns the current checked state of the checkbox. */
	val isChecked: Boolean get() = requireNotNull(checkedSubject.value)

	/**
	 * Wires both buttons and the checkbox; title and message are not set from the arguments for
	 * this type, so they keep what the layout inflates.
	 */
	private fun bindDownloadSize(
		dialog: Dialog,
		view: View,
	) {
		bindPositiveButton(dialog, view)
		bindNegativeButton(dialog, view)
		bindCheckbox(view)
	}

	private fun bindConfirmation(
		dialog: Dialog,
		view: View,
	) {
		bindPositiveButton(dialog, view)
		bindNegativeButton(dialog, view)
		bindMessage(view)
		bindTitle(view)
	}

	private fun bindInformation(
		dialog: Dialog,
		view: View,
	) {
		bindMessage(view)
		bindPositiveButton(dialog, view)
	}

	/**
	 * Chooses between a plain and a numbered message, then resizes the window. This width runs
	 * after buildDialog's marginDimenId width and therefore replaces it.
	 */
	private fun bindMultipleChoice(
		dialog: Dialog,
		view: View,
	) {
		bindTitle(view)
		if (messageAsList) {
			bindMessageAsList(view)
		} else {
			bindMessage(view)
		}
		bindPositiveButton(dialog, view)
		bindNegativeButton(dialog, view)
		bindOptions(view)
		// buildDialog always returns an AlertDialog, so from onCreateDialog the resize branch is
		// the one taken.
		when (dialog) {
			is AlertDialog -> {
				dialog.setWindowSize(width = DimenResourceIds.spacingDimenId)
			}
			else -> { } // NOOP
		}
	}

	/**
	 * Only the positive button is wired, so this type can never emit DialogAction.Negative.
	 */
	private fun bindStorageFull(
		dialog: Dialog,
		view: View,
	) {
		bindPositiveButton(dialog, view)
	}

	/**
	 * The when is exhaustive over Type, so a new Type value needs a layout here and a branch in
	 * onCreateDialog's binding when.
	 */
	@LayoutRes
	private fun getLayoutRes(type: Type): Int = when (type) {
		Type.CONFIRMATION -> Layout.confirmationDialog
		Type.DOWNLOAD_SIZE -> Layout.downloadSizeDialog
		Type.STORAGE_FULL -> Layout.storageFullDialog
		Type.INFORMATION -> Layout.informationDialog
		Type.MULTIPLE_CHOICE -> Layout.multipleChoiceDialog
	}

	/**
	 * checkedSubject starts at false and changes only when this listener fires, so isChecked reads
	 * false if the box is never toggled.
	 */
	private fun bindCheckbox(view: View) {
		with(view.findViewById<CheckBox>(ViewResourceIds.checkbox)) {
			setOnCheckedChangeListener { _, isChecked ->
				checkedSubject.onNext(isChecked)
			}
		}
	}

	private fun bindMessage(view: View) {
		view.findViewById<TextView>(ViewResourceIds.message).setTextAndShow(message)
	}

	/**
	 * A null negativeText keeps the layout's own label. Negative is emitted before dismiss(), so
	 * subscribers react while the dialog is still showing.
	 */
	private fun bindNegativeButton(dialog: Dialog, view: View) {
		(view.findViewById(ViewResourceIds.negativeButton) as MaterialButton).run {
			if (negativeText != null) text = negativeText
			setOnClickListener {
				actionSubject.onNext(DialogAction.Negative)
				dialog.dismiss()
			}
		}
	}

	/**
	 * Each line of the message gets a numbered span covering that line plus its newline. For
	 * example, "Wi-Fi\nStorage" gives spans numbered 1 and 2. A null or blank message hides the
	 * TextView instead.
	 */
	private fun bindMessageAsList(view: View) {
		val builder = SpannableStringBuilder()
		if (!message.isNullOrBlank()) {
			// Used as the gap between each bullet number and its text.
			val margin = view.resources.getDimensionPixelSize(DimenResourceIds.paddingDimenId)
			// Each line of the message becomes its own numbered bullet point
			message?.lines()?.forEachIndexed { index, line ->
				val start = builder.length
				// Every line, including the last, is followed by '\n', so the span for each line
				// ends at a line break and the final text ends with an extra newline.
				builder.append(line).append('\n')
				builder.setSpan(
					BulletPointSpan(
						gapWidth = margin,
						drawBullet = NumberedBulletDrawer(number = index + 1),
					),
					start,
					builder.length,
					0,
				)
			}
			view.findViewById<TextView>(ViewResourceIds.message).run {
				text = builder
			}
		} else {
			view.findViewById<TextView>(ViewResourceIds.message).run {
				isVisible = false
			}
		}
	}

	/**
	 * The first button maps to 0; any other checked id maps to 1, including -1, which RadioGroup
	 * reports when the check is cleared.
	 */
	private fun bindOptions(view: View) {
		(view.findViewById(ViewResourceIds.options) as RadioGroup).run {
			setOnCheckedChangeListener { _, checkedId ->
				selectionSubject.onNext(if (checkedId == ViewResourceIds.firstRadioButton) 0 else 1)
			}
		}
		view.findViewById<TextView>(ViewResourceIds.firstRadioButton).setTextAndShow(firstOption)
		view.findViewById<TextView>(ViewResourceIds.secondRadioButton).setTextAndShow(secondOption)
	}

	/**
	 * Mirrors bindNegativeButton: a null positiveText keeps the layout label, and Positive is
	 * emitted before the dialog is dismissed.
	 */
	private fun bindPositiveButton(dialog: Dialog, view: View) {
		(view.findViewById(ViewResourceIds.positiveButton) as MaterialButton).run {
			if (positiveText != null) text = positiveText
			setOnClickListener {
				actionSubject.onNext(DialogAction.Positive)
				dialog.dismiss()
			}
		}
	}

	private fun bindTitle(view: View) {
		view.findViewById<TextView>(ViewResourceIds.title).setTextAndShow(title)
	}

	/**
	 * When arguments is null, dialogType is never assigned, and its read in getLayoutRes throws.
	 * Fragments made by Builder.build always have arguments.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		arguments?.let { autofilledBundle ->
			dialogType = (
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					// API 33 and up use the typed getSerializable; older versions use the untyped
					// call with a safe cast. Either way, the outer cast to Type throws if the key
					// is missing.
					autofilledBundle.getSerializable(KEY_DIALOG_TYPE, Type::class.java)
				} else {
					@Suppress("DEPRECATION")
					autofilledBundle.getSerializable(KEY_DIALOG_TYPE) as? Type
				}
				) as Type
			// getBoolean returns false for an absent key, matching the Builder defaults.
			cancelable = autofilledBundle.getBoolean(KEY_CANCELABLE)
			messageAsList = autofilledBundle.getBoolean(KEY_MESSAGE_AS_LIST)
			message = autofilledBundle.getString(KEY_MESSAGE_TEXT)
			title = autofilledBundle.getString(KEY_TITLE_TEXT)
			positiveText = autofilledBundle.getString(KEY_POSITIVE_TEXT)
			negativeText = autofilledBundle.getString(KEY_NEGATIVE_TEXT)
			firstOption = autofilledBundle.getString(KEY_FIRST_OPTION)
			secondOption = autofilledBundle.getString(KEY_SECOND_OPTION)
		}

		// The layout is inflated through a clone of the inflater bound to the themed context, so
		// its views pick up primaryStyleId. A null parent means the root's layout params are not
		// applied.
		val styledContext = ContextThemeWrapper(activity, StyleResourceIds.primaryStyleId)
		val localInflater = layoutInflater.cloneInContext(styledContext)
		val view = localInflater.inflate(getLayoutRes(dialogType), null)

		val dialog = buildDialog(styledContext, view)
		// DialogFragment applies its own isCancelable to the dialog it shows, so the flag is set
		// here to match what buildDialog configured on the dialog.
		this@ModalDialogFragment.apply {
			isCancelable = cancelable
		}
		// Binding runs after the dialog exists because the button listeners dismiss that specific
		// dialog instance.
		when (dialogType) {
			Type.CONFIRMATION -> bindConfirmation(dialog, view!!)
			Type.DOWNLOAD_SIZE -> bindDownloadSize(dialog, view!!)
			Type.STORAGE_FULL -> bindStorageFull(dialog, view!!)
			Type.INFORMATION -> bindInformation(dialog, view!!)
			Type.MULTIPLE_CHOICE -> bindMultipleChoice(dialog, view!!)
		}

		return dialog
	}

	/**
	 * Zero start and end background insets let the content reach the window edges. The window
	 * width comes from marginDimenId, and outside touches cancel the dialog only when it is
	 * cancelable.
	 */
	private fun buildDialog(styled: ContextThemeWrapper, view: View): AlertDialog {
		val dialog = MaterialAlertDialogBuilder(styled, StyleResourceIds.primaryStyleId)
			.setView(view)
			.setBackgroundInsetStart(0)
			.setBackgroundInsetEnd(0)
			.setCancelable(cancelable)
			.create()
		dialog.setCanceledOnTouchOutside(cancelable)
		dialog.setWindowSize(width = DimenResourceIds.marginDimenId)
		return dialog
	}

	/**
	 * Collects the dialog settings; only the type is required, and every other field may stay null
	 * or false.
	 */
	class Builder {
		private var type: Type? = null

		private var cancelable: Boolean = false

		private var messageAsList: Boolean = false

		private var message: String? = null

		private var title: String? = null

		private var positiveText: String? = null

		private var negativeText: String? = null

		private var firstOption: String? = null

		private var secondOption: String? = null

		fun setType(type: Type): Builder {
			this.type = type
			return this
		}

		fun setCancelable(cancelable: Boolean): Builder {
			this.cancelable = cancelable
			return this
		}

		fun setMessage(message: String?): Builder {
			this.message = message
			return this
		}

		fun setMessageAsList(messageAsList: Boolean): Builder {
			this.messageAsList = messageAsList
			return this
		}

		fun setTitle(title: String?): Builder {
			this.title = title
			return this
		}

		/**
		 * These setters take non-null text; an unset text stays null, and the bind step then keeps
		 * the layout's label.
		 */
		fun setPositiveButtonText(positiveButtonText: String): Builder {
			positiveText = positiveButtonText
			return this
		}

		fun setNegativeButtonText(negativeButtonText: String): Builder {
			negativeText = negativeButtonText
			return this
		}

		/**
		 * Both option texts are needed together; only the MULTIPLE_CHOICE layout displays them.
		 */
		fun setOptions(firstOption: String, secondOption: String): Builder {
			this.firstOption = firstOption
			this.secondOption = secondOption
			return this
		}

		/**
		 * Throws IllegalArgumentException when no type was set. Otherwise every value, including
		 * nulls, goes into the arguments Bundle, so the settings are restored when the fragment is
		 * recreated.
		 */
		fun build(): ModalDialogFragment {
			if (type == null) {
				throw IllegalArgumentException(
					"Setting a Type is mandatory to build a ModalDialogFragment",
				)
			}

			return ModalDialogFragment().apply {
				arguments = Bundle().apply {
					putSerializable(KEY_DIALOG_TYPE, this@Builder.type)
					putBoolean(KEY_CANCELABLE, this@Builder.cancelable)
					putString(KEY_POSITIVE_TEXT, this@Builder.positiveText)
					putString(KEY_NEGATIVE_TEXT, this@Builder.negativeText)
					putString(KEY_MESSAGE_TEXT, this@Builder.message)
					putBoolean(KEY_MESSAGE_AS_LIST, this@Builder.messageAsList)
					putString(KEY_TITLE_TEXT, this@Builder.title)
					putString(KEY_FIRST_OPTION, this@Builder.firstOption)
					putString(KEY_SECOND_OPTION, this@Builder.secondOption)
				}
			}
		}
	}

	/**
	 * Keys shared by Builder.build and onCreateDialog; both sides must use the same key for each
	 * value, or it reads back as null or false.
	 */
	companion object {
		private const val KEY_DIALOG_TYPE = "dialog_type"
		private const val KEY_CANCELABLE = "dialog_cancelable"
		private const val KEY_MESSAGE_TEXT = "dialog_message"
		private const val KEY_MESSAGE_AS_LIST = "dialog_message_as_list"
		private const val KEY_TITLE_TEXT = "dialog_title"
		private const val KEY_POSITIVE_TEXT = "dialog_positive_text"
		private const val KEY_NEGATIVE_TEXT = "dialog_negative_text"
		private const val KEY_FIRST_OPTION = "dialog_first_option"
		private const val KEY_SECOND_OPTION = "dialog_second_option"
	}
}
