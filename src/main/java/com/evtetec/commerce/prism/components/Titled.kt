package com.evtetec.commerce.prism.components

interface Titled {
	/**
	 * Declared non-null, so every implementer must supply a String.
	 */
	val title: String
}
