/*
 * Base for breadcrumbers, which hold signposts in a concurrent map that the caller supplies.
 */
package com.evtetec.breadcrumb

import java.util.concurrent.ConcurrentHashMap

abstract class BaseBreadcrumber(val currentSignposts : ConcurrentHashMap<String, Any>)
