package com.fentatia.dyna_ui.model.item

import com.fentatia.dyna_ui.view.FormFieldView

/**
 * Represents a Button View
 */
class ButtonModel : TextModel(Type.button) {
    /**
     * An optional tracking string
     */
    var trackingString: String? = null
    /**
     * Form fields attached to this Button
     */
    var form: Map<String, FormFieldView<*>?> = emptyMap()
}
