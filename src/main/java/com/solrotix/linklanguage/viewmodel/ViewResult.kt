/*
 * Lists the results the intent processor can emit for the reducer.
 */
package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.MviResult

sealed class ViewResult : MviResult {
    object LoadResult : ViewResult()
}
