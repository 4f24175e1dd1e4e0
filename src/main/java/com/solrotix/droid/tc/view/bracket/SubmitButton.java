/*
 * The submit control. It shows the picked champion's image beside two text lines, and a coloured
 * overlay marks it as disabled. It tracks the source game's guessWinner the same way ChampionView
 * does: it subscribes to the game and to the current winner team, and reloads the image from
 * BitmapCache when either changes. With no winner it falls back to a placeholder drawable.
 * Detaching from the window unregisters the listener from the game and the team.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.graphics.BitmapCache;
import com.solrotix.widgets.utilities.FontUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class SubmitButton extends ViewGroup
{
	/**
	 * Starts true, so the overlay begins hidden.
	 */
	private boolean mEnabled=true;
	private Game mSource;
	ImageView teamImage;
	ImageView blankImage;
	TextView championText;
	TextView submitNow;
	private Typeface mRegTypeface;
	private Typeface mMediumTypeface;

	private GameListener mGameListener = new GameListener();

	public SubmitButton(Context context)
	{
		this(context, null);
	}

	public SubmitButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SubmitButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		mRegTypeface = FontUtils.getFont(context, "BentonSans-Regular.ttf");
		mMediumTypeface = FontUtils.getFont(context, "BentonSans-Medium.ttf");

		teamImage = new ImageView(getContext());
		addView(teamImage);

		championText = new TextView(getContext());
		championText.setTypeface(mRegTypeface);
		championText.setGravity(Gravity.CENTER);
		championText.setTextColor(Color.WHITE);
		championText.setText("Your National Champion");
		championText.setTextSize(getResources().getInteger(R.integer.champio_txt));
		addView(championText);

		submitNow = new TextView(getContext());
		submitNow.setTypeface(mMediumTypeface);
		submitNow.setGravity(Gravity.CENTER);
		submitNow.setTextColor(Color.WHITE);
		submitNow.setText("SUBMIT NOW");
		submitNow.setTextSize(getResources().getInteger(R.integer.submitnow_txt));
		addView(submitNow);

		blankImage = new ImageView(getContext());
		// The overlay is added last so it draws above the image and text when visible.
		blankImage.setBackgroundColor(getResources().getColor(R.color.submit_champion_disabled));
		blankImage.setVisibility(mEnabled ? View.GONE : View.VISIBLE);
		addView(blankImage);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Clearing mSource here also makes any pending bitmap load drop its result.
		if (mSource != null)
		{
			mSource.removePropertyChangeListener(mGameListener);
			if (mSource.getGuessWinner() != null)
			{
				mSource.getGuessWinner().removePropertyChangeListener(mGameListener);
			}
			mSource = null;
		}
	}
	
	public boolean getEnabled() 
	{
		return mEnabled;
	}
	
	@Override
	public void setEnabled(boolean value) 
	{
		// Only acts on a change, and the state lives in mEnabled, read through getEnabled.
		// Disabling shows the overlay across the whole button.
		if (mEnabled != value) 
		{
			mEnabled = value;
			blankImage.setVisibility(mEnabled ? View.GONE : View.VISIBLE);
		}
	}

	public Game getSource()
	{
		return mSource;
	}

	public void setSource(Game value)
	{
		if (mSource != value) 
		{
			if (mSource != null) 
			{
				mSource.removePropertyChangeListener(mGameListener);
				// The listener is also subscribed to the old winner team, so it is removed there
				// as well.
				if (mSource.getGuessWinner() != null)
				{
					mSource.getGuessWinner().removePropertyChangeListener(mGameListener);
				}
			}
			mSource = value;
			if (mSource != null) 
			{
				mSource.addPropertyChangeListener(mGameListener);
				// The synthetic event with a null old value subscribes the listener to the current
				// winner and sets the image right away.
				mGameListener.propertyChange(new PropertyChangeEvent(mSource, "guessWinner", null, mSource.getGuessWinner()));
			}
		}
	}

	/**
	 * A cached bitmap is shown at once. Otherwise the image loads asynchronously and the current
	 * one stays until then. A null team or a missing image file shows the placeholder drawable.
	 */
	private void setImageFile(Team team) 
	{
		Bitmap bitmap;
		if (team != null && team.getImageFile() != null)
		{
			BitmapCache bitmapCache = BitmapCache.getInstance();
			bitmap = bitmapCache.getBitmap(team.getImageFile());

			if (bitmap != null) 
			{
				teamImage.setImageBitmap(bitmap);
				return;
			}
			bitmapCache.loadBitmap(team.getImageFile(), getContext(), new BitmapCacheLoadDelegate(team));
		}
		else 
		{
			teamImage.setImageResource(R.drawable.tc_team_0_lg);
		}
	}

	class GameListener implements PropertyChangeListener
	{
		@Override
		public void propertyChange(PropertyChangeEvent evt)
		{
			if (evt.getSource() == mSource && "guessWinner".equals(evt.getPropertyName()))
			{
				// The listener leaves the old team before joining the new one, so it stays
				// attached to at most the current winner.
				Team t = (Team)evt.getOldValue();
				if (t != null)
				{
					t.removePropertyChangeListener(this);
				}
				t = (Team)evt.getNewValue();
				if (t != null)
				{
					t.addPropertyChangeListener(this);
				}
				setImageFile(t);
			}
			else if (evt.getSource() instanceof Team && "imageFile".equals(evt.getPropertyName()))
			{
				Team team = (Team)evt.getSource();
				setImageFile(team);
			}
		}
	}

	/**
	 * Scratch values that onLayout rewrites on each pass.
	 */
	int padding, bottom, left, right, top;
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		layoutView(blankImage, 0, 0, getWidth(), getHeight());

		// Everything scales with the view's height. For example, at height 100: padding 5, and the
		// image spans x 25-95 and y 5-95. The text column then starts at x 105, with the champion
		// line at y 20-50 and "SUBMIT NOW" at y 50-100, both running to the full width.
		padding = (int)(getHeight()*0.05f);
		left = padding;
		top = padding;
		right = getHeight() - left;
		bottom = getHeight() - top;
		layoutView(teamImage, left + padding*4, top, right, bottom);
		left = left + right + padding;
		layoutView(championText, left, (int)(getHeight()*0.2f), getWidth(), (int)(getHeight()*0.5f));
		layoutView(submitNow, left, (int)(getHeight()*0.5f), getWidth(), getHeight());
	}

	private void layoutView(View v, int l, int t, int r, int b)
	{
		if (v != null)
		{
			v.layout(l, t, r, b);
		}
	}
	
	
	class BitmapCacheLoadDelegate implements BitmapCache.LoadDelegate
	{
		private Team mTargetTeam;
		
		public BitmapCacheLoadDelegate(Team team)
		{
			mTargetTeam = team;
		}
		
		@Override
		public void loadComplete(Bitmap bitmap)
		{
			// Applies the bitmap only if the same team is still the winner, so a late load cannot
			// overwrite a newer pick.
			if (mSource != null && mSource.getGuessWinner() == mTargetTeam && teamImage != null)
			{
				teamImage.setImageBitmap(bitmap);
			}
		}
	}
}
