/*
 * Links a contributor's name and optional affiliation to their Contribution role.
 */
package com.evtetec.model.core

data class Contributor(
    val contribution: Contribution,
    val name: String,
    val affiliation: String?
)
