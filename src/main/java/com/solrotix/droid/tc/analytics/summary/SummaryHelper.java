package com.solrotix.droid.tc.analytics.summary;

import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;

/**
 * Static start, get and report methods for each summary type, all going through the SummaryManager
 * tag map. Start, get and report for one type must use the same tag string, or the summary cannot
 * be found again. Fixed-tag start methods always build a new instance. If one is already managed
 * under that tag, startManaging keeps the old one, so the returned instance is not the one the get
 * and report methods see.
 */
public class SummaryHelper {

	// ========== Article Summary Start ==========
	/**
	 * Create a new ArticleTrackingSummary for given article, or retrieve it if
	 * one already exists
	 */
	public static ArticleTrackingSummary getArticleSummary(final String articleId) {

		TrackingSummary ts = null;
		// Example: articleId "123" gives "article_summary:123". This stays distinct from the story
		// page tag "Tc_story_page:123" for the same id.
		String tag = getTagForArticle(articleId);
		ts = SummaryManager.getInstance().getSummary(tag);

		if (ts == null) {
			ts = new ArticleTrackingSummaryImpl(tag);
			SummaryManager.getInstance().startManaging(ts);
		}

		// The cast throws ClassCastException if a summary of another type was registered under
		// this tag.
		return (ArticleTrackingSummary) ts;
	}

	// The ArticleTrackingSummary needs to react differently than other
	// summaries when reporting
	public static void reportArticleSummary(final String articleId) {

		// but we will test for an existing summary use the StoryPage summary
		TrackingSummary ts = null;
		String tag = getTagForStoryPage(articleId);
		ts = SummaryManager.getInstance().getSummary(tag);

		// With no story page summary under the tag, an empty one is built and tracked without
		// being registered. stopManaging then finds nothing to remove.
		if (ts == null) {
			ts = new TCStoryPageTrackingSummaryImpl(tag);
			SummaryManager.getInstance().stopManaging(ts);
		}

		// The type check skips, rather than throws on, a summary of another type held under this
		// tag. A summary found here is not removed after tracking.
		if (ts instanceof TCStoryPageTrackingSummary) {
			AnalyticsHelper.trackArticleSummary((TCStoryPageTrackingSummary) ts);
		}
	}

	private static String getTagForArticle(final String currentTag) {
		// The tag is the article id with a fixed prefix, so one summary exists per article.
		return "article_summary:" + currentTag;
	}

	// ========== Article Summary End ==========

	// ========== StoryPage Summary Start ==========
	/**
	 * Create a new TCStoryPageTrackingSummary for a given story, or retrieve it
	 * if one already exists
	 */
	public static TCStoryPageTrackingSummary getTCStoryPageSummary(final String contentId) {

		TrackingSummary ts = null;

		String tag = getTagForStoryPage(contentId);
		ts = SummaryManager.getInstance().getSummary(tag);

		if (ts == null) {
			ts = new TCStoryPageTrackingSummaryImpl(tag);
			SummaryManager.getInstance().startManaging(ts);
		}

		return (TCStoryPageTrackingSummary) ts;

	}

	private static String getTagForStoryPage(final String contentId) {
		// Example: contentId "42" gives "Tc_story_page:42". The shared prefix lets
		// getSummariesWithPartialTag("Tc_story_page:") collect every story page summary, and the
		// match is case-sensitive.
		return "Tc_story_page:" + contentId;
	}

	// ========== StoryPage Summary End ==========

	// ========== Videoplayer Summary Start ==========
	/**
	 * Create a new TrackingSummary, there should only be one active
	 */
	public static VideoPlayerTrackingSummary startVideoPlayerSummary() {

		// Only one video player summary can be managed at a time, because the tag is fixed.
		VideoPlayerTrackingSummaryImpl videoPlayerImpl = new VideoPlayerTrackingSummaryImpl("videoplayer_summary");
		SummaryManager.getInstance().startManaging(videoPlayerImpl);
		return videoPlayerImpl;
	}

	/**
	 * Retrieve the current TrackingSummary, if one exists
	 */
	public static VideoPlayerTrackingSummary getVideoPlayerSummary() {

		// Returns null before any start or after a report. The cast throws if this tag holds
		// another summary type.
		return (VideoPlayerTrackingSummary) SummaryManager.getInstance().getSummary("videoplayer_summary");
	}

	/**
	 * Stops managing the current TrackingSummary
	 * 
	 */
	public static void reportVideoPlayerSummary() {
		VideoPlayerTrackingSummary summary = getVideoPlayerSummary();
		if (summary != null) {
			// The summary is removed before tracking, so a second report call finds nothing and
			// tracks nothing.
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackVideoPlayerSummary(summary);
		}
	}

	// ========== Videoplayer Summary End ==========

	// ========== Video Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Video Player
	 * tracking summary
	 */
	public static VideoTrackingSummary startVideoSummary() {
		return startVideoSummary("video_summary");
	}

	/**
	 * Create a new TrackingSummary using the given tag, or retrieve it if one
	 * already exists.
	 * 
	 * @param tag
	 *            The unique identifier for this VideoTrackingSummary
	 * @return The TrackingSummary for the tag
	 */
	public static VideoTrackingSummary startVideoSummary(String tag) {

		// Unlike the fixed-tag starters, an existing summary under the tag is reused, so repeated
		// starts share one summary.
		VideoTrackingSummary videoTrackingSummaryImpl = (VideoTrackingSummary) SummaryManager.getInstance().getSummary(tag);
		if (videoTrackingSummaryImpl == null) {
			videoTrackingSummaryImpl = new VideoTrackingSummaryImpl(tag);
			SummaryManager.getInstance().startManaging(videoTrackingSummaryImpl);
		}
		return videoTrackingSummaryImpl;
	}

	/**
	 * Retrieve the current generic video summary, if one exists.
	 * 
	 * @return The current VideoTrackingSummary, or null if one does not exist
	 */
	public static VideoTrackingSummary getVideoSummary() {
		return getVideoSummary("video_summary");
	}

	/**
	 * Retrieve the current video summary for the given tag, if one exists.
	 * 
	 * @param tag
	 *            The unique identifier for this VideoSummary
	 * @return The VideoTrackingSummary, or null if one does not exist
	 */
	public static VideoTrackingSummary getVideoSummary(String tag) {

		return (VideoTrackingSummary) SummaryManager.getInstance().getSummary(tag);
	}

	/**
	 * Stops managing the generic video summary
	 */
	public static void reportVideoSummary() {
		reportVideoSummary("video_summary");
	}

	/**
	 * Stops managing, and reports the VideoSummary for the given tag.
	 * 
	 * @param tag
	 *            The unique identifier for this VideoSummary
	 */
	public static void reportVideoSummary(String tag) {

		// A tag that was never started, or was already reported, is a no-op.
		VideoTrackingSummary summary = (VideoTrackingSummary) SummaryManager.getInstance().getSummary(tag);
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackVideoSummary(summary);
		}
	}

	// ========== Video Summary End ==========

	// ========== Gamecast Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Gamecast tracking
	 * summary
	 */
	public static GamecastTrackingSummary startGamecastSummary() {
		GamecastTrackingSummaryImpl gamecastSummaryImpl = new GamecastTrackingSummaryImpl("gamecast_summary");
		SummaryManager.getInstance().startManaging(gamecastSummaryImpl);
		return gamecastSummaryImpl;
	}

	/**
	 * Retrieve the current generic Gamecast summary, if one exists.
	 * 
	 * @return The current GamecastTrackingSummary, or null if one does not
	 *         exist
	 */
	public static GamecastTrackingSummary getGamecastSummary() {

		return (GamecastTrackingSummary) SummaryManager.getInstance().getSummary("gamecast_summary");
	}

	/**
	 * Stops managing the generic Gamecast summary
	 */
	public static void reportGamecastSummary() {

		GamecastTrackingSummary summary = getGamecastSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackGamecastSummary(summary);
		}
	}

	// ========== Gamecast Summary End ==========

	// ========== Bracket Submission Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Bracket
	 * Submission tracking summary
	 */
	public static BracketSubmissionTrackingSummary startBracketSubmissionSummary() {

		BracketSubmissionTrackingSummaryImpl bracketSubmissionSummaryImpl = new BracketSubmissionTrackingSummaryImpl("bracket_submission");
		SummaryManager.getInstance().startManaging(bracketSubmissionSummaryImpl);
		return bracketSubmissionSummaryImpl;
	}

	/**
	 * Retrieve the current generic Bracket Submission summary, if one exists.
	 * 
	 * @return The current BracketSubmissionTrackingSummary, or null if one does
	 *         not exist
	 */
	public static BracketSubmissionTrackingSummary getBracketSubmissionSummary() {

		return (BracketSubmissionTrackingSummary) SummaryManager.getInstance().getSummary("bracket_submission");
	}

	/**
	 * Stops managing the generic Bracket Submission summary
	 */
	public static void reportBracketSubmissionSummary() {

		BracketSubmissionTrackingSummary summary = getBracketSubmissionSummary();
		// The active entry decides whether a submission summary is tracked at all.
		Entry active = Controller.getInstance().getActiveEntry();
		// If any condition fails, the summary stays managed and nothing is tracked.
		// abandonBracketSubmissionSummary is the way to drop it untracked.
		if ((summary != null) && (active != null) && (active.needsSummaryAtSubmission())) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackBracketSubmissionSummary(summary);
		}
	}

	/**
	 * Removes the submission summary without tracking it, whatever the active entry says.
	 */
	public static void abandonBracketSubmissionSummary() {

		BracketSubmissionTrackingSummary summary = getBracketSubmissionSummary();

		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
		}
	}

	// ========== Bracket Submission Summary End ==========

	// ========== My Brackets Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic My Brackets
	 * tracking summary
	 */
	public static MyBracketsTrackingSummary startMyBracketsSummary() {
		MyBracketsTrackingSummaryImpl myBracketsSummaryImpl = new MyBracketsTrackingSummaryImpl("my_brackets");
		SummaryManager.getInstance().startManaging(myBracketsSummaryImpl);
		return myBracketsSummaryImpl;
	}

	/**
	 * Retrieve the current generic My Brackets summary, if one exists.
	 * 
	 * @return The current MyBracketsTrackingSummary, or null if one does not
	 *         exist
	 */
	public static MyBracketsTrackingSummary getMyBracketsSummary() {

		return (MyBracketsTrackingSummary) SummaryManager.getInstance().getSummary("my_brackets");
	}

	/**
	 * Stops managing the generic My Brackets summary
	 */
	public static void reportMyBracketsSummary() {

		MyBracketsTrackingSummary summary = getMyBracketsSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackMyBracketsSummary(summary);
		}
	}

	// ========== My Brackets Summary End ==========

	// ========== Live Bracket Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Live Bracket
	 * tracking summary
	 */
	public static LiveBracketTrackingSummary startLiveBracketSummary() {
		LiveBracketTrackingSummaryImpl liveBracketSummaryImpl = new LiveBracketTrackingSummaryImpl("live_bracket");
		SummaryManager.getInstance().startManaging(liveBracketSummaryImpl);
		return liveBracketSummaryImpl;

	}

	/**
	 * Retrieve the current generic Live Bracket summary, if one exists.
	 * 
	 * @return The current LiveBracketTrackingSummary, or null if one does not
	 *         exist
	 */
	public static LiveBracketTrackingSummary getLiveBracketSummary() {

		return (LiveBracketTrackingSummary) SummaryManager.getInstance().getSummary("live_bracket");
	}

	/**
	 * Stops managing the generic Live Bracket summary
	 */
	public static void reportLiveBracketSummary() {

		LiveBracketTrackingSummary summary = getLiveBracketSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackLiveBracketSummary(summary);
		}
	}

	// ========== Live Bracket Summary End ==========

	// ========== More Games Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic More Games
	 * tracking summary
	 */
	public static MoreGamesTrackingSummary startMoreGamesSummary() {
		MoreGamesTrackingSummaryImpl moreGamesSummaryImpl = new MoreGamesTrackingSummaryImpl("more_games");
		SummaryManager.getInstance().startManaging(moreGamesSummaryImpl);
		return moreGamesSummaryImpl;

	}

	/**
	 * Retrieve the current generic More Games summary, if one exists.
	 * 
	 * @return The current MoreGamesTrackingSummary, or null if one does not
	 *         exist
	 */
	public static MoreGamesTrackingSummary getMoreGamesSummary() {

		return (MoreGamesTrackingSummary) SummaryManager.getInstance().getSummary("more_games");
	}

	/**
	 * Stops managing the generic More Games summary
	 */
	public static void reportMoreGamesSummary() {

		MoreGamesTrackingSummary summary = getMoreGamesSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackMoreGamesSummary(summary);
		}
	}

	// ========== More Games Summary End ==========

	// ========== News Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic News tracking
	 * summary
	 */
	public static NewsTrackingSummary startNewsSummary() {
		NewsTrackingSummaryImpl newsSummaryImpl = new NewsTrackingSummaryImpl("news");
		SummaryManager.getInstance().startManaging(newsSummaryImpl);
		return newsSummaryImpl;

	}

	/**
	 * Retrieve the current generic News summary, if one exists.
	 * 
	 * @return The current NewsTrackingSummary, or null if one does not exist
	 */
	public static NewsTrackingSummary getNewsSummary() {

		return (NewsTrackingSummary) SummaryManager.getInstance().getSummary("news");
	}

	/**
	 * Stops managing the generic News summary
	 */
	public static void reportNewsSummary() {

		NewsTrackingSummary summary = getNewsSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackNewsSummary(summary);
		}
	}

	// ========== News Summary End ==========

	// ========== Bracketcast Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Bracketcast
	 * tracking summary
	 */
	public static BracketcastTrackingSummary startBracketcastSummary() {
		BracketcastTrackingSummaryImpl bracketcastSummaryImpl = new BracketcastTrackingSummaryImpl("bracketcast");
		SummaryManager.getInstance().startManaging(bracketcastSummaryImpl);
		return bracketcastSummaryImpl;

	}

	/**
	 * Retrieve the current generic Bracketcast summary, if one exists.
	 * 
	 * @return The current BracketcastTrackingSummary, or null if one does not
	 *         exist
	 */
	public static BracketcastTrackingSummary getBracketcastSummary() {

		return (BracketcastTrackingSummary) SummaryManager.getInstance().getSummary("bracketcast");
	}

	/**
	 * Stops managing the generic Bracketcast summary
	 */
	public static void reportBracketcastSummary() {

		BracketcastTrackingSummary summary = getBracketcastSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackBracketcastSummary(summary);
		}
	}

	// ========== Bracketcast Summary End ==========

	// ========== Leaders Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic leaders tracking
	 * summary
	 */
	public static LeadersTrackingSummary startLeadersSummary() {
		LeadersTrackingSummaryImpl leadersSummaryImpl = new LeadersTrackingSummaryImpl("leaders");
		SummaryManager.getInstance().startManaging(leadersSummaryImpl);
		return leadersSummaryImpl;

	}

	/**
	 * Retrieve the current generic leaders summary, if one exists.
	 * 
	 * @return The current LeadersTrackingSummary, or null if one does not exist
	 */
	public static LeadersTrackingSummary getLeadersSummary() {

		return (LeadersTrackingSummary) SummaryManager.getInstance().getSummary("leaders");
	}

	/**
	 * Stops managing the generic leaders summary
	 */
	public static void reportLeadersSummary() {

		LeadersTrackingSummary summary = getLeadersSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackLeadersSummary(summary);
		}
	}

	// ========== Leaders Summary End ==========

	// ========== Featured Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Featured tracking
	 * summary
	 */
	public static FeaturedTrackingSummary startFeaturedSummary() {
		FeaturedTrackingSummaryImpl featuredSummaryImpl = new FeaturedTrackingSummaryImpl("featured");
		SummaryManager.getInstance().startManaging(featuredSummaryImpl);
		return featuredSummaryImpl;

	}

	/**
	 * Retrieve the current generic Featured summary, if one exists.
	 * 
	 * @return The current FeaturedTrackingSummary, or null if one does not
	 *         exist
	 */
	public static FeaturedTrackingSummary getFeaturedSummary() {

		return (FeaturedTrackingSummary) SummaryManager.getInstance().getSummary("featured");
	}

	/**
	 * Stops managing the generic Featured summary
	 */
	public static void reportFeaturedSummary() {

		FeaturedTrackingSummary summary = getFeaturedSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackFeaturedSummary(summary);
		}
	}

	// ========== Featured Summary End ==========

	// ========== Bracket View Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the generic Bracket View
	 * tracking summary
	 */
	public static BracketViewTrackingSummary startBracketViewSummary() {
		BracketViewTrackingSummaryImpl bracketViewSummaryImpl = new BracketViewTrackingSummaryImpl("bracket_view");
		SummaryManager.getInstance().startManaging(bracketViewSummaryImpl);
		return bracketViewSummaryImpl;
	}

	/**
	 * Retrieve the current generic Bracket View summary, if one exists.
	 * 
	 * @return The current BracketViewTrackingSummary, or null if one does not
	 *         exist
	 */
	public static BracketViewTrackingSummary getBracketViewSummary() {

		return (BracketViewTrackingSummary) SummaryManager.getInstance().getSummary("bracket_view");
	}

	/**
	 * Stops managing the generic Bracket View summary
	 */
	public static void reportBracketViewSummary() {

		BracketViewTrackingSummary summary = getBracketViewSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackBracketViewSummary(summary);
		}
	}

	// ========== Bracket View Summary End ==========

	// ========== Session Summary Start ==========
	/**
	 * Create a new TrackingSummary, which will be the Session tracking summary.
	 * There should only be one active as this is a session summary.
	 */
	public static SessionTrackingSummary startSessionSummary() {
		SessionTrackingSummaryImpl sessionSummaryImpl = new SessionTrackingSummaryImpl("session_summary");
		SummaryManager.getInstance().startManaging(sessionSummaryImpl);
		return sessionSummaryImpl;
	}

	/**
	 * Retrieve the current Session summary, if one exists.
	 * 
	 * @return The current SessionTrackingSummary, or null if one does not exist
	 */
	public static SessionTrackingSummary getSessionSummary() {

		return (SessionTrackingSummary) SummaryManager.getInstance().getSummary("session_summary");
	}

	/**
	 * Stops managing the current Session summary
	 */
	public static void reportSessionSummary() {

		SessionTrackingSummary summary = getSessionSummary();
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackSessionSummary(summary);
		}
	}

	// ========== Session Summary End ==========

	// ========== Bracket Analyzer Summary Start ==========
	public static BracketAnalyzerTrackingSummary getBracketAnalyzerSummary() {

		// Unlike most getters, this never returns null. A missing analyzer summary is started on
		// demand, so merely reading it creates one that a later report will track.
		BracketAnalyzerTrackingSummary ts = null;

		ts = (BracketAnalyzerTrackingSummary) SummaryManager.getInstance().getSummary("bracket_analyzer");

		if (ts != null) {
			return ts;
		}

		return startBracketAnalyzerSummary();

	}

	public static BracketAnalyzerTrackingSummary startBracketAnalyzerSummary() {
		BracketAnalyzerTrackingSummaryImpl bracketAnalyzerSummaryImpl = new BracketAnalyzerTrackingSummaryImpl("bracket_analyzer");
		SummaryManager.getInstance().startManaging(bracketAnalyzerSummaryImpl);
		return bracketAnalyzerSummaryImpl;
	}

	public static void reportBracketAnalyzerSummary() {

		BracketAnalyzerTrackingSummary summary = (BracketAnalyzerTrackingSummary) SummaryManager.getInstance().getSummary("bracket_analyzer");
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackBracketAnalyzerSummary(summary);
		}
	}

	// ========== Bracket Analyzer Summary End ==========

	// ========== Bracket Predictor Summary Start ==========
	public static BracketPredictorTrackingSummary getBracketPredictorSummary() {

		// Never returns null. A missing predictor summary is started on demand, so reading it
		// creates one that a later report will track.
		BracketPredictorTrackingSummary ts = null;

		ts = (BracketPredictorTrackingSummary) SummaryManager.getInstance().getSummary("bracket_predictor");

		if (ts != null) {
			return ts;
		}

		return startBracketPredictorSummary();

	}

	public static BracketPredictorTrackingSummary startBracketPredictorSummary() {
		BracketPredictorTrackingSummaryImpl bracketPredictorSummaryImpl = new BracketPredictorTrackingSummaryImpl("bracket_predictor");
		SummaryManager.getInstance().startManaging(bracketPredictorSummaryImpl);
		return bracketPredictorSummaryImpl;
	}

	public static void reportBracketPredictorSummary() {

		BracketPredictorTrackingSummary summary = (BracketPredictorTrackingSummary) SummaryManager.getInstance().getSummary("bracket_predictor");
		if (summary != null) {
			SummaryManager.getInstance().stopManaging(summary);
			AnalyticsHelper.trackBracketPredictorSummary(summary);
		}
	}

	// ========== Bracket Predictor Summary End ==========

	/**
	 * Increment the Advertisement View counter on the current Session summary
	 */
	public static void incrementAdViewCount() {

		// With no session summary started, the count is dropped silently.
		SessionTrackingSummary summary = getSessionSummary();
		if (summary != null) {
			summary.incrementAdvertisementViewCount();
		}
	}

	/**
	 * Increment the Gamecast View count for the current Session summary,
	 * current MainAppSection summary, and BracketView summary
	 */
	public static void incrementGamecastViewCount() {

		SessionTrackingSummary sessionSummary = getSessionSummary();
		if (sessionSummary != null) {
			sessionSummary.incrementGamecastViewCount();
		}

		// The gamecast count goes to at most one main section summary: the first one the ordered
		// lookup finds.
		MainAppSectionTrackingSummary mainAppSectionSummary = getActiveMainAppSectionTrackingSummary();
		if (mainAppSectionSummary != null) {
			mainAppSectionSummary.incrementGamecastsViewed();
		}

		BracketViewTrackingSummary bvSummary = getBracketViewSummary();
		if (bvSummary != null) {
			bvSummary.incrementGamecastsViewed();
		}
	}

	/**
	 * Increment the Bracketcast View count for the current Session summary,
	 * current MainAppSection summary, and BracketView summary
	 */
	public static void incrementBracketcastViewCount() {

		SessionTrackingSummary sessionSummary = getSessionSummary();
		if (sessionSummary != null) {
			sessionSummary.incrementBracketcastViewCount();
			// Opening a bracketcast also sets the session flag, not only the count.
			sessionSummary.setClickedToBracketcastFlag();
		}

		MainAppSectionTrackingSummary mainAppSectionSummary = getActiveMainAppSectionTrackingSummary();
		if (mainAppSectionSummary != null) {
			mainAppSectionSummary.incrementBracketcastsViewed();
		}

		BracketViewTrackingSummary summary = getBracketViewSummary();
		if (summary != null) {
			summary.incrementBracketcastsViewed();
		}
	}

	/**
	 * Increment a count on the active MainAppSection summary if that summary
	 * has a "BracketCount"
	 */
	public static void incrementBracketViewCount() {

		MainAppSectionTrackingSummary summary = getActiveMainAppSectionTrackingSummary();
		// Only a main section summary that implements BracketCountingTrackingSummary counts
		// bracket views; the others ignore the call. The instanceof test already excludes null.
		if ((summary != null) && (summary instanceof BracketCountingTrackingSummary)) {
			((BracketCountingTrackingSummary) summary).incrementBracketViewedCount();
		}
	}

	/**
	 * Increment a count on the active MainAppSection summary if that summary is
	 * the FeaturedTrackingSummary
	 */
	public static void incrementArticleViewCount() {

		MainAppSectionTrackingSummary summary = getActiveMainAppSectionTrackingSummary();
		// Only the Featured summary counts article views, and only while it is the first active
		// main section in the lookup order.
		if ((summary != null) && (summary instanceof FeaturedTrackingSummary)) {
			((FeaturedTrackingSummary) summary).incrementArticleViewCounter();
		}
	}

	/**
	 * Retrieve the currently active MainAppSectionTrackingSummary if one exists
	 * This method will start checking at MyBracketsTrackingSummary and go down
	 * the chain in the following order: MyBracketsTrackingSummary,
	 * LiveBracketTrackingSummary, LeadersTrackingSummary,
	 * FeaturedTrackingSummary, MoreGamesTrackingSummary,
	 * BracketcastTrackingSummary
	 */
	public static MainAppSectionTrackingSummary getActiveMainAppSectionTrackingSummary() {

		// Order sets priority: if My Brackets and Leaders are both managed, only My Brackets is
		// returned and counted. News is not in this chain, so it never receives these counts.
		MainAppSectionTrackingSummary summary = getMyBracketsSummary();
		if (summary != null) {
			return summary;
		}
		summary = getLiveBracketSummary();
		if (summary != null) {
			return summary;
		}
		summary = getLeadersSummary();
		if (summary != null) {
			return summary;
		}
		summary = getFeaturedSummary();
		if (summary != null) {
			return summary;
		}
		summary = getMoreGamesSummary();
		if (summary != null) {
			return summary;
		}
		// Returns null when none of the six section summaries is managed.
		return getBracketcastSummary();
	}

	/**
	 * Set the Sportscenter open flag on the current Session summary
	 */
	public static void setOpenedSportscenterFlag() {

		SessionTrackingSummary summary = getSessionSummary();
		if (summary != null) {
			summary.setClickedToSportscenterFlag();
		}
	}

	/**
	 * Increment the Advertisement Click counter on the current Session summary
	 */
	public static void incrementAdClickCount() {

		SessionTrackingSummary summary = getSessionSummary();
		if (summary != null) {
			summary.incrementAdvertisementClickCount();
		}
	}

	/**
	 * Report all possible summaries that may be active
	 */
	public static void reportAllSummaries() {

		// Session, video, video player and story page summaries are not reported here and stay
		// managed.
		reportAllMainAppSectionSummaries();
		reportGamecastSummary();
		// Tracked only when the active entry needs a summary at submission. Otherwise the
		// submission summary stays managed.
		reportBracketSubmissionSummary();
		reportBracketViewSummary();
		// These reports only track summaries that are already managed; they never start one.
		reportBracketPredictorSummary();
		reportBracketAnalyzerSummary();
	}

	public static void reportAllMainAppSectionSummaries() {

		reportMyBracketsSummary();
		reportLiveBracketSummary();
		reportLeadersSummary();
		reportFeaturedSummary();
		reportMoreGamesSummary();
		reportBracketcastSummary();
		// News is reported with the main sections even though the active-section lookup skips it.
		reportNewsSummary();
	}

}
