package com.fentatia.dyna_ui.json

import io.reactivex.Observable

/**
 * Supplies the default configuration json and the mutation json as Observables.
 */
interface ConfigurationJsonProvider {

    /**
     * Outputs the default json string for a particular configuration
     */
    fun getDefaultConfigurationJson(): Observable<String>

    /**
     * Outputs the mutation json string
     */
    fun getMutationJson(): Observable<String>
}
