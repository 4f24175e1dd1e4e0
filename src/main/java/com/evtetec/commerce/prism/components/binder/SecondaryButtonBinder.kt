/*
 * Binds promoted text data to the secondary layout's commerceButton through the shared button
 * binder.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.View
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.libCommerce.databinding.SecondaryButtonBinding

class SecondaryButtonBinder(view: View): PrismButtonComponentBinder<PrismTextData.Promoted>(SecondaryButtonBinding.bind(view).commerceButton)
