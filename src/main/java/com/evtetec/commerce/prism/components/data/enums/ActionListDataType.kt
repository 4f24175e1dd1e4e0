/*
 * Pairs each action list style with the string value it stands for.
 */
package com.evtetec.commerce.prism.components.data.enums

enum class ActionListDataType(val value: String) {
    DEFAULT("default"),
    DOT_SEPARATOR("dotSeparator");

    companion object
}
