/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.solrotix.droid.bracket_bound;

public class DataBindingInfo {
}
