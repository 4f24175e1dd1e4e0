/*
 * A view holder that also keeps its view's ViewBinding.
 */
package com.evtetec.pinwheel.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding

class PinwheelBindableViewHolder(view: View, val viewBinder: ViewBinding) : PinwheelViewHolder(view)
