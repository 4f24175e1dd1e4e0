package com.evtetec.ui.widgets.dialog

/**
 * The kinds of [ModalDialogFragment]; each has its own layout and bound views.
 */
enum class Type {
    CONFIRMATION,
    DOWNLOAD_SIZE,
    STORAGE_FULL,
    INFORMATION,
    MULTIPLE_CHOICE
}
