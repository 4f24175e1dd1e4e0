/*
 * Marker type that bounds the view state parameter S in models, reducers and views.
 */
package com.evtetec.mvi

interface MviViewState
