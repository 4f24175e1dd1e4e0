/*
 * Fixes the generic handler to Home arguments, adding no members.
 */
package com.evtetec.navigation

interface HomeHandler: ArgumentsHandler<ActivityArguments.Home>
