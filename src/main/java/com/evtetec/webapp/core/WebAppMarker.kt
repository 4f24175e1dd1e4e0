/*
 * Memberless marker interface; implementing it adds no methods or state.
 */
package com.evtetec.webapp.core

interface WebAppMarker
