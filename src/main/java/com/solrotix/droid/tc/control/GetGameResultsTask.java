/*
 * Performs the same entry request as GetEntryPicksTask, keyed by an Entry object, and exposes what
 * it parsed through getters. The handler reads "entry" as a single object, stores rank,
 * percentile, points and name, and builds one GameResult per pick token, matched by position to
 * the Controller's games list. perform counts the request as successful only when download
 * succeeds and the inherited mException is null. With at least 63 results it builds a Picks
 * indexed by game id and carrying the tiebreaker scores. GameResult is also instantiated by
 * GetEntryPicksTask.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class GetGameResultsTask extends ServerTask<GetGameResultsTask.Delegate> {

	public interface Delegate {
		void getGameResultsTaskSuccess(GetGameResultsTask task);
		void getGameResultsTaskFailure(GetGameResultsTask task);
	}

	/**
	 * Holds both the actual outcome and the user's guess for one game; readGame fills its
	 * package-private fields directly.
	 */
	class GameResult {
		Date gameDate;

		int gameId;
		int sportsGameId;

		int actualTeam1;
		int actualTeam2;

		int actualScore1;
		int actualScore2;

		int actualWinner;

		int guessTeam1;
		int guessTeam2;

		int guessScore1;
		int guessScore2;

		int guessWinner;

		String gameStatus;
		String matchupStatus;

		/**
		 * Matches "finished" ignoring case.
		 */
		public boolean isFinished() {
			// readGame always sets gameStatus to "finished" or an empty string, and a GameResult
			// created elsewhere with a null status would throw NullPointerException here.
			return gameStatus.equalsIgnoreCase("finished");
		}

	}

	/**
	 * Created with the pattern "MMMM dd, yyyy HH:mm:ss a z" and given a fixed zone in the
	 * constructor.
	 */
	private SimpleDateFormat mDateParser;
	private int mRank;
	private float mPercentile;
	private String mName;
	private int mTotalPoints;
	private int mPossiblePoints;
	private Entry mEntry;
	private int mTieBreaker1;
	private int mTieBreaker2;

	/**
	 * One entry per pick token, in pick-string order.
	 */
	private List<GameResult> mResults;

	/**
	 * Remains null unless at least 63 results were collected, so getPicks can return null here,
	 * unlike in GetEntryPicksTask.
	 */
	private Picks mPicks;

	/**
	 * The entry must be non-null before perform runs, since perform reads its id;
	 * GetEntryPicksTask passes null only to create GameResult instances and never runs that task.
	 */
	public GetGameResultsTask(Entry entry) {
		mDateParser = new SimpleDateFormat("MMMM dd, yyyy HH:mm:ss a z");
		mResults = new ArrayList<GameResult>();
		mEntry = entry;
		// Fixes the parser's time zone to America/Los_Angeles.
		mDateParser.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
	}

	public int getRank() {
		return mRank;
	}

	public float getPercentile() {
		return mPercentile;
	}

	public int getTotalPoints() {
		return mTotalPoints;
	}

	public int getPossiblePoints() {
		return mPossiblePoints;
	}

	public Entry getEntry() {
		return mEntry;
	}

	public String getName() {
		return mName;
	}

	public List<GameResult> getResults() {
		return mResults;
	}
	
	public Picks getPicks() {
		return mPicks;
	}

	@Override
	public boolean perform() {
		StringBuffer postData = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_ENTRIES));

		postData.append("?entryID=");
		postData.append(mEntry.getEntryId());
		// Both the download result and the inherited mException decide success.
		boolean success = download(postData.toString(), new ResponseHandler())
				&& (mException == null);
		// With fewer than 63 results, mPicks stays null even though success may be true.
		if (success && mResults.size() >= 63) {
			mPicks = new Picks();
			for (GameResult result : mResults) {
				mPicks.getWinners()[result.gameId] = result.guessWinner;
			}
			// The entry's picks carry the tiebreaker scores.
			GameResult finalGame = mResults.get(62);
			// tiebreaker1 becomes the winner's points and tiebreaker2 the loser's points.
			mPicks.setWinnerPoints(mTieBreaker1);
			mPicks.setLoserPoints(mTieBreaker2);
		}
		return success && mException == null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// The delegate is optional; super.onPostExecute runs either way.
		if (mDelegate != null) {
			if (result) mDelegate.getGameResultsTaskSuccess(this);
			else mDelegate.getGameResultsTaskFailure(this);
		}
		super.onPostExecute(result);
	}

	class ResponseHandler extends JsonHandler {

		public void handle(JsonReader reader) throws IOException {
			List<Game> games = Controller.getInstance().getData().getGames();
			beginObject(reader);
			while (reader.hasNext()) {
				String name = reader.nextName();
				// Here "entry" is matched ignoring case and read as a single object, not as the
				// array the other two tasks expect.
				if (name.equalsIgnoreCase("entry")) {
					if (beginObject(reader)) {
						while (reader.hasNext()) {
							name = reader.nextName();
							if (name.equalsIgnoreCase("entryName")) {
								mName = nextString(reader);
							} else if (name.equalsIgnoreCase("rank")) {
								mRank = nextInt(reader);
							} else if (name.equals("percentile")) {
								// The percentile arrives as a string, and a non-numeric value
								// makes Float.parseFloat throw NumberFormatException.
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
						reader.endObject();
					}
				} else {
					skipNext(reader);
				}
			}
			reader.endObject();
		}

		void readPickString(JsonReader reader, List<Game> unsortedGames) throws IOException {
			reader.beginObject();
			// The index restarts at 0 for each "picks" object.
			int gameIndex = 0;
			while (reader.hasNext()) {
				String name = reader.nextName();
				if ("pickString".equals(name)) {
					StringTokenizer pickStringTokenizer = new StringTokenizer(nextString(reader), "|");
					
					while (pickStringTokenizer.hasMoreTokens()) {
						int guessWinner = Integer.parseInt(pickStringTokenizer.nextToken());
						// Positional matching: token n pairs with games.get(n), so the games list
						// must hold at least as many games as there are tokens and be in the same
						// order.
						readGame(unsortedGames.get(gameIndex), guessWinner);
						gameIndex++;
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

		private void readGame(Game game, int guessWinner) {
			GameResult guessGame = new GameResult();
			guessGame.gameId = game.getGameId();
			guessGame.sportsGameId = game.getSportsGameId();
			
			if (game.isFinished() == true) {
				guessGame.gameStatus = "finished";
			}
			else {
				guessGame.gameStatus = "";
			}
			
			// The Game's own status string is copied as-is, unlike GetEntryPicksTask, which maps
			// isComplete to "final" or an empty string.
			guessGame.matchupStatus = game.getStatusString();
			guessGame.gameDate = game.getGameDate();
			// -1 marks a missing actual team, while missing scores, winners and guesses stay at 0.
			guessGame.actualTeam1 = (game.getActualTeam1() == null)? -1 : game.getActualTeam1().getTeamId();
			guessGame.actualTeam2 = (game.getActualTeam2() == null)? -1 : game.getActualTeam2().getTeamId();
			if (game.getActualTeam1() != null) guessGame.actualScore1 = game.getActualTeam1().getScore();
			if (game.getActualTeam2() != null) guessGame.actualScore2 = game.getActualTeam2().getScore();
			if (game.getActualWinner() != null) guessGame.actualWinner = game.getActualWinner().getTeamId();
			if (game.getGuessTeam1() != null) {
				guessGame.guessTeam1 = game.getGuessTeam1().getTeamId();
				guessGame.guessScore1 = game.getGuessTeam1().getScore();
			}
			if (game.getGuessTeam2() != null) {
				guessGame.guessTeam2 = game.getGuessTeam2().getTeamId();
				guessGame.guessScore2 = game.getGuessTeam2().getScore();
			}
			// The guessed winner comes from the pick token, not from the Game.
			guessGame.guessWinner = guessWinner;
			
			mResults.add(guessGame);
		}
	}
}
