package com.fentatia.dyna_ui.model.multistep.models

/**
 * The methods executed when the option at index [selected] is chosen.
 */
class SelectionExecuteActionModel(var selected: Int? = null, var executeList: List<ExecuteMethod>? = null)
