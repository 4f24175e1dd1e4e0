package com.fentatia.dyna_ui.model.item

/**
 * Represents a CheckBox View and also a Form Field
 */
class CheckboxModel : TextModel(Type.checkbox), FormFieldModel<Boolean> {
    override var form: String? = ""
    override var defaultValue: Boolean = false
}
