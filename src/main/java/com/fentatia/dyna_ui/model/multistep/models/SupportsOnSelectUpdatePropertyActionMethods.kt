package com.fentatia.dyna_ui.model.multistep.models

/**
 * A model [T] that carries property updates per selected option.
 */
interface SupportsOnSelectUpdatePropertyActionMethods<T> : SupportNoExtraNothing {
    var selectionUpdateActionItems: List<SelectionUpdatesActionModel>?
}
