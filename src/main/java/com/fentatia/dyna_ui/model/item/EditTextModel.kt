package com.fentatia.dyna_ui.model.item

import android.text.InputType

/**
 * Represents an EditText View and also a Form Field
 */
class EditTextModel : TextModel(Type.editText), FormFieldModel<String> {
    var hint: String? = null
    /**
     * Starts empty rather than null, matching defaultValue; only hint defaults to null.
     */
    override var form: String? = ""
    override var defaultValue: String = ""
    var inputType = InputType.TYPE_CLASS_TEXT
}
