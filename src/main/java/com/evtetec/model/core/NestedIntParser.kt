package com.evtetec.model.core

import java.util.Stack

/**
 * Constructs an instance of NestedInt. NestedInt supports definition of an int value that
 * actually contains nested int values within. This is intended to support things like version
 * numbers made of values joined with '.' (e.g. 2.0.1.2).
 */
object NestedIntParser {

    /**
     *  Creates an instance of NestedInt by parsing the provided String of nested ints.
     *  @param value The String to parse.
     *  @throws IllegalArgumentException for invalid String value provided.
     */
    fun parse(value: String) : NestedInt {

        // Requires one or more digit groups joined by single dots, so "", ".1", "1." and "-1" are
        // rejected.
        if (value.matches(VERSION_PATTERN)) {
            val stack = Stack<Int>()
            value.split(".").forEach {
                // A segment outside the Int range throws NumberFormatException, which is an
                // IllegalArgumentException.
                stack.push(it.toInt())
            }

            // foldRight starts from the last segment, so "2.0.1" becomes NestedInt(2, NestedInt(0,
            // NestedInt(1, null))), with the first segment outermost.
            val parsed = stack.foldRight(null as NestedInt?) { version, previousVersion ->
                NestedInt(version, previousVersion)
            }

            // The pattern guarantees at least one segment, so the fold never yields null here.
            return requireNotNull(parsed) { IllegalStateException("Parsing failing when accumulating NestedInt.") }
        }

        throw IllegalArgumentException(
            IllegalArgumentException("Value provided for NestedInt does not match creation pattern.").toString()
        )
    }

    private val VERSION_PATTERN = Regex("[0-9]+(\\.[0-9]+)*")
}
