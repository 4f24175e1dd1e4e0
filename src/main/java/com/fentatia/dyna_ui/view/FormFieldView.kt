package com.fentatia.dyna_ui.view

/**
 * A view whose current user input is read back as a form value.
 */
interface FormFieldView<T> {
    fun getInput(): T
}
