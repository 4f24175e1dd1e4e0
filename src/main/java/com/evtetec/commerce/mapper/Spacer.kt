/*
 * Maps the module's height to spacer data, using 0 when absent.
 */
package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.screen.view.SpacerData

fun Module.spacer() : SpacerData = SpacerData(size?.height ?: 0)
