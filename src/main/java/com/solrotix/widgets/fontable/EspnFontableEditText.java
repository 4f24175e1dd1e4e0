package com.solrotix.widgets.fontable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.utilities.FontUtils;

/**
 * A {@link AppCompatEditText} that takes its typeface from the assets "fonts/" folder, named by the
 * layout's espnFont attribute (see {@link FontUtils}).
 */
public class EspnFontableEditText extends AppCompatEditText {

    public EspnFontableEditText(Context context) {
        super(context);
    }

    public EspnFontableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public EspnFontableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null && !isInEditMode()) {
            FontUtils.setCustomFont(this, context, attrs, R.styleable.EspnFontable, R.styleable.EspnFontable_espnFont);
        }
    }
}
