package com.jalvivik.iap.google.billing

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvivik.iap.MarketOptions

/**
 * Builds the [GoogleBillingViewModel] of an activity.
 */
internal class GoogleBillingViewModelFactory(
    private val options: MarketOptions,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(GoogleBillingViewModel::class.java)) {
            "Unknown ViewModel class: $modelClass"
        }
        return modelClass.cast(GoogleBillingViewModel(application, options))!!
    }
}
