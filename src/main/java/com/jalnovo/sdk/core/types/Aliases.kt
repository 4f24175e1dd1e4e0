/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.jalnovo.sdk.core.types

class Aliases
