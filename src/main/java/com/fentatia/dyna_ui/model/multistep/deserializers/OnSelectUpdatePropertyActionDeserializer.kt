package com.fentatia.dyna_ui.model.multistep.deserializers

import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.multistep.models.PropertyUpdate
import com.fentatia.dyna_ui.model.multistep.models.SelectionUpdatesActionModel
import com.fentatia.dyna_ui.model.multistep.models.SupportsOnSelectUpdatePropertyActionMethods

/**
 * Reads the list under "onSelectPropertyUpdate": entries of {selected, updates: [{id, property, value}]}
 * into the model; a missing list leaves the model unchanged.
 */
class OnSelectUpdatePropertyActionDeserializer<T : SupportsOnSelectUpdatePropertyActionMethods<*>> {
    fun deserializeInPlace(json: Map<String, *>, model: T) {
        val entries = json[DynaUiAction.onSelectPropertyUpdate.name] as? List<*> ?: return
        model.selectionUpdateActionItems = entries.filterIsInstance<Map<*, *>>().map { entry ->
            SelectionUpdatesActionModel(
                (entry["selected"] as? Number)?.toInt(),
                (entry["updates"] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map {
                    PropertyUpdate(it["id"] as? String, it["property"] as? String, it["value"]?.toString())
                })
        }
    }
}
