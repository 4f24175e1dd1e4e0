/*
 * A TeamButton that mirrors one Game's picked winner and keeps it consistent with the next game,
 * its target. When the source's guessWinner changes, the button shows the new team and marks
 * itself selected if that team also won the target. It clears the target's winner when that winner
 * was the team just replaced, so a withdrawn pick does not stay advanced. setSource replays the
 * current winner, and the preview icon requests a matchup preview for the source and target.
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

public class GameButton extends TeamButton
{
	private Game mSource;

	public GameButton(Context context)
	{
		this(context, null);
	}
	
	public GameButton (Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public GameButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle, false);
	}		

	private GameListener mGameListener = new GameListener();

	class GameListener implements PropertyChangeListener
	{
		@Override
		public void propertyChange(PropertyChangeEvent evt)
		{
			if (evt.getSource() == mSource && "guessWinner".equals(evt.getPropertyName()))
			{
				Team team = (Team)evt.getNewValue();
				setTeam((Team)evt.getNewValue());
				// Selected when the new team equals the target's winner, unselected when the
				// target has a different winner. If the target has no winner, the selection state
				// is not changed here.
				if(team != null && getTarget() != null)
				{
					if(getTarget().getGuessWinner() != null)
					{
						Team target = getTarget().getGuessWinner();
						if (team.equals(target))
							setTeamSelected();
						else
							setTeamUnSelected();
					}
				}
				if( getTarget() != null ){
					// For example, if the source winner changes from A to B while the target's
					// winner is A, the target is reset to no winner.
					if( getTarget().getGuessWinner() != null &&
							getTarget().getGuessWinner().equals((Team)evt.getOldValue()) )
					{
						getTarget().setGuessWinner(null);
					}
				}
			}
		}
	}
	
	public Game getSource()
	{
		return mSource;
	}

	@Override
	public void setSource(Game game)
	{
		if (mSource != game)
		{
			if (mSource != null)
			{
				mSource.removePropertyChangeListener(mGameListener);
			}
			mSource = game;
			if (mSource != null)
			{
				mSource.addPropertyChangeListener(mGameListener);
				// The replay uses a null old value, so setup shows the current winner immediately.
				mGameListener.propertyChange(new PropertyChangeEvent(mSource, "guessWinner", null, mSource.getGuessWinner()));
			}
		}
	}
	
	@Override
	void setMatchUpPreviewTrigger(ImageView matchupPreviewTrigger){
		// The click handler reads mSource and getTarget() when clicked, not when the trigger is
		// set.
		this.matchupPreviewTrigger = matchupPreviewTrigger;
		matchupPreviewTrigger.setBackgroundDrawable(
				getResources().getDrawable(R.drawable.matchupicon));
		matchupPreviewTrigger.setOnClickListener( new View.OnClickListener() {
	         public void onClick(View v) {
	        	 matchUpPreviewRequest( mSource, getTarget() );
	         }
	     } );
	}

}
