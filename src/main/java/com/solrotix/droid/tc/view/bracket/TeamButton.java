/*
 * A TeamLabel that the user taps to pick the winner of its target game. A click stores the team as
 * mTarget's guessed winner, highlights this cell, copies the team into the mAdvancesTo cell and
 * flags the active pick as modified, unless the championship guard refuses. The button listens on
 * mTarget for "guessWinner" changes so that it and its opponent cell stay highlighted
 * consistently. The listener is registered in setTarget and on attach, and removed on retarget or
 * detach. A separate image trigger opens a match-up preview for mSource.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.util.ToastHelper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class TeamButton extends TeamLabel {
	

	//attributes
	protected Game mSource;		//The match that this team label represents

	private Game mTarget;  // the game that is guesing the winner
	private TeamButton mAdvancesTo;
	private final boolean mSetChangeListener;

	

	/**
	 * Reacts only to "guessWinner" changes fired by the current target game, and refreshes the
	 * highlight of this cell and its opponent.
	 */
	PropertyChangeListener teamSelectedListener = new PropertyChangeListener() {
		
		@Override
		public void propertyChange(PropertyChangeEvent event) {
			
			if(event.getSource() == mTarget && "guessWinner".equals(event.getPropertyName())){
				isTeamSelected();
			}
			
		}
	};

	public TeamButton(Context context) {
		this(context, null);
	}

	public TeamButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0, false);		//!!! no change listener on default constructor
	}

	public TeamButton(Context context, AttributeSet attrs, int defStyle, boolean setChangeListener) {
		super(context, attrs, defStyle);

		// listen to clicks on this cell
		setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click is ignored when there is no target, when the championship guard
				// refuses, or when this cell has no team.
				if ( mTarget != null )
					if (isAllowChooseWinner()) {

						if (getTeam() != null) {
							// The model is updated first, then this cell's highlight, then the
							// next-round cell, and only then is the active pick marked as
							// modified.
							mTarget.setGuessWinner(getTeam());
							setTeamSelected();
							if (mAdvancesTo != null) {
								mAdvancesTo.setTeam(getTeam());
							}
							Controller.getInstance().setActivePickModified(true);

						}
					}

			}

		} );
		mSetChangeListener = setChangeListener;
		

	}


	/**
	 * Takes over click handling on the given image. The preview opens only when mSource is set,
	 * and it passes both actual team ids and the game id as extras.
	 */
	void setMatchUpPreviewTrigger(ImageView matchupPreviewTrigger){
		this.matchupPreviewTrigger = matchupPreviewTrigger; 
		this.matchupPreviewTrigger.setBackgroundDrawable(getResources().getDrawable(R.drawable.matchupicon));
		this.matchupPreviewTrigger.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {

				if(mSource!=null){
					Intent intent = new Intent(getContext(),BracketMatchUpPreview.class);
					intent.putExtra("team_id_one", mSource.getActualTeam1().getTeamId());
					intent.putExtra("team_id_two", mSource.getActualTeam2().getTeamId());
					intent.putExtra("game_id",mSource.getGameId());
					getContext().startActivity(intent);
				}

			}
	
		});
	
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int w        = MeasureSpec.getSize(widthMeasureSpec);

		// The height spec is forced to exactly 97 whatever the parent offers. super.onMeasure runs
		// last, so its measured size is the one kept, and its height is 97 because of the EXACTLY
		// spec.
		final int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(97, MeasureSpec.EXACTLY);

		setMeasuredDimension(w, 97);		// w x h

		super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
	}

	/**
	 * Refuses a pick only for a championship target while other picks remain. The remaining count
	 * comes from Picks and drops by one when winners slot 62 is 0. For example, 3 remaining with
	 * slot 62 at 0 gives 2, so the toast shows 2 with a plural "s" and the pick is blocked. With 1
	 * remaining the count becomes 0 and the pick is allowed, and with no active entry every pick
	 * is allowed.
	 */
	private boolean isAllowChooseWinner() {
		Entry entry = Controller.getInstance().getActiveEntry();
		if (entry != null) {
			Picks sp = entry.getPicks();
			int currentPick = sp.getWinners()[62];
			int remainingGames = sp.getNumRemianingPicks();
			if (0 == currentPick) {
				remainingGames--;
			}
			if (mTarget.isChampionship() && remainingGames > 0) {
				ToastHelper.showSimpleToast(getContext(), null, getResources().getString(R.string.games_remaining_toast, remainingGames, (remainingGames > 1 ? "s" : "")));
				
				return false;
			}
		}
		return true;
	}

	public void setSource(Game value) {
		mSource = value;
	}

	public void setAdvancesTo(TeamButton leftroundCell) {
		mAdvancesTo = leftroundCell;
	}


	public Game getTarget() {

		return mTarget;
	}

	
	/**
	 * Moves the listener from the old target to the new one and syncs the highlight at once; value
	 * must be non-null because both following calls dereference it.
	 */
	public void setTarget(Game value) {
		if (mTarget != null) {
			mTarget.removePropertyChangeListener(teamSelectedListener);
		}
		mTarget = value;

		this.isTeamSelected();
		
		mTarget.addPropertyChangeListener(teamSelectedListener );

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is removed before it is added, so it stays registered once even when
		// setTarget has already added it.
		if (mTarget != null) {
			mTarget.removePropertyChangeListener(teamSelectedListener);
			mTarget.addPropertyChangeListener(teamSelectedListener);
			this.isTeamSelected();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mTarget != null) {
			mTarget.removePropertyChangeListener(teamSelectedListener);
		}
		super.onDetachedFromWindow();
	}
	
	private TeamButton opponent;
	public void setOpponent(TeamButton matchup){
		opponent=matchup;
	}
	
	/**
	 * Compares the target's guessed winner with this cell's team: on a match this cell is
	 * highlighted and the opponent dimmed, otherwise the reverse. Nothing changes while either is
	 * null, and mTarget must be set.
	 */
	void isTeamSelected(){
		
		Team winn = mTarget.getGuessWinner();
		if(winn!=null && this.getTeam()!=null){
		if(winn.equals(getTeam())){
			this.setTeamSelected();
			if(opponent!=null)opponent.setTeamUnSelected();
		}else{
			this.setTeamUnSelected();
			if(opponent!=null)opponent.setTeamSelected();
			
		}
		}
	}


	

}
