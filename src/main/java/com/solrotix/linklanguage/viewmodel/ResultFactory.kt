/*
 * Turns each ViewIntent into a stream of ViewResult values for the view model.
 */
package com.solrotix.linklanguage.viewmodel

import com.evtetec.mvi.MviIntentProcessor
import com.solrotix.linklanguage.view.ViewIntent
import io.reactivex.Observable

class ResultFactory : MviIntentProcessor<ViewIntent, ViewResult> {
    override fun process(intent: ViewIntent): Observable<ViewResult> {
        // The when covers every case of the sealed ViewIntent, so adding an intent type stops
        // compilation until it is mapped here.
        return when (intent) {
            ViewIntent.LoadIntent -> Observable.just(ViewResult.LoadResult)
        }
    }
}
