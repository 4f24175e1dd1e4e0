package com.fentatia.dyna_ui.model.multistep.deserializers

import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.multistep.models.ExecuteMethod
import com.fentatia.dyna_ui.model.multistep.models.SelectionExecuteActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectExecuteActionModel

/**
 * Reads the list under "onSelectExecuteMethod": entries of {selected, execute: [{id, method}]}
 * into the model; a missing list leaves the model unchanged.
 */
class OnSelectExecuteMethodActionDeserializer<T : SupportsOnSelectExecuteActionModel<*>> {
    fun deserializeInPlace(json: Map<String, *>, model: T) {
        val entries = json[DynaUiAction.onSelectExecuteMethod.name] as? List<*> ?: return
        model.selectionExecuteActionModels = entries.filterIsInstance<Map<*, *>>().map { entry ->
            SelectionExecuteActionModel(
                (entry["selected"] as? Number)?.toInt(),
                (entry["execute"] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map {
                    ExecuteMethod(it["id"] as? String, it["method"] as? String)
                })
        }
    }
}
