/*
 * Fixes the generic handler to FileChooser arguments, adding no members.
 */
package com.evtetec.navigation

interface FileChooserHandler: ArgumentsHandler<ActivityArguments.FileChooser>
