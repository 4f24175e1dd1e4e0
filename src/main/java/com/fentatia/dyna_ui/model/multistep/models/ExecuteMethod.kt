package com.fentatia.dyna_ui.model.multistep.models

/**
 * Runs [method] (an OnSelectExecuteMethodMultiStepAction.AvailableExecutors name) on the view whose
 * string id is [id].
 */
class ExecuteMethod(var id: String? = null, var method: String? = null)
