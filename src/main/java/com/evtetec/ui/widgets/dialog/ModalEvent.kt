/*
 * Two button-click events, each a singleton object, for modal dialogs.
 */
package com.evtetec.ui.widgets.dialog

sealed class ModalEvent {
    object PositiveButtonClick : ModalEvent()
    object NegativeButtonClick : ModalEvent()
}
