/*
 * Toggle layout styles keyed by string value, with a lookup that falls back to DEFAULT.
 */
package com.evtetec.commerce.prism.components.data.enums

enum class ToggleType(val value: String) {

    DEFAULT("default"),
    STACKED("stacked");

    companion object {

        fun fromValue(value: String): ToggleType {
            // The match is case-sensitive, so "Stacked" or any unknown value returns DEFAULT.
            return ToggleType.values().firstOrNull { it.value == value } ?: DEFAULT
        }

    }

}
