/*
 * Lets the user replace the active entry's picks from several sources: generated quick picks
 * (chalk or random), a random-by-BPI fill fetched through the Controller, another of the user's
 * own entries, or a featured entry loaded by LoadCelebLeadersTask. Every source works on the
 * Controller singleton's data and active entry. mCurrentType records which list level is showing,
 * so back and up either return to the top list or close the activity. Launching with
 * EXTRA_LAUNCH_RANDOMFILL skips the menu and runs a random fill at once.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.ActivityBracketImportBinding;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.LoadCelebLeadersTask;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.data.CelebEntry;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.Utils;

import java.util.List;

import rx.CompletableSubscriber;
import rx.Subscription;

/**
 * Two-level menu: top-level rows open a sub-list, and picking a leaf row overwrites the active
 * entry's picks, then finishes with REFRESH_BRACKET_RESULT.
 */
public class BracketImportActivity extends AppCompatActivity implements ImportBracketAdapter.OnImportItemClickListener {

	private static final String TAG = "BracketImportActivity";
	
	/**
	 * Backs the RecyclerView. It is only created on the menu path, so it stays null when the
	 * activity is launched with EXTRA_LAUNCH_RANDOMFILL.
	 */
	private ImportBracketAdapter mAdapter;
	/**
	 * Type of the row last clicked, or DEFAULT while the top-level list is showing.
	 */
	private SelectionType mCurrentType = SelectionType.DEFAULT;
	/**
	 * Made visible when an import starts. Only the random BPI error path hides it again, because
	 * every other path ends in finish().
	 */
	private View mLoadingView;
	/**
	 * Kept so that a repeated BPI request and onDestroy can unsubscribe the pending one.
	 */
	private Subscription randomBpiSubscription;

	/**
	 * QUICK_PICKS, MY_BRACKETS and FEATURED_BRACKETS open sub-lists. CHALK, RANDOM, RANDOM_BPI,
	 * MY_BRACKET and FEATURED apply picks. DEFAULT marks the top level and the placeholder rows,
	 * and it falls into the no-op branch of onClick.
	 */
	enum SelectionType {
		DEFAULT,
		QUICK_PICKS,
		MY_BRACKETS,
		CHALK,
		RANDOM,
		RANDOM_BPI,
		MY_BRACKET,
		FEATURED_BRACKETS,
		FEATURED
	}

	/**
	 * When true, onCreate skips the menu and fills the active entry with random picks.
	 */
	public static final String EXTRA_LAUNCH_RANDOMFILL = "extra_launch_randomfill";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityBracketImportBinding importBinding = ActivityBracketImportBinding.inflate(getLayoutInflater());
		setContentView(importBinding.getRoot());

		mLoadingView = importBinding.loadingView.getRoot();

		// The random fill ends in finish(), so on this path the toolbar, list and adapter are
		// never set up.
		if (getIntent().getBooleanExtra(EXTRA_LAUNCH_RANDOMFILL, false)) {
			doQuickPicks(true);
		} else {

			Toolbar toolbar = importBinding.toolbar;
			setSupportActionBar(toolbar);

			// The toolbar and status bar colours follow the active tournament section.
			boolean isWoman = ActiveAppSectionManager.getInstance().isWomenTournament();
			toolbar.setBackgroundColor(Utils.getActionBarColor(this, isWoman));

			int colorDarkID = Utils.getStatusBarColor(this, isWoman);
			getWindow().setStatusBarColor(colorDarkID);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			RecyclerView rv = importBinding.importRecyclerView;

			LinearLayoutManager llm = new LinearLayoutManager(this);
			rv.setLayoutManager(llm);

			mAdapter = new ImportBracketAdapter(this);
			rv.setAdapter(mAdapter);

			setInitialState();
		}
	}

	/**
	 * Rebuilds the top-level list: Quick Picks, then either an enabled My Brackets row or a
	 * placeholder row, then Featured. It also resets mCurrentType, which is why back and up call
	 * it to leave a sub-list.
	 */
	void setInitialState() {

		getSupportActionBar().setTitle(getResources().getString(R.string.action_import));
		mAdapter.clearData();

		mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.QUICK_PICKS,
				getResources().getString(R.string.import_quick_picks_title),
				getResources().getString(R.string.import_quick_picks_description), -1, -1, false, null));

		// An entry counts as filled when its champion team id is above 0. Entries with ids 0 and
		// 5, for example, make the list non-empty. A null list, or one where every id is 0, leaves
		// the placeholder row in place.
		boolean isMyBracketEmpty = true;
		List<Entry> entries = Controller.getInstance().getData().getEntries();
		if (entries != null) {
			for (Entry entry : entries) {
				if (entry.getChampionTeamId() > 0) {
					isMyBracketEmpty = false;
					break;
				}
			}
		}

		if (!isMyBracketEmpty) {
			mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.MY_BRACKETS,
					getResources().getString(R.string.import_my_brackets_title),
					getResources().getString(R.string.import_my_brackets_description), -1, -1, false, null));
		} else {
			// Placeholder row carrying the no-picks text and a true flag. Its DEFAULT type makes
			// onClick change only the title.
			mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.DEFAULT,
					getResources().getString(R.string.import_my_brackets_title),
					getResources().getString(R.string.import_my_brackets_no_picks), -1, -1, true, null));
		}

			mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.FEATURED_BRACKETS,
					getResources().getString(R.string.import_featured_title),
					getResources().getString(R.string.import_featured_description), -1, -1, false, null));

		mAdapter.notifyDataSetChanged();
		mCurrentType = SelectionType.DEFAULT;

	}


	/**
	 * Category rows replace the adapter contents with a sub-list. Leaf rows import picks and
	 * finish. The title is set before the switch, so the sub-list is headed by the clicked row's
	 * name.
	 */
	@Override
	public void onClick(View v, ImportTypeHolder.ImportType item, int pos) {
		getSupportActionBar().setTitle(item.name);
		switch (item.type) {
			case QUICK_PICKS:
				mAdapter.clearData();
				mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.CHALK,
						getResources().getString(R.string.import_chalk_title),
						getResources().getString(R.string.import_chalk_description), -1, -1, false, null));

				mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.RANDOM,
						getResources().getString(R.string.import_random_title),
						getResources().getString(R.string.import_random_description), -1, -1, false, null));

				// The BPI option is offered only outside the women's tournament.
				if (!ActiveAppSectionManager.getInstance().isWomenTournament()) {
					mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.RANDOM_BPI,
							getResources().getString(R.string.import_random_bpi_title),
							getResources().getString(R.string.import_random_bpi_description), -1, -1, false, null));
				}

				mAdapter.notifyDataSetChanged();
				AnalyticsHelper.trackEvent("import_category_quickpicks", null);
				break;
			
			case CHALK:
				doQuickPicks(false);
				AnalyticsHelper.trackEvent("import_success_quickpicks_chalk", null);
				break;
			
			case RANDOM:
				doQuickPicks(true);
				AnalyticsHelper.trackEvent("import_success_quickpicks_random", null);
				break;

			case RANDOM_BPI:
				doQuickPicksWithRandomByBPI();
				AnalyticsHelper.trackEvent("import_success_quickpicks_bpirandom", null);
				break;

			case MY_BRACKETS:
				mAdapter.clearData();
				List<Entry> entries = Controller.getInstance().getData().getEntries();
				for (Entry entry: entries) {
					//Add everything but the active entry to the list if it has a champion team that is valid.
					if ((entry.getChampionTeamId() > 0) && (entry.getEntryId() != Controller.getInstance().getActiveEntry().getEntryId())) {
						// Stores the champion's sports id and the entry id. doMyBracket later
						// looks the source entry up by that id.
						mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.MY_BRACKET, entry.getName(),
								null, entry.getChampionTeam().getSportsId(), entry.getEntryId(), false, null));
					}

				}
				
				mAdapter.notifyDataSetChanged();
				AnalyticsHelper.trackEvent("import_category_mybrackets", null);
				break;

			case MY_BRACKET:
				doMyBracket(item);
				AnalyticsHelper.trackEvent("import_success_mybrackets", null);
				break;
			
			case FEATURED_BRACKETS:
				mAdapter.clearData();
				
				// The featured list loads asynchronously. The adapter stays cleared until
				// LoadFeaturedTaskDelegate reports back and adds rows.
				LoadCelebLeadersTask loadCelebLeadersTask = new LoadCelebLeadersTask();
				loadCelebLeadersTask.execute( new LoadFeaturedTaskDelegate() );

				AnalyticsHelper.trackEvent("import_category_featuredbrackets", null);
				break;

			case FEATURED:
				doFeaturedBracket(item);
				AnalyticsHelper.trackEvent("import_success_featuredbrackets", null);
				break;

			default:
				break;
		}

		// Recorded for every row, so back or up from any sub-list rebuilds the top level instead
		// of closing.
		mCurrentType = item.type;
	}

	/**
	 * The picks come from the Controller's Completable. Success goes through finishUp. Failure
	 * shows a toast and hides the loading view, so the menu stays usable.
	 */
	private void doQuickPicksWithRandomByBPI() {

		mLoadingView.setVisibility(View.VISIBLE);

		final Controller controller = Controller.getInstance();

		controller.quickPicksByRandomBPI()
				.subscribe(new CompletableSubscriber() {
					@Override
					public void onCompleted() {
						finishUp(controller);
					}

					@Override
					public void onError(Throwable e) {
						Toast.makeText(getBaseContext(), getString(R.string.import_quick_picks_random_bpi_failed), Toast.LENGTH_LONG).show();
						mLoadingView.setVisibility(View.GONE);
						Log.e(TAG, "Something went wrong when fetching Random BPI picks to create some quick picks", e);
					}

					@Override
					public void onSubscribe(Subscription d) {
						// Keeps only one BPI request held at a time by cancelling any earlier
						// subscription before storing the new one.
						if (BracketImportActivity.this.randomBpiSubscription != null) {
							BracketImportActivity.this.randomBpiSubscription.unsubscribe();
						}
						BracketImportActivity.this.randomBpiSubscription = d;
					}
				});
	}

	/**
	 * Copies the winners of the chosen entry into the active entry. The array is cloned, so the
	 * active entry gets its own array.
	 */
	private void doMyBracket(final ImportTypeHolder.ImportType item) {
		mLoadingView.setVisibility(View.VISIBLE);
		final Controller controller = Controller.getInstance();
		
		// item.entryId was set when the MY_BRACKETS sub-list was built.
		Entry importEntry = controller.getData().getEntryByEntryId(item.entryId);
		
		Entry activeEntry = controller.getActiveEntry();
		activeEntry.setPicks(new Picks(importEntry.getPicks().getWinners().clone()));
		// Game state is updated from the entry only after its picks have been replaced.
		controller.updateGamesWithPicks(activeEntry);
		
		finishUp(controller);
	}
	
	private void doFeaturedBracket(final ImportTypeHolder.ImportType item) {
		mLoadingView.setVisibility(View.VISIBLE);
		final Controller controller = Controller.getInstance();
		
		Entry activeEntry = controller.getActiveEntry();
		// The winners come straight from the Picks attached to the featured row.
		activeEntry.setPicks(new Picks(item.picks.getWinners()));
		controller.updateGamesWithPicks(activeEntry);
		
		finishUp(controller);
	}

	/**
	 * Walks the games in list order. For each one, the Controller picks a winner (random, or not
	 * when random is false), sets it as the guess, passes it on through updateNextPicks and
	 * records it in the active entry.
	 */
	private void doQuickPicks(boolean random) {
		mLoadingView.setVisibility(View.VISIBLE);
		final Controller controller = Controller.getInstance();
		
		final List<Game> games = controller.getData().getGames();
		final List<Team> teams = controller.getData().getTeams();
		Game currentGame;
		Team winner;

		for (int i = 0; i < controller.getData().getGames().size(); ++i) {
			currentGame = games.get(i);
			winner = controller.generateGameWinner(random, teams, currentGame);

			currentGame.setGuessWinner(winner);
			// Runs before the next iteration, so whatever it places into later games is there when
			// those games are picked.
			controller.updateNextPicks(currentGame, winner, games);
			controller.updateActiveEntry(currentGame, winner);
		}

		finishUp(controller);
	}

	/**
	 * Every import path ends here: picks are marked complete and modified, REFRESH_BRACKET_RESULT goes back to the
	 * caller, and the activity closes.
	 */
	private void finishUp(final Controller controller) {
        controller.setActivePicksComplete(true);
        controller.setActivePickModified( true );

		setResult(VertBracActivity.REFRESH_BRACKET_RESULT);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Cancels a BPI request still pending, so its callbacks do not run after the activity is
		// destroyed.
		if (randomBpiSubscription != null && !randomBpiSubscription.isUnsubscribed()) {
			randomBpiSubscription.unsubscribe();
			randomBpiSubscription = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Up behaves like back: from a sub-list it returns to the top level, and from the top
		// level it closes.
		if (id == android.R.id.home) {
			if (mCurrentType != SelectionType.DEFAULT)
				setInitialState();
			else
				finish();
			
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back first leaves a sub-list, and only from the top level does the default behaviour
		// close the activity.
		if (mCurrentType != SelectionType.DEFAULT)
			setInitialState();
		else
			super.onBackPressed();
	}

	

	/**
	 * Receives the LoadCelebLeadersTask result and fills the featured sub-list that onClick
	 * cleared.
	 */
	class LoadFeaturedTaskDelegate implements LoadCelebLeadersTask.Delegate {
		@Override
		public void loadCelebLeadersTaskSuccess(LoadCelebLeadersTask loadCelebLeadersTask) {
			if (loadCelebLeadersTask.getCelebEntries() == null) {
				return;
			}

			for (BaseEntry entry: loadCelebLeadersTask.getCelebEntries()) {

				if (entry instanceof CelebEntry) {
					CelebEntry celeb = (CelebEntry) entry;
					
					// Skips entries with no picks or with no valid champion id.
					if (celeb.getPicks() == null || celeb.getChampionTeamId() <= 0) {
						continue;
					}
					
					List<Team> teams =  Controller.getInstance().getData().getTeams(); 
					
					int sportsId = celeb.getChampionTeamId();
					// The champion id is used as a 1-based index into teams. An id of 5 needs at
					// least 5 teams and reads teams.get(4).
					if (sportsId > 0 && teams != null && teams.size() >= sportsId) {
						Team champ = teams.get(sportsId - 1);
						if (champ != null) {
							mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.FEATURED,
									celeb.getName(),
									null,
									champ.getSportsId(),
									celeb.getEntryId(),
									false, celeb.getPicks()));
							
						}
						
					}
				}
			}
			
			// When no entry qualified, a single placeholder row with the no-picks text is shown
			// instead.
			if (mAdapter.getItemCount() == 0) {
				mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.DEFAULT,
						getResources().getString(R.string.import_featured_title),
						getResources().getString(R.string.import_featured_no_picks), -1, -1, true, null));
			}
			
			mAdapter.notifyDataSetChanged();	
			
		}

		@Override
		public void loadCelebLeadersTaskFailure(LoadCelebLeadersTask loadCelebLeadersTask) {
			// A failed load shows the same placeholder row as an empty result.
			mAdapter.addItem(new ImportTypeHolder.ImportType(SelectionType.DEFAULT,
					getResources().getString(R.string.import_featured_title),
					getResources().getString(R.string.import_featured_no_picks), -1, -1, true, null));
			
			mAdapter.notifyDataSetChanged();
		}
	}
}
