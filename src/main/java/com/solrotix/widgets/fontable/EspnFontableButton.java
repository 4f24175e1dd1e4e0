package com.solrotix.widgets.fontable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.utilities.FontUtils;

/**
 * A {@link AppCompatButton} that takes its typeface from the assets "fonts/" folder, named by the
 * layout's espnFont attribute (see {@link FontUtils}).
 */
public class EspnFontableButton extends AppCompatButton {

    public EspnFontableButton(Context context) {
        super(context);
    }

    public EspnFontableButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public EspnFontableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null && !isInEditMode()) {
            FontUtils.setCustomFont(this, context, attrs, R.styleable.EspnFontable, R.styleable.EspnFontable_espnFont);
        }
    }
}
