/*
 * Binds demoted text data to the primary layout's commerceButton through the shared button binder.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.View
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.libCommerce.databinding.PrimaryButtonBinding

class PrimaryButtonBinder(view: View): PrismButtonComponentBinder<PrismTextData.Demoted>(PrimaryButtonBinding.bind(view).commerceButton)
