package com.fentatia.dyna_ui.view

import android.view.View
import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Emitted by [ViewCreator] once a view has been built and bound to its model, before layout.
 */
class ViewCreatedEvent(val view: View, val model: ItemModel)
