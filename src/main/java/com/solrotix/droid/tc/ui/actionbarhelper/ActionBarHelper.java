/*
 * Wraps an activity's ActionBar so that titles are drawn in a bundled font, and gives shortcuts
 * for the icon, a custom view, title visibility and the background color. The constructor only
 * captures the ActionBar. init must run before setTitle, because setTitle builds its font span
 * from the context that init stores.
 */
package com.solrotix.droid.tc.ui.actionbarhelper;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.util.TypefaceSpan;

public class ActionBarHelper {
	
	private Context mContext;
	public final ActionBar mActionBar;	
	/**
	 * Plain title as last set, without the font span; getTitle returns this value.
	 */
	private CharSequence mTitle;
	private SpannableString mSpannableString;
	
	public ActionBarHelper (Activity parentActivity) {
		mActionBar = parentActivity.getActionBar();
	}
	
	public void init(Activity parentActivity) {
		mContext = parentActivity;
		mActionBar.setDisplayHomeAsUpEnabled(true);
		mActionBar.setHomeButtonEnabled(true);
		mActionBar.setIcon(R.drawable.tc_icon);
		mActionBar.setLogo(R.drawable.tc_icon);
		mTitle = parentActivity.getTitle();

		// Spans the whole title, from 0 to its length, so the bundled font applies to every
		// character.
		mSpannableString = new SpannableString(mTitle);
	    mSpannableString.setSpan(new TypefaceSpan(parentActivity, "BentonSans-Regular.ttf"), 0, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mActionBar.setTitle(mSpannableString);		
	}
	
	public void setTitle(CharSequence title) {
		mTitle = title;
		// A null or empty title clears the bar title instead of building an empty span.
		if (!TextUtils.isEmpty(mTitle)) {
			mSpannableString = new SpannableString(mTitle);
		    mSpannableString.setSpan(new TypefaceSpan(mContext, "BentonSans-Regular.ttf"), 0, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mActionBar.setTitle(mSpannableString);
		} else {
			mActionBar.setTitle("");
		}
	}
	
	public void setLogoIcon(int resourceId) {
		mActionBar.setLogo(resourceId);
		mActionBar.setIcon(resourceId);
	}
	
	public void setCustomView(View view, ActionBar.LayoutParams layoutParams) {
		mActionBar.setCustomView(view, layoutParams);
	}
	
	public void setShowTitle(boolean showTitle) {
		mActionBar.setDisplayShowTitleEnabled(showTitle);
	}
	
	public void setCustomView(View view) {
		// Stretches the view to fill the bar in both directions, then turns on custom-view
		// display, which the two-argument overload leaves unchanged.
		mActionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		setDisplayShowCustomEnabled(true);
	}
	
	public void setDisplayShowCustomEnabled (boolean showCustom) {
		mActionBar.setDisplayShowCustomEnabled(showCustom);
	}
	
	public void setBackgroundColor(String colorString) {
		if (colorString == null) {
			return;
		}
		
		// Adds a missing leading '#' before parsing, so "FF0000" and "#FF0000" give the same
		// color. A string that Color.parseColor cannot read throws IllegalArgumentException.
		if(colorString.startsWith("#")) {
			mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorString)));
		} else {
			mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#"+colorString)));
		}
	}
	
	public CharSequence getTitle() {
		return mTitle;
	}
}
