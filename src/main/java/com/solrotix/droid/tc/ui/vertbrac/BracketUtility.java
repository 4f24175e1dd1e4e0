/*
 * Static helpers for a vertical tournament bracket screen. They map game ids between rounds, build
 * team-logo URLs for the combiner image service and load them into image views, and seed bundled
 * fallback bitmaps into the shared image cache. They also build a round's game cells and region
 * labels, cache per-game cell heights, format game status text and interpolate sizes for
 * animation. The fallback bitmaps are decoded once at class load, and height-cache entries persist
 * until clearHeightCache removes them.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.DateHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.GlideCombinerImageView;
import com.solrotix.widgets.utilities.CombinerSettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class BracketUtility {

    static {
        // The section check runs once, when the class loads, so the bitmaps keep the variant
        // chosen then; manageLocalImageResource re-checks the section on each call when it picks
        // the default resource id.
        if(ActiveAppSectionManager.getInstance().isWomenTournament()) {
            mTCBug =  BitmapFactory.decodeResource(TournamentChallengeApplication.getSingleton().getResources(),
                    R.drawable.tcw_bug_cell_champ);
            mTCLogo =  BitmapFactory.decodeResource(TournamentChallengeApplication.getSingleton().getResources(),
                    R.drawable.tcw_logo_confetti);
        } else {
            mTCBug =  BitmapFactory.decodeResource(TournamentChallengeApplication.getSingleton().getResources(),
                    R.drawable.tc_bug_cell_champ);
            mTCLogo =  BitmapFactory.decodeResource(TournamentChallengeApplication.getSingleton().getResources(),
                    R.drawable.tc_logo_confetti);
        }
    }

    private static final String TAG = BracketUtility.class.getSimpleName();

    /**
     * Placeholder URL for a missing team: manageLocalImageResource seeds mTCBug into the image
     * cache under a key ending in this string and then loads this URL.
     */
    public static final String DEFAULT_TC_BUG = "https://default_tc_bug";

    /**
     * Placeholder URL for a play-in slot, paired with mTCLogo the same way DEFAULT_TC_BUG is
     * paired with mTCBug.
     */
    public static final String DEFAULT_TC_PLAY_IN_LOGO = "https://default_tc_play_in_logo";

    private static final String ESPN_COMBINER_IMAGE_BASE_URL = "https://a.espncdn.com/combiner/i?img=i/teamlogos/ncaa/500";

    /**
     * Maps game id to cell height in pixels; SparseIntArray.get returns 0 for a missing id, which
     * getGameCellHeight reads as not yet cached.
     */
    private static final SparseIntArray mCellHeightCache = new SparseIntArray();

    private static Bitmap mTCBug;
    private static Bitmap mTCLogo;

    /**
     * Returns the first of the two games in the previous round that feed gameId, or -1 when the
     * round has no predecessor. Example: round minGame 32, previous minGame 0, gameId 35 gives
     * count 3 and result 6, so games 6 and 7 feed game 35.
     */
    public static int getPreviousGame(int gameId, BracketState round) {
        int newValue = -1;
        BracketState previousRound = BracketState.getPrevious(round);
        if (previousRound != null) {
            int count = gameId - round.minGame;
            newValue = previousRound.minGame + (2 * count);
        }
        return newValue;
    }

    /**
     * Returns null for a null code; the URL has no size or crop parameters, unlike the sportsId
     * variants.
     */
    public static String createGroupImageUrl(final String teamCode) {
        if (teamCode != null) {
            return (new StringBuilder(ESPN_COMBINER_IMAGE_BASE_URL)
                    .append('/')
                    .append(teamCode)
                    .append(".png")).toString();
        }
        return null;
    }

    /**
     * A null team falls back to the bug image here, but a team whose sportsId is 0 or less reaches
     * the play-in logo branch of the next overload.
     */
    public static void setImageViewForTeam(final CombinerNetworkImageView curImage, final Team team, final int imageDimenInPixels) {
        if (team != null) {
            setImageViewForTeam(curImage, team.getSportsId(), imageDimenInPixels);
        } else {
            manageLocalImageResource(imageDimenInPixels, DEFAULT_TC_BUG, mTCBug, curImage);
        }
    }

    public static void setImageViewForTeam(final CombinerNetworkImageView curImage, final int sportsId, final int imageDimenInPixels) {
        // A sportsId of 0 or less is treated as no team and gets the play-in logo.
        if (sportsId > 0) {
            // The base URL already holds a query string, so parameters follow with '&'. Example:
            // sportsId 150 at 60 px gives ".../500/150.png&h=60&w=60&scale=crop&transparent=true".
            final String logoUrl = (new StringBuilder(ESPN_COMBINER_IMAGE_BASE_URL)
                    .append('/')
                    .append(sportsId)
                    .append(".png&h=")
                    .append(imageDimenInPixels)
                    .append("&w=")
                    .append(imageDimenInPixels)
                    .append("&scale=crop&transparent=true")).toString();
            curImage.setImageUrl(logoUrl, EspnImageCacheManager.getInstance().getImageLoader());
        } else {
            manageLocalImageResource(imageDimenInPixels, DEFAULT_TC_PLAY_IN_LOGO, mTCLogo, curImage);
        }
    }

    /**
     * Unlike the other overloads, there is no fallback for sportsId 0 or less, and size and crop
     * travel in CombinerSettings rather than in the URL.
     */
    public static void setImageViewForTeam(GlideCombinerImageView curImage, int sportsId, final int imageDimenInPixels) {
        CombinerSettings combinerSettings = CombinerSettings.createNew();
        combinerSettings.setWidth(imageDimenInPixels);
        combinerSettings.setHeight(imageDimenInPixels);
        combinerSettings.setScaleType(CombinerSettings.ScaleType.CROP);
        combinerSettings.setTransparent(true);
        final String logoUrl = (new StringBuilder(ESPN_COMBINER_IMAGE_BASE_URL)
                .append('/')
                .append(sportsId)
                .append(".png")).toString();

        curImage.setImage(logoUrl, combinerSettings);
    }

    public static void setImageViewForTeam(final CombinerNetworkImageView curImage, final Team team, final boolean playInGame,
                                           final int imageDimenInPixels) {
        // Only a present team with a positive sportsId gets a network logo; otherwise playInGame
        // picks between the bug image and the play-in logo.
        if ((team != null) && (team.getSportsId() > 0)) {
            // The logo is requested at imageDimenInPixels for both height and width.
            setImageViewForTeam(curImage, team.getSportsId(), imageDimenInPixels);
        } else {
            if (!playInGame) {
                manageLocalImageResource(imageDimenInPixels, DEFAULT_TC_BUG, mTCBug, curImage);
            } else {
                manageLocalImageResource(imageDimenInPixels, DEFAULT_TC_PLAY_IN_LOGO, mTCLogo, curImage);
            }
        }
    }


    /**
     * try to put the image into volley cache before fetching it
     *
     * @param imageDimenInPixels
     * @param imageUrl
     * @param imageRef
     * @param curImage
     */
    private static void manageLocalImageResource(final int imageDimenInPixels, final String imageUrl, final Bitmap imageRef, final CombinerNetworkImageView curImage) {
        final String cacheKey = "#W" + imageDimenInPixels + "#H" + imageDimenInPixels + imageUrl;
        // The bitmap is seeded only when absent, so repeated calls reuse one entry; imageRef is
        // one of the shared static bitmaps.
        if (EspnImageCacheManager.getInstance().getBitmap(cacheKey) == null) {
            LogHelper.i(TAG, "Adding " + cacheKey + " to map tc bug in volley image cache.");
            EspnImageCacheManager.getInstance().putBitmap(cacheKey, imageRef);
        }
        // Any placeholder URL other than DEFAULT_TC_BUG gets the confetti logo as its default
        // resource.
        if (cacheKey.contains(DEFAULT_TC_BUG)) {
             if(ActiveAppSectionManager.getInstance().isWomenTournament()) {
                 curImage.setDefaultImageResId(R.drawable.tcw_bug_cell_champ);
             }else {
                 curImage.setDefaultImageResId(R.drawable.tc_bug_cell_champ);
             }
        } else  {
            if(ActiveAppSectionManager.getInstance().isWomenTournament()) {
                curImage.setDefaultImageResId(R.drawable.tcw_logo_confetti);
            }else {
                curImage.setDefaultImageResId(R.drawable.tc_logo_confetti);
            }
        }

        curImage.setImageUrl(imageUrl, EspnImageCacheManager.getInstance().getImageLoader());
    }

    /**
     * The size comes from the view's current height and width, which are 0 before layout, so the
     * URL would then carry h=0 and w=0. Inversion inserts "-dark" into the path, giving
     * ".../500-dark/<id>.png".
     */
    public static void setImageViewForTeam(final CombinerNetworkImageView curImage, final int sportsTeamId, final boolean invertColor) {
        StringBuilder url = new StringBuilder(ESPN_COMBINER_IMAGE_BASE_URL);
        if(invertColor) {
            url.append("-dark");
        }
        final String logoUrl = url.append('/').append(sportsTeamId).append(".png&h=").append(curImage.getHeight()).append("&w=").append(curImage.getWidth()).append("&scale=crop&transparent=true").toString();
        curImage.setImageUrl(logoUrl, EspnImageCacheManager.getInstance().getImageLoader());
    }

    /**
     * Builds one GameView per game in the round, plus region labels, on the calling thread, then
     * adds them to curLayout on the UI thread and notifies rendered. The context is cast to
     * Activity, so it must be one.
     */
    public static void reDrawViews(final Context context, final BracketState targetBracketState, final PagedBracketRound.STATE state,
                                   final ViewGroup curLayout, final List<GameView> gameViewList, List<TextView> labelViews, PagedBracketRound pageBracketRound
            , OnTeamSelectedListener teamSelectedListener, OnPageRenderedListener rendered) {
        Controller controller = Controller.getInstance();

        LogHelper.v(TAG, "reDrawViews: " + targetBracketState + ", " + state);


        Data data = controller.getData();
        List<Game> games = data.getGames();
        List<String> regions = data.getBracketRegions();
        // With no games the method returns before anything is built, and rendered is never called.
        if (games == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean addLabels = (labelViews != null && regions != null && targetBracketState.gamesPerRegion >= 0);
        int regionIndex = -1;
        List<View> viewsToAdd = new ArrayList<>();
        // Games are fetched by list position from minGame up to but not including maxGame, so list
        // positions must line up with the round's game range.
        for (int i = targetBracketState.minGame; i < targetBracketState.maxGame; i++) {
            Game game = games.get(i);
            GameView gameView = new GameView(context, game, teamSelectedListener);
            // Passing no GameView makes the height come from the cache or from dimension
            // resources.
            int cellHeight = BracketUtility.getGameCellHeight(context, null, game, targetBracketState);
            pageBracketRound.setMargins(gameView, cellHeight, i == targetBracketState.minGame, BracketUtility
                    .lastGameInRegion(i, targetBracketState), i == (targetBracketState.maxGame - 1), 1.0f, i);
            if (addLabels) {
                TextView curLabel = null;
                // In the final-four round every game gets a label naming two consecutive regions.
                // With regions A, B, C, D the first game gets "A/B" and the second "C/D", since
                // regionIndex advances twice per label.
                if (targetBracketState.gamesPerRegion == 0) {  //final four
                    curLabel = prepTextView(regions.get(regionIndex += 1) + '/' + regions.get(regionIndex += 1), inflater, state, context, curLayout);
                } else if (i % targetBracketState.gamesPerRegion == 0) {
                    curLabel = prepTextView(regions.get(regionIndex += 1), inflater, state, context, curLayout);
                }
                if (curLabel != null) {
                    labelViews.add(curLabel);
                    viewsToAdd.add(curLabel);
                }
            }
            viewsToAdd.add(gameView);
            gameViewList.add(gameView);
        }
        final BracketState finalState = targetBracketState;
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (View view : viewsToAdd){
                    curLayout.addView(view);
                }
                rendered.onPageRendered(finalState);
            }
        });

    }

    public static void clearHeightCache(Integer gameId) {
        // A null id clears every cached height; otherwise only that game's entry is dropped.
        if(gameId == null) {
            mCellHeightCache.clear();
        }else {
            mCellHeightCache.delete(gameId);
        }
    }

    public static int getGameCellHeight(final Context context, final GameView gameView, final Game curGame, final BracketState curState) {
        // A cached positive height wins over both a measured view and the resources.
        int returnValue = mCellHeightCache.get(curGame.getGameId());
        if (returnValue > 0) {
            return returnValue;
        }
        // A measured view height is preferred to the height computed from resources.
        if (gameView != null && gameView.getMeasuredHeight() > 0) {
            returnValue = gameView.getMeasuredHeight();
        } else {
            int mainHeight = (int)context.getResources().getDimension(R.dimen.vertical_bracket_game_cell_height);
            final int bottomPadding = (int) context.getResources().getDimension(R.dimen.vertical_bracket_game_cell_padding_extra);

            // When the bracket is locked, cells past the first two rounds get room for two FIN rows.
            if (useLockedBracketState()) {
                int additionalHeight = (int)context.getResources().getDimension(R.dimen.vertical_game_fin_height);
                switch (curState){
                    case Rof64:
                    case Rof32:
                        break;
                    default:
                        // Rounds after Rof64 and Rof32 get two FIN rows. Example: a FIN height of
                        // 20 px adds 40 px to the main height.
                        additionalHeight = 2 * additionalHeight;
                        mainHeight += additionalHeight;
                        break;
                }
            }

            returnValue = mainHeight + bottomPadding;
        }
        // The result is cached whichever way it was found, so later calls return it until
        // clearHeightCache drops it.
        mCellHeightCache.put(curGame.getGameId(), returnValue);
        return returnValue;
    }

    public static boolean lastGameInRegion(int gameIndex, BracketState curState){
        // gamesPerRegion of 1 or less (including 0 for the final four) marks every game as last,
        // which also keeps the modulo from dividing by zero. With gamesPerRegion 8, indexes 7, 15,
        // 23 and 31 end regions.
        return (curState.gamesPerRegion <= 1) || (((gameIndex + 1) % (curState.gamesPerRegion)) == 0);
    }


    public static TextView prepTextView(String text, LayoutInflater inflater, PagedBracketRound.STATE state, Context context, ViewGroup layout) {
        // Inflated without attaching, so the caller decides where and when the label is added.
        TextView view = (TextView) inflater.inflate(R.layout.tc_round_label, layout, false);
        // Labels on pages other than the current one are given a transparent color, so they still
        // take up their space but are not seen.
        if (state == PagedBracketRound.STATE.CURRENT)
            view.setTextColor(context.getResources().getColor(R.color.vertical_bracket_region_label));
        else
            view.setTextColor(context.getResources().getColor(com.evtetec.ads.R.color.transparent));
        view.setText(text.toUpperCase());
        return view;
    }


    /**
     * The championship round maps to its own first game. Otherwise each pair of games collapses
     * into one game of the next round, which starts at maxGame. Example: minGame 0, maxGame 32,
     * gameId 5 gives 32 + 2 = 34.
     */
    public static int nextGame(int gameId, BracketState state) {
        int newGameId;
        if (state == BracketState.Game)
            newGameId = BracketState.Game.minGame;
        else {
            newGameId = state.maxGame + (int) Math.floor((float) 0.5 * (gameId - state.minGame));
        }
        return newGameId;
    }

    @Deprecated
    public static String getStatusTxt(Game curGame, Boolean statusSep) {
        // A null statusSep selects a newline; either Boolean value selects a space.
        String sep = " ";
        if (statusSep == null)
            sep = "\n";
        String statusTxt = "";
        // Three cases: upcoming gets a formatted time, live replaces spaces with sep, and finished
        // gets a capitalized first letter. A game in progress but not past its start time falls
        // through and returns "".
        if (!curGame.isInProgress() && !curGame.isPastStartTime()) {
            statusTxt = Utils.gameTimeFormatter(curGame.getStatusString(), curGame.isTBD(), sep);
            if (statusTxt == null)
                statusTxt = "";
        } else if (curGame.isInProgress() && curGame.isPastStartTime())
            statusTxt = curGame.getStatusString().replace(" ", sep);
        else if (!curGame.isInProgress() && curGame.isPastStartTime()) {
            String rawStatusText = curGame.getStatusString();
            statusTxt = rawStatusText.substring(0, 1).toUpperCase(Locale.getDefault()) + rawStatusText.substring(1);
        }
        return statusTxt;
    }

    /**
     * Returns one or two display lines, or null when no case matches or the same-day formatter
     * returns null.
     */
    public static String[] getStatusText(final Game curGame) {
        String[] statusTxt = null;
        String rawStatus = "";

        rawStatus = curGame.getStatusString();
        if (!curGame.isInProgress() && !curGame.isPastStartTime()) {
            Date gameDate = DateHelper.convertStatusStringToDate(rawStatus);
            // A TBD game gets one line from the TBD formatter; other upcoming games split their
            // formatted date at the first newline into at most two lines.
            if(curGame.isTBD()){
                statusTxt = new String[1];
                statusTxt[0] = Utils.formatArticleDateForTBD(gameDate);
            }else{
                rawStatus = Utils.formatArticleDateForSameDay(gameDate);
                if (rawStatus != null) {
                    statusTxt = rawStatus.split("\n", 2);
                }
            }
        } else if (curGame.isInProgress() && curGame.isPastStartTime()) {
            // Live status splits at the first space; for example "12:34 2nd" gives "12:34" and
            // "2nd".
            statusTxt = rawStatus.split(" ", 2);
        } else if (!curGame.isInProgress() && curGame.isPastStartTime()) {
            String rawStatusText = curGame.getStatusString();
            statusTxt = new String[1];
            statusTxt[0] = rawStatusText.substring(0, 1).toUpperCase()+ rawStatusText.substring(1);
        }
        return statusTxt;
    }


    public static boolean useLockedBracketState(){
        Controller controller = Controller.getInstance();

        // The bracket reads as locked when the server is locked, or before lock when an active
        // entry has a nonzero id that is not among the loaded entries.
        return controller.isServerLocked()
                || ( ( controller.getServerState() == ServerState.PRE_LOCK )
                && ( controller.getActiveEntry() != null )
                && (controller.getData().getEntryByEntryId(controller.getActiveEntry().getEntryId()) == null)
                && (controller.getActiveEntry().getEntryId() != 0) );
    }

    /**
     * Linear step from currentSize toward targetSize, with the step truncated toward currentSize.
     * Example: current 100, target 40, time 0.5 gives 100 - 30 = 70.
     */
    public static int updateSize(int currentSize, int targetSize, float interpolatedTime) {
        int value;
        if(currentSize > targetSize){
            value =currentSize - (int)(interpolatedTime*(currentSize - targetSize));
        }else{
            value = currentSize + (int)(interpolatedTime * (targetSize - currentSize));
        }

        return value;
    }
}
