/*
 * Handles one ActivityArguments type; `in` lets broader handlers serve narrower ones.
 */
package com.evtetec.navigation

interface ArgumentsHandler<in T : ActivityArguments> {
    fun handle(arguments: T)
}
