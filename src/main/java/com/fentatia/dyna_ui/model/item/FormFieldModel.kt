package com.fentatia.dyna_ui.model.item

/**
 * A model of a form field: the form key the field's input is sent under, and its starting value.
 */
interface FormFieldModel<T> {
    var form: String?
    var defaultValue: T
}
