package com.fentatia.dyna_ui.model.item

import com.fentatia.dyna_ui.model.multistep.models.SelectionExecuteActionModel
import com.fentatia.dyna_ui.model.multistep.models.SelectionUpdatesActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectExecuteActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectUpdatePropertyActionMethods

/**
 * Represents a Toggle View: a row of choices with a highlight that slides to the selected one.
 */
class ToggleModel : TextModel(Type.toggle), SupportsOnSelectUpdatePropertyActionMethods<ToggleModel>,
    SupportsOnSelectExecuteActionModel<ToggleModel> {
    var trackingString: String? = null
    /** Styling of each choice; its text is cleared. */
    var button: TextModel? = null
    /** Styling of the highlight behind the selected choice; its text is cleared. */
    var highlight: TextModel? = null
    var hltSelectorAnimDuration: Long = 500L
    var choiceText: List<String> = emptyList()
    override var selectionUpdateActionItems: List<SelectionUpdatesActionModel>? = null
    override var selectionExecuteActionModels: List<SelectionExecuteActionModel>? = null
}
