/*
 * Every divider module maps to a default divider component and takes no data from the module.
 */
package com.evtetec.commerce.mapper

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.PrismDividerData

internal fun toDivider(): Component = PrismDividerData()
