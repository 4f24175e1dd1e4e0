package com.evtetec.tournamentchallenge.application.telemetry.omniture

import com.evtetec.telx.ContextChain

/**
 * The newest value of type [T] on the chain, or null: the adapters' name for what TelxContextChain.findFirst does on
 * the chain type AdapterRegistry hands them.
 */
inline fun <reified T> ContextChain.findFirst(): T? = asSequence().filterIsInstance<T>().firstOrNull()
