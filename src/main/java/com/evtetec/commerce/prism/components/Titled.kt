package com.evtetec.commerce.prism.components

interface Titled {
	/**
	 * Null when the component has no title; untitled components match every toggle option.
	 */
	val title: String?
}
