package com.fentatia.dyna_ui.model.multistep.models

/**
 * A model [T] that carries methods to execute per selected option.
 */
interface SupportsOnSelectExecuteActionModel<T> : SupportNoExtraNothing {
    var selectionExecuteActionModels: List<SelectionExecuteActionModel>?
}
