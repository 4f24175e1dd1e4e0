/*
 * Holds a sort query name, the selected value and a list of Vertical.
 */
package com.evtetec.model.core

data class Sorts(
    val queryName: String?,
    val selectedValue: String?,
    val verticals: List<Vertical>)
