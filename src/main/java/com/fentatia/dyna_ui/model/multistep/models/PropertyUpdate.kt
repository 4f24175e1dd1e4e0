package com.fentatia.dyna_ui.model.multistep.models

/**
 * Sets [property] of the view whose string id is [id] to [value].
 */
class PropertyUpdate(var id: String? = null, var property: String? = null, var value: String? = null)
