/*
 * Declares a class with no fields, constructor parameters or methods.
 */
package com.evtetec.ui.widgets.combiner

class CombinerBackgroundColor
