package com.fentatia.dyna_ui.model.multistep.models

/**
 * Marks a model that a multistep action can be attached to; it asks nothing more of the model.
 */
interface SupportNoExtraNothing
