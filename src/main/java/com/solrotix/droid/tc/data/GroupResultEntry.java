/*
 * Represents one row of a group's standings or results. fromEntry copies an Entry's id, name,
 * points, potential points, user, picks and percentile, plus the champion ids when a champion is
 * chosen. getPicks returns stored picks or builds them from pickString. Rows are equal by entryID
 * alone.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.bracket_bound.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupResultEntry implements RecyclerViewItem {

	public int entryID;

	public String percentile;

	public String entryName;

	public String userName;

	public String pictureURL;

	public int points;

	public int ppr;

	public int rank;

	public boolean tied;

	public int winningTeamID;

	public int championTeamSportId;

	public boolean ours;

	public String swid;

	public String pickString;

	public Picks picks;

    public static GroupResultEntry fromEntry(Entry entry) {
        // Keeps at most one decimal digit in the percentile, for example 87.26 becomes "87.3" and
        // 5.0 becomes "5".
        DecimalFormat df = new DecimalFormat("##.#");
        GroupResultEntry result = new GroupResultEntry();
        result.entryID = entry.getEntryId();
        result.entryName = entry.getName();
        result.points = entry.getPoints();
        result.ppr = entry.getPotentialPoints();
        result.userName = entry.getUsername();
        result.picks = entry.getPicks();
        result.percentile = df.format(entry.getOverallPercentile());
        // Without a champion team both champion ids stay 0, so isChampSelected returns false.
        if (entry.getChampionTeam() != null) {
            result.winningTeamID = entry.getChampionTeam().getTeamId();
            result.championTeamSportId = entry.getChampionTeamSportId();
        }
        return result;
    }

    public static List<GroupResultEntry> fromEntries(List<Entry> entries) {
        List<GroupResultEntry> result = new ArrayList<GroupResultEntry>();
        for (Entry entry : entries) {
            GroupResultEntry groupEntry = fromEntry(entry);
            result.add(groupEntry);
        }
        return result;
    }
	
	public Picks getPicks() {
		if ( picks != null )
		{
			return picks;
		}
		// Nothing is cached, so each call builds a new Picks from pickString.
		return new Picks( pickString );
	}
	
	public boolean isChampSelected()
	{
		// An id of 0, the default, means no champion was chosen.
		return winningTeamID > 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof GroupResultEntry) {
			GroupResultEntry r = (GroupResultEntry) o;
			return r.entryID == entryID;
		}
		return false;
	}

	public int getMaxScore() {
		// For example, 40 points plus 25 potential gives a maximum score of 65.
		return ppr + points;
	}

	@Override
	public int getItemViewType() {
		return R.layout.tc_group_results_cell;
	}
	
}
