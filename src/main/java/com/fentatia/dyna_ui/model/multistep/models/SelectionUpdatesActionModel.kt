package com.fentatia.dyna_ui.model.multistep.models

/**
 * The property updates made when the option at index [selected] is chosen.
 */
class SelectionUpdatesActionModel(var selected: Int? = null, var updates: List<PropertyUpdate>? = null)
