/*
 * Holds one bracket game: the teams and winner picked in an entry, the teams and winner that
 * actually played, the scores, the status flags, and the venue. The setters for date, status,
 * teams, winners, scores and finished report each change to registered listeners through one
 * shared PropertyChangeSupport, while the remaining flag and venue setters assign silently.
 * Changing a guessed team runs rectifyWinner, which drops a guessed winner that no longer matches
 * either guessed team. The inner GameListener reacts to "guessWinner" and "actualWinner" events by
 * copying the new winner into this game's first or second team slot.
 */
package com.solrotix.droid.tc.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

public class Game {
	
	/**
	 * isChampionship reports true only for the game whose mGameId equals this constant.
	 */
	private static final int CHAMPIONSHIP_GAME_ID = 62;

	/**
	 * Used by isChampionship and compared, with mSportsGameId, in equals and hashCode.
	 */
	private int 						mGameId;
	private int 						mSportsGameId;
	private Date						mGameDate;
	private String						mStatusString;
	
	private Team						mGuessTeam1;
	private Team						mGuessTeam2;
	
	/**
	 * Kept consistent with mGuessTeam1 and mGuessTeam2 by rectifyWinner whenever either guessed
	 * team changes.
	 */
	private Team 						mGuessWinner;
	
	private Team 						mActualTeam1;
	private Team 						mActualTeam2;
	
	private Team						mActualWinner;
	 
	private int							mTeam1Score;
	private int							mTeam2Score;
	
	/**
	 * Changes to this flag fire a "finished" event, unlike the other status flags below.
	 */
	private boolean						mFinished;
	
	/**
	 * This flag and the three below change through plain assignment, so listeners are never told
	 * about them.
	 */
	private boolean						mTBD;
	
	private boolean						mInProgress = false;
	
	private boolean						mIsPastStartTime = false;
	
	private boolean						mIsComplete = false;
	
	private String						mVenue;
	private String						mCity;
	
	/**
	 * Every event it fires names this Game as its source and carries the property name given by
	 * the setter.
	 */
	private final PropertyChangeSupport	mPropertyChange = new PropertyChangeSupport(this);
	
	public Game() {
	}
	
	public Game(int id) {
		mGameId = id;
	}

	public int getGameId() {
		return mGameId;
	}
	public void setGameId(int id) {
		mGameId = id;
	}

	public int getSportsGameId() {
		return mSportsGameId;
	}
	public void setSportsGameId(int id) {
		mSportsGameId = id;
	}

	// date + time of game
	public Date getGameDate() {
		return mGameDate;
	}
	public void setGameDate(Date value) {
		// The reference test skips the same instance; the equals test below also skips an equal
		// Date held in a different object, so no event fires for it.
		if(mGameDate != value) {
			// A null mGameDate always counts as a change here; setting null over a non-null date
			// also fires, because equals(null) is false.
			if((mGameDate == null) || (!mGameDate.equals(value))) {
				// A listener exception is printed and swallowed; mGameDate already holds the new
				// value by then.
				try {
					final Date oldGameDate = mGameDate;
					mGameDate = value;
					mPropertyChange.firePropertyChange("gameDate", oldGameDate, mGameDate);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public String getStatusString() {
		return mStatusString;
	}
	public void setStatusString(String value) {
		// Same two-step test as setGameDate: identical references are skipped, then equal text in
		// a different String object is skipped.
		if(mStatusString != value) {
			if((mStatusString == null) || (!mStatusString.equals(value))) {
				try {
					final String oldStatusString = mStatusString;
					mStatusString = value;
					mPropertyChange.firePropertyChange("statusString", oldStatusString, mStatusString);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Team 1 entered by entry
	 */
	public Team getGuessTeam1() {
		return mGuessTeam1;
	}
	
	/**
	 * Team 1 entered by entry
	 */
	public void setGuessTeam1(Team value) {
		// Only reference identity is tested, so a different Team object for the same team still
		// counts as a change.
		if(mGuessTeam1 != value) {
				final Team oldGuessTeam1 = mGuessTeam1;
				mGuessTeam1 = value;
				// The event fires before rectifyWinner, so listeners see the new team while the
				// old guessed winner may still be set.
				mPropertyChange.firePropertyChange("guessTeam1", oldGuessTeam1, mGuessTeam1);
				// rectifyWinner may clear mGuessWinner directly, and that clearing fires no
				// "guessWinner" event.
				rectifyWinner();
		}
	}
	
	/**
	 * Team 2 entered by entry
	 */
	public Team getGuessTeam2() {
		return mGuessTeam2;
	}
	
	/**
	 * Team 2 entered by entry
	 */
	public void setGuessTeam2(Team value) {
		if(mGuessTeam2 != value) {
				final Team oldGuessTeam2 = mGuessTeam2;
				mGuessTeam2 = value;
				mPropertyChange.firePropertyChange("guessTeam2", oldGuessTeam2, mGuessTeam2);
				rectifyWinner();
		}
	}
	
	private void rectifyWinner() {	 
		// clear the guessed winner if it no longer matches either guessed team
		if(mGuessWinner != null) {
			// Matching uses team ids, not references. With winner id 5: team1 id 5 keeps it; team1
			// id 7 and team2 null clears it.
			if((mGuessTeam1 == null) || (mGuessTeam1.getTeamId() != mGuessWinner.getTeamId())) {
				if((mGuessTeam2 == null) || (mGuessTeam2.getTeamId() != mGuessWinner.getTeamId())) {
					mGuessWinner = null;
				}
			}
		}
	}
	
	/**
	 * Team picked as winner by bracket
	 */
	public Team getGuessWinner() {
		return mGuessWinner;
	}
	
	/**
	 * Team picked as winner by bracket
	 */
	public void setGuessWinner(Team value) {
		// The new winner is not checked against the guessed teams; rectifyWinner runs only when a
		// guessed team changes.
		if(mGuessWinner != value) {
			try {
					final Team oldGuessWinner = mGuessWinner;
					mGuessWinner = value;
					mPropertyChange.firePropertyChange("guessWinner", oldGuessWinner, mGuessWinner);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Team 1 playing in the game
	 */
	public Team getActualTeam1() {
		return mActualTeam1;
	}
	
	/**
	 * Team 1 playing in the game
	 */
	public void setActualTeam1(Team value) {
		// No winner check runs here, so mActualWinner is kept when the actual teams change.
		if(mActualTeam1 != value) {
				final Team oldActualTeam1 = mActualTeam1;
				mActualTeam1 = value;
				mPropertyChange.firePropertyChange("actualTeam1", oldActualTeam1, mActualTeam1);
		}
	}
	
	/**
	 * Team 2 playing in the game
	 */
	public Team getActualTeam2() {
		return mActualTeam2;
	}
	
	/**
	 * Team 2 playing in the game
	 */
	public void setActualTeam2(Team value) {
		if(mActualTeam2 != value) {
				final Team oldActualTeam2 = mActualTeam2;
				mActualTeam2 = value;
				mPropertyChange.firePropertyChange("actualTeam2", oldActualTeam2, mActualTeam2);
		}
	}
	
	/**
	 * Team that won the game, after completion
	 */
	public Team getActualWinner() {
		return mActualWinner;
	}
	
	/**
	 * Team that won the game, after completion
	 */
	public void setActualWinner(Team value) {
		if(mActualWinner != value) {
				final Team oldActualWinner = mActualWinner;
				mActualWinner = value;
				mPropertyChange.firePropertyChange("actualWinner", oldActualWinner, mActualWinner);
		}
	}
	
	/**
	 * Points for Team 1, after completion
	 */
	public int getTeam1Score() {
		return mTeam1Score;
	}
	
	/**
	 * Points for Team 1, after completion
	 */
	public void setTeam1Score(int value) {
		if(mTeam1Score != value) {
				final int oldTeam1Score = mTeam1Score;
				mTeam1Score = value;
				// The int values go through the int overload of firePropertyChange, which reports
				// them boxed as Integer.
				mPropertyChange.firePropertyChange("team1Score", oldTeam1Score, mTeam1Score);
		}
	}
	
	/**
	 * Points for Team 2, after completion
	 */
	public int getTeam2Score() {
		return mTeam2Score;
	}
	
	/**
	 * Points for Team 2, after completion
	 */
	public void setTeam2Score(int value) {
		if(mTeam2Score != value) {
				final int oldTeam2Score = mTeam2Score;
				mTeam2Score = value;
				mPropertyChange.firePropertyChange("team2Score", oldTeam2Score, mTeam2Score);
		}
	}
	
	/**
	 * Still read by equals, hashCode and toString.
	 */
	@Deprecated
	public boolean isFinished() {
		return mFinished;
	}
	
	public void setFinished(boolean value) {
		if(mFinished != value) {
			final boolean oldFinished = mFinished;
			mFinished = value;
			mPropertyChange.firePropertyChange("finished", oldFinished, mFinished);
		}
	}

	public boolean isTBD() {
		return mTBD;
	}
	public void setTBD(boolean TBD) {
		this.mTBD = TBD;
	}
	
	public boolean isInProgress() {
		return mInProgress;
	}
	
	public void setInProgress(boolean inProgress) {
		mInProgress = inProgress;
	}
	
	public boolean isPastStartTime() {
		return mIsPastStartTime;
	}
	
	public void setIsPastStartTime(boolean isPastStartTime) {
		mIsPastStartTime = isPastStartTime;
	}

	public boolean isComplete() {
		return mIsComplete;
	}

	public void setIsComplete(boolean isComplete) {
		mIsComplete = isComplete;
	}

	/**
	 * Determine whether or not the game is the championship
	 * @return true if championship, false otherwise.
	 */
	public boolean isChampionship() {
		// For example, a game built with new Game(62) is the championship, and new Game(61) is
		// not.
		return ( mGameId == CHAMPIONSHIP_GAME_ID );
	}
	
	public String getVenue() {
		return mVenue;
	}

	public void setVenue(String venue) {
		this.mVenue = venue;
	}

	public String getCity() {
		return mCity;
	}

	public void setCity(String city) {
		this.mCity = city;
	}

	/**
	 * The listener receives every event fired by the reporting setters above.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		mPropertyChange.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		mPropertyChange.removePropertyChangeListener(listener);
	}
	
	/**
	 * Being an inner class, it updates the enclosing Game; mFirstTeam chooses whether the incoming
	 * winner fills slot 1 or slot 2.
	 */
	class GameListener implements PropertyChangeListener {

		private boolean mFirstTeam;
		
		public GameListener(boolean firstTeam) {
			mFirstTeam = firstTeam;
		}
		
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			try {
				if(evt.getPropertyName().equals("guessWinner")) {
					// set old value to null if it is this object
					if((evt.getOldValue() != null) && (evt.getOldValue() == mGuessWinner)) {
						setGuessWinner(null);	
					}
					
					if(mFirstTeam) {
						// The team setter also runs rectifyWinner, so a guessed winner that
						// matches neither slot afterwards is dropped as well.
						setGuessTeam1((Team)evt.getNewValue());
					} else {
						setGuessTeam2((Team)evt.getNewValue());
					}
				} else if(evt.getPropertyName().equals("actualWinner")) {
					// set old value to null if it is this object
					if((evt.getOldValue() != null) && (evt.getOldValue() == mActualWinner)) {
						setActualWinner(null);	
					}
					
					if(mFirstTeam) {
						setActualTeam1((Team)evt.getNewValue());
					} else {
						setActualTeam2((Team)evt.getNewValue());
					}
				} 
			} catch(Exception e) {
				e.printStackTrace();
			}
			
		}
		
	}
	
	/**
	 * Uses each actual team's own getScore, not mTeam1Score or mTeam2Score; a missing team counts
	 * as 0.
	 */
	public boolean isGameUncontested()
	{
		int score1 = 0;
		if ( mActualTeam1 != null )
			score1 = mActualTeam1.getScore();
		
		int score2 = 0;
		if ( mActualTeam2 != null )
			score2 = mActualTeam2.getScore();
		
		// True only for a complete game scored exactly 1 to 0 either way. For example, 1-0 gives
		// true, 2-0 gives false, and 1-0 while incomplete gives false.
		if ( mIsComplete && 
			 ( ( score1 == 0 && score2 == 1 ) || ( score1 == 1 && score2 == 0 ) ) )
		{
			return true;
		}
		
		return false;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (!(o instanceof Game)) { return false; }
		
		Game game = (Game) o;
		if (mGameId != game.mGameId) { return false; }
		if (mSportsGameId != game.mSportsGameId) { return false; }
		if (mTeam1Score != game.mTeam1Score) { return false; }
		if (mTeam2Score != game.mTeam2Score) { return false; }
		if (mFinished != game.mFinished) { return false; }
		if (mInProgress != game.mInProgress) { return false; }
		if (mIsPastStartTime != game.mIsPastStartTime) { return false; }
		if (mIsComplete != game.mIsComplete) { return false; }
		if (mTBD != game.mTBD) { return false; }
		if (mGameDate != null ? !mGameDate.equals(game.mGameDate) : game.mGameDate != null) { return false; }
		if (mStatusString != null ? !mStatusString.equals(game.mStatusString) : game.mStatusString != null) { return false; }
		if (mGuessTeam1 != null ? !mGuessTeam1.equals(game.mGuessTeam1) : game.mGuessTeam1 != null) { return false; }
		if (mGuessTeam2 != null ? !mGuessTeam2.equals(game.mGuessTeam2) : game.mGuessTeam2 != null) { return false; }
		if (mGuessWinner != null ? !mGuessWinner.equals(game.mGuessWinner) : game.mGuessWinner != null) { return false; }
		if (mActualTeam1 != null ? !mActualTeam1.equals(game.mActualTeam1) : game.mActualTeam1 != null) { return false; }
		if (mActualTeam2 != null ? !mActualTeam2.equals(game.mActualTeam2) : game.mActualTeam2 != null) { return false; }
		if (mActualWinner != null ? !mActualWinner.equals(game.mActualWinner) : game.mActualWinner != null) { return false; }
		if (mVenue != null ? !mVenue.equals(game.mVenue) : game.mVenue != null) { return false; }
		if (mCity != null ? !mCity.equals(game.mCity) : game.mCity != null) { return false; }
		if (mPropertyChange != null ? !mPropertyChange.equals(game.mPropertyChange) : game.mPropertyChange != null) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Mixes the same fields as equals with the multiplier 31, counting booleans as 1 or 0 and
		// nulls as 0.
		int result = mGameId;
		result = 31 * result + mSportsGameId;
		result = 31 * result + (mGameDate != null ? mGameDate.hashCode() : 0);
		result = 31 * result + (mStatusString != null ? mStatusString.hashCode() : 0);
		result = 31 * result + (mGuessTeam1 != null ? mGuessTeam1.hashCode() : 0);
		result = 31 * result + (mGuessTeam2 != null ? mGuessTeam2.hashCode() : 0);
		result = 31 * result + (mGuessWinner != null ? mGuessWinner.hashCode() : 0);
		result = 31 * result + (mActualTeam1 != null ? mActualTeam1.hashCode() : 0);
		result = 31 * result + (mActualTeam2 != null ? mActualTeam2.hashCode() : 0);
		result = 31 * result + (mActualWinner != null ? mActualWinner.hashCode() : 0);
		result = 31 * result + mTeam1Score;
		result = 31 * result + mTeam2Score;
		result = 31 * result + (mFinished ? 1 : 0);
		result = 31 * result + (mInProgress ? 1 : 0);
		result = 31 * result + (mIsPastStartTime ? 1 : 0);
		result = 31 * result + (mIsComplete ? 1 : 0);
		result = 31 * result + (mTBD ? 1 : 0);
		result = 31 * result + (mVenue != null ? mVenue.hashCode() : 0);
		result = 31 * result + (mCity != null ? mCity.hashCode() : 0);
		result = 31 * result + (mPropertyChange != null ? mPropertyChange.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Game [mGameId=" + mGameId + ", mSportsGameId=" + mSportsGameId + ", mGameDate=" + mGameDate
				+ ", mStatusString=" + mStatusString + ", mGuessTeam1=" + mGuessTeam1 + ", mGuessTeam2="
				+ mGuessTeam2 + ", mGuessWinner=" + mGuessWinner + ", mActualTeam1=" + mActualTeam1 + ", mActualTeam2="
				+ mActualTeam2 + ", mActualWinner=" + mActualWinner + ", mTeam1Score=" + mTeam1Score + ", mTeam2Score="
				+ mTeam2Score + ", mFinished=" + mFinished + ", mInProgress=" + mInProgress + ", mIsPastStartTime="
				+ mIsPastStartTime + ", mIsComplete=" + mIsComplete + ", mVenue=" + mVenue + ", mCity=" + mCity
				+ ", mPropertyChange=" + mPropertyChange + "]";
	}
	
}
