/*
 * Shows one entry's points for each tournament round. onCreate inflates the view binding, sets the
 * toolbar, then reads the serialized Entry from the launching intent and writes each round's score
 * into its pair of TextViews. Rounds are matched to rows by their display name, and the row whose
 * round number equals the Controller's current round is tinted with the current-round color. The
 * toolbar's home item acts as Back.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.ActivityVertBracInfoBinding;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.app.BaseActivity;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.RoundPoints;

import java.util.List;
import java.util.Map;

public class VertBracInfoActivity extends BaseActivity {
	private static final String ROUND_OF_64 = "Round of 64";
	private static final String ROUND_OF_32 = "Round of 32";
	private static final String SWEET_16 = "Sweet Sixteen";
	private static final String ELITE_8 = "Elite Eight";
	private static final String FINAL_4 = "Final Four";
	private static final String CHAMPIONSHIP = "Championship";

	/**
	 * Compared with Controller.getInstance().getCurrentRound() to pick the highlighted row,
	 * running from 1 for the Round of 64 to 6 for the Championship.
	 */
	private static final int ROUND_OF_64_ROUND_NUM = 1;
	private static final int ROUND_OF_32_ROUND_NUM = 2;
	private static final int SWEET_16_ROUND_NUM = 3;
	private static final int ELITE_8_ROUND_NUM = 4;
	private static final int FINAL_4_ROUND_NUM = 5;
	private static final int CHAMPIONSHIP_ROUND_NUM = 6;

	/**
	 * Intent extra key whose value must be a Serializable Entry, read back in
	 * setupRoundScoresSection.
	 */
	public static final String EXTRA_ENTRY = "entry";
	private ActivityVertBracInfoBinding binding;


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityVertBracInfoBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setupToolbar(R.string.vertical_bracket_info_title);
		// Must come after setContentView, because it writes into the bound views.
		setupRoundScoresSection();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}


	private void setupRoundScoresSection() {
		// If the extra is absent, nothing is written and the rows keep their layout defaults.
		Entry pickemEntry = (Entry) getIntent().getSerializableExtra(EXTRA_ENTRY);
		if (pickemEntry != null) {
			List<RoundPoints> rounds = pickemEntry.getRoundPointsList();
			final int currentRound = Controller.getInstance().getCurrentRound();
			if (rounds != null) {
				for (RoundPoints r : rounds) {
					// Names must match exactly. A round with any other name is skipped, and a
					// repeated name overwrites the same row.
					if (r.getName().equals(ROUND_OF_64)) {
						setRoundPointsText(binding.roundOf64Name, binding.roundOf64Score, r, currentRound == ROUND_OF_64_ROUND_NUM);
					} else if (r.getName().equals(ROUND_OF_32)) {
						setRoundPointsText(binding.roundOf32Name, binding.roundOf32Score, r, currentRound == ROUND_OF_32_ROUND_NUM);
					} else if (r.getName().equals(SWEET_16)) {
						setRoundPointsText(binding.sweet16Name, binding.sweet16Score, r, currentRound == SWEET_16_ROUND_NUM);
					} else if (r.getName().equals(ELITE_8)) {
						setRoundPointsText(binding.elite8Name, binding.elite8Score, r, currentRound == ELITE_8_ROUND_NUM);
					} else if (r.getName().equals(FINAL_4)) {
						setRoundPointsText(binding.final4Name, binding.final4Score, r, currentRound == FINAL_4_ROUND_NUM);
					} else if (r.getName().equals(CHAMPIONSHIP)) {
						setRoundPointsText(binding.championshipName, binding.championshipScore, r, currentRound == CHAMPIONSHIP_ROUND_NUM);
					}
				}
			}
		}
	}

	private void setRoundPointsText(TextView nameTV, TextView scoreTV, RoundPoints rp, boolean currentRound) {
		nameTV.setText(rp.getName());
		// For example, 12 points with a maximum of 32 shows "12 of 32".
		scoreTV.setText(rp.getPoints() + " of " + rp.getMaxPoints());

		// Only the current round is recolored, so the other rows keep the color from the layout.
		if (currentRound) {
			nameTV.setTextColor(ContextCompat.getColor(this, R.color.vert_brac_info_current_round_color));
			scoreTV.setTextColor(ContextCompat.getColor(this, R.color.vert_brac_info_current_round_color));
		}
	}

	@Override
	protected Map<String, String> getAnalyticsPageData() {
		// The analytics page name is the same string as the toolbar title.
		return AnalyticsUtils.getMapWithPageName(getResources().getString(R.string.vertical_bracket_info_title));
	}
}
