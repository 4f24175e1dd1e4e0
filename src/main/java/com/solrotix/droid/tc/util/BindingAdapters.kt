/*
 * A true isWomens binding attribute sets the women's full logo on the ImageView, and false sets
 * the men's.
 */
package com.solrotix.droid.tc.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.solrotix.droid.bracket_bound.R

@BindingAdapter("app:womensLogoFull")
fun setSendState(v: ImageView, isWomens: Boolean) {
    v.setImageResource(if (isWomens) R.drawable.tc_women_logo_full else R.drawable.tc_men_logo_full)
}
