/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.evtetec.model.core

class ModelUtils
