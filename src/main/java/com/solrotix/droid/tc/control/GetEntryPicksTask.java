/*
 * Fetches an entry by id and rebuilds its bracket picks against the games already held by the
 * Controller. ResponseHandler reads every element of the "entry" array into the task's own fields.
 * It turns each '|'-separated pick token into a GameResult, paired by position with the game at
 * the same index in the games list. perform then, if at least 63 results were collected, copies
 * each guessed winner into a fresh Picks indexed by game id and sets its tiebreaker scores.
 * onPostExecute reports the result to the delegate. Rank, percentile and point totals are exposed
 * as public fields rather than getters.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class GetEntryPicksTask extends ServerTask<GetEntryPicksTask.Delegate> {
	private static final String TAG = "GetEntryPicksTask";

	public interface Delegate {
		void getEntryPicksTaskSuccess(GetEntryPicksTask task);
		void getEntryPicksTaskFailure(GetEntryPicksTask task);
	}

	private int mEntryId;
	/**
	 * Initialized here so getPicks never returns null; it is replaced only on the 63-result path
	 * in perform.
	 */
	private Picks mPicks = new Picks();
	public int mRank;
	public float mPercentile;
	private String mName;
	public int mTotalPoints;
	public int mPossiblePoints;
	private boolean mServerLocked;
	private int mTieBreaker1;
	private int mTieBreaker2;
	/**
	 * Collects one GameResult per pick token, in pick-string order, across all entries in the
	 * response.
	 */
	private List<GetGameResultsTask.GameResult> mResults = new ArrayList<GetGameResultsTask.GameResult>();

	public GetEntryPicksTask(int entryId) {
		mEntryId = entryId;
	}
	
	public int getEntryId() {
		return mEntryId;
	}

	public Picks getPicks() {
		return mPicks;
	}

	public boolean getServerLocked() {
		return mServerLocked;
	}

	@Override
	public boolean perform() {
		StringBuffer postData = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_ENTRIES));

		// Unlike GetEntryInfoTask, no swid is sent; the URL is "<url>?entryID=42" for entry 42.
		postData.append("?entryID=");
		postData.append(mEntryId);
		boolean success = download(postData.toString(), new ResponseHandler());
		// Fewer than 63 results keeps the empty Picks from the field initializer. The tiebreaker
		// scores come from the fetched entry.
		if (success && mResults.size() >= 63) {
			mPicks = new Picks();
			for (GetGameResultsTask.GameResult result : mResults) {
				// Each gameId is an index into getWinners(), so it must lie within the array's
				// bounds, and a duplicate id keeps the later token. For example, gameId 5 with
				// guessWinner 17 sets winners[5] = 17.
				mPicks.getWinners()[result.gameId] = result.guessWinner;
			}
			// The tiebreaker scores come from the fetched entry, not from the last game.
			GetGameResultsTask.GameResult finalGame = mResults.get(62);
			mPicks.setWinnerPoints(mTieBreaker1);
			mPicks.setLoserPoints(mTieBreaker2);
		}
		return success;
	}

	@Override
	protected void onPostExecute(Boolean result) {
    // The delegate is optional; super.onPostExecute runs either way.
    if (mDelegate != null) {
    	if (result) mDelegate.getEntryPicksTaskSuccess(this);
    	else mDelegate.getEntryPicksTaskFailure(this);
    }
		super.onPostExecute(result);
	}

	class ResponseHandler extends JsonHandler {

		public void handle(JsonReader reader) throws IOException {
			// Pick tokens are matched to this list by position, so it must already be loaded in
			// pick-string order and hold at least as many games as there are tokens; otherwise get
			// throws IndexOutOfBoundsException.
			List<Game> games = Controller.getInstance().getData().getGames();
			beginObject(reader);
			while (reader.hasNext()) {
				String name = reader.nextName();
				if (name.equals("entry")) {
					if (beginArray(reader)) {
						// All entries write into the same task fields, so later entries overwrite
						// the scalars and append further results toward the 63 count.
						while (reader.hasNext()) {
							readEntry(reader, games);
						}
						endArray(reader);
					}
				} else {
					skipNext(reader);
				}
			}
			reader.endObject();
		}

		private void readEntry(JsonReader reader, final List<Game> games) throws IOException {
			if (!beginObject(reader)) return;
			while (reader.hasNext()) {
				String name = reader.nextName();
				// entryName, rank and picks are matched ignoring case, while the other keys must
				// match exactly.
				if (name.equalsIgnoreCase("entryName")) {
					mName = nextString(reader);
				} else if (name.equalsIgnoreCase("rank")) {
					mRank = nextInt(reader);
				} else if (name.equals("percentile")) {
					// The percentile arrives as a string, and Float.parseFloat throws
					// NumberFormatException on a non-numeric value.
					mPercentile = Float.parseFloat(nextString(reader));
				} else if (name.equals("points")) {
					mTotalPoints = nextInt(reader);
				} else if (name.equals("ppr")) {
					mPossiblePoints = nextInt(reader);
				} else if (name.equalsIgnoreCase("picks")) {
					readPickString(reader, games);
				} else {
					skipNext(reader);
				}
			}
			endObject(reader);
		}

		void readPickString(JsonReader reader, List<Game> unsortedGames) throws IOException {
			reader.beginObject();
			// The counter is local, so each "picks" object starts again at game 0.
			int matchupCount = 0;
			while (reader.hasNext()) {
				String name = reader.nextName();
				if ("pickString".equals(name)) {
					// Splits on '|', and StringTokenizer skips empty tokens: "12|5|9" gives games
					// 0, 1 and 2 the guessWinner values 12, 5 and 9, while "12||9" yields only two
					// picks. A non-numeric token makes Integer.parseInt throw.
					StringTokenizer pickStringTokenizer = new StringTokenizer(nextString(reader), "|");
					
					while (pickStringTokenizer.hasMoreTokens()) {
						int guessWinner = Integer.parseInt(pickStringTokenizer.nextToken());
						readGame(unsortedGames.get(matchupCount++), guessWinner);
					}
				}
				else if (name.equals("tiebreaker1")) {
					mTieBreaker1 = nextInt(reader);
				}
				else if (name.equals("tiebreaker2")) {
					mTieBreaker2 = nextInt(reader);
				}
				else {
					skipNext(reader);
				}
			}
			reader.endObject();
		}

		/**
		 * GameResult is an inner class of GetGameResultsTask, so a throwaway task with a null
		 * entry is created to own it; that constructor sets up only a date parser and a list, so
		 * the null entry is never read.
		 */
		private void readGame(Game game, int guessWinner) {
			GetGameResultsTask task = new GetGameResultsTask(null);
			GetGameResultsTask.GameResult guessGame = task.new GameResult();
			guessGame.gameId = game.getGameId();
			guessGame.sportsGameId = game.getSportsGameId();
			
			if (game.isFinished() == true) {
				guessGame.gameStatus = "finished";
			}
			else {
				guessGame.gameStatus = "";
			}
			
			if (game.isComplete() == true) {
				// The status here is either "final" or empty, derived from isComplete, whereas
				// GetGameResultsTask copies getStatusString.
				guessGame.matchupStatus = "final";
			}
			else {
				guessGame.matchupStatus = "";
			}
			
			guessGame.gameDate = game.getGameDate();
			// -1 marks an absent actual team, while a missing score or actual winner stays at 0.
			guessGame.actualTeam1 = (game.getActualTeam1() == null)? -1 : game.getActualTeam1().getTeamId();
			guessGame.actualTeam2 = (game.getActualTeam2() == null)? -1 : game.getActualTeam2().getTeamId();
			if (game.getActualTeam1() != null) guessGame.actualScore1 = game.getActualTeam1().getScore();
			if (game.getActualTeam2() != null) guessGame.actualScore2 = game.getActualTeam2().getScore();
			if (game.getActualWinner() != null) guessGame.actualWinner = game.getActualWinner().getTeamId();
			// The guess team and score stay at 0 when the Game has no guess for that slot.
			if (game.getGuessTeam1() != null) {
				guessGame.guessTeam1 = game.getGuessTeam1().getTeamId();
				guessGame.guessScore1 = game.getGuessTeam1().getScore();
			}
			if (game.getGuessTeam2() != null) {
				guessGame.guessTeam2 = game.getGuessTeam2().getTeamId();
				guessGame.guessScore2 = game.getGuessTeam2().getScore();
			}
			// The guessed winner comes from the pick string, not from the Game.
			guessGame.guessWinner = guessWinner;
			
			mResults.add(guessGame);
		}
	}
}
