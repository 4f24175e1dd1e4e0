/*
 * Shows the image of the team picked to win one Game, or a trophy while no winner is picked.
 * setSource registers a listener on the game and replays its current guessWinner, so the image
 * appears at once. The listener also subscribes to the picked Team, so a change to that team's
 * imageFile reloads the picture. Images come from the shared BitmapCache. A bitmap that loads
 * later is applied only if the game's winner is still that team. Detaching from the window
 * unregisters the listener from both the game and the team.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.graphics.BitmapCache;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ChampionView extends ViewGroup
{
	private Game mSource;
	ImageView teamImage;
	
	private GameListener mGameListener = new GameListener();
	
	public ChampionView(Context context)
	{
		this(context, null);
	}

	public ChampionView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	
	public ChampionView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
		teamImage = new ImageView(getContext());
		addView(teamImage);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Clearing mSource here also makes pending bitmap loads drop their result, and a later
		// setSource is needed to track a game again.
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
				// The listener is also subscribed to the old game's winner team, so it is removed
				// there too.
				if (mSource.getGuessWinner() != null)
				{
					mSource.getGuessWinner().removePropertyChangeListener(mGameListener);
				}
			}
			mSource = value;
			if (mSource != null) 
			{
				mSource.addPropertyChangeListener(mGameListener);
				// This synthetic event has a null old value. It subscribes the listener to the
				// current winner and sets the image right away.
				mGameListener.propertyChange(new PropertyChangeEvent(mSource, "guessWinner", null, mSource.getGuessWinner()));
			}
		}
	}

	/**
	 * A cached bitmap is shown at once. Otherwise the load is asynchronous and the current image
	 * stays until it completes. A null team or a missing image file falls back to the trophy.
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
			teamImage.setImageResource(R.drawable.trophy);
		}
	}

	class GameListener implements PropertyChangeListener
	{

		@Override
		public void propertyChange(PropertyChangeEvent evt)
		{
			// The listener unsubscribes from the old team before subscribing to the new one, so it
			// stays attached to at most the current winner.
			if (evt.getSource() == mSource && "guessWinner".equals(evt.getPropertyName()))
			{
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

	int padding, bottom, left, right, top;
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// The image fills the whole view.
		layoutView(teamImage, 0, 0, getWidth(), getHeight());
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
			// The identity check drops stale results. For example, if the winner changes from team
			// A to team B before A's bitmap arrives, A's bitmap is ignored.
			if (mSource != null && mSource.getGuessWinner() == mTargetTeam && teamImage != null)
			{
				teamImage.setImageBitmap(bitmap);
			}
		}
	}
	

}
