/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.solrotix.droid.bracket_bound;

public class DataBindingTriggerClass {}
