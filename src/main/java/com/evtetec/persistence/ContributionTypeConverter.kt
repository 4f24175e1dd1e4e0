/*
 * Stores a Contribution as its toString text and reads it back through valueOf.
 */
package com.evtetec.persistence

import com.evtetec.model.core.Contribution

class ContributionTypeConverter : StringTypeConverter<Contribution>({ it.toString() }, { Contribution.valueOf(it) })
