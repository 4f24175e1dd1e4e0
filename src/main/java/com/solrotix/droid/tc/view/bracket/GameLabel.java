/*
 * A TeamLabel that shows the picked winner of its source Game and is selected whenever a winner
 * exists. setSource registers the listener and replays the current winner. The target game is only
 * stored for the matchup-preview request, and it is never listened to or changed.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class GameLabel extends TeamLabel
{
	private Game mSource;
	private Game mTarget;

	public GameLabel(Context context)
	{
		this(context, null);
	}
	
	public GameLabel (Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public GameLabel(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	private final GameListener mListener = new GameListener();

	public Game getSource()
	{
		return mSource;
	}

	public void setSource(Game game)
	{
		if (mSource != game)
		{
			if (mSource != null)
			{
				mSource.removePropertyChangeListener(mListener);
			}
			mSource = game;
			if (mSource != null)
			{
				mSource.addPropertyChangeListener(mListener);
				// Replays the current winner so the label shows it as soon as the source is set.
				mListener.propertyChange(new PropertyChangeEvent(mSource, "guessWinner", null, mSource.getGuessWinner()));
			}
		}
	}

	public void setTarget(Game game){
		mTarget = game;
	}
	
	class GameListener implements PropertyChangeListener
	{
		@Override
		public void propertyChange(PropertyChangeEvent evt)
		{
			// The event source is not checked, but the listener is only registered on mSource.
			if ("guessWinner".equals(evt.getPropertyName()))
			{
				Team team = (Team)evt.getNewValue();
				setTeam(team);
				if (team != null)
				{
					setTeamSelected();
				} 
				else
				{
					setTeamUnSelected();
				}
			}
		}
	}
	
	
	void setMatchUpPreviewTrigger(ImageView matchupPreviewTrigger){
		this.matchupPreviewTrigger = matchupPreviewTrigger;
		matchupPreviewTrigger.setBackgroundDrawable(
				getResources().getDrawable(R.drawable.matchupicon));
		matchupPreviewTrigger.setOnClickListener( new View.OnClickListener() {
	         public void onClick(View v) {
	        	 // Both games are read at click time, so a later setSource or setTarget is
	        	 // reflected.
	        	 matchUpPreviewRequest( mSource, mTarget );
	         }
	     } );
	}
}
