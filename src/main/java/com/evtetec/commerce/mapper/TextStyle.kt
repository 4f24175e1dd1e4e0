/*
 * Named text styles, one constant per style name, written in lower camel case.
 */
package com.evtetec.commerce.mapper

enum class TextStyle {
	title,
	subtitle,
	buttonHeader,
	subheadline,
	headline,
	altHeadline,
	altButtonHeader,
	embeddedSubtitle,
	legal,
	callout,
	caption2
}
