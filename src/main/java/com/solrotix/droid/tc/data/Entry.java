/*
 * Holds one bracket entry (identity, name, scoring figures, champion choice, picks and group
 * membership) and serves as a home-screen list item. Most setters store a field and then fire a
 * PropertyChangeSupport event under a fixed property name, so listeners added through
 * addPropertyChangeListener see those changes. The entry id, sport id, picks, round points and the
 * boolean flags change without any event. Static factories build local, blank or group-standing
 * entries, and the champion team is looked up by position in the controller's shared team list.
 * Natural ordering is by name, and a separate comparator orders entries by whether a champion is
 * picked.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.tc.app.HomeScreenViewHolder;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.util.AppUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Entry implements Serializable, Comparable<Entry>, RecyclerViewItem, BaseEntry {

    private static final long serialVersionUID = 1L;
    private int mEntryId;
    private String mName;
    private String mUsername;
    private String mLocation;
    private int mPoints;
    private int mPotentialPoints;
    private int mOverallRank;
    private float mOverallPercentile;
    private int mChampionTeamId;
    private int mChampionTeamSportId;
    /**
     * getGroups returns this list itself, not a copy, so changes made through it change the
     * entry's membership as seen by getEntriesInGroup.
     */
    private final List<Group> mGroups = new ArrayList<Group>();
    private Picks mPicks;
    /**
     * Created per instance in the constructor with this entry as the event source; every
     * event-firing setter goes through it.
     */
    private PropertyChangeSupport mPropertyChange;
    private boolean mNeedsSummaryAtSubmission;
    private List<RoundPoints> mRoundPointsList;

    private boolean isOpenGroupView = false;
    private boolean heatingUp;
    private boolean coolingOff;

    /**
     * Name stays null and picks start as a freshly constructed Picks; the id stays 0, so
     * isLocalOnly reports true and compareTo on this entry throws NullPointerException until a
     * name is set.
     */
    public static Entry createLocalEntry() {
        Entry entry = new Entry();
        entry.setName(null);
        entry.setPicks(new Picks());
        return entry;
    }

    /**
     * Takes its name from AppUtil.getNextEntryName but leaves picks null, so getPickString returns
     * null until setPicks is called.
     */
    public static Entry createBlankEntry() {
        Entry entry = new Entry();
        entry.setName(AppUtil.getNextEntryName());
        return entry;
    }

    /**
     * Returns null for a null standing. Only id, name, picks, points, potential points and
     * percentile are copied; rank, username, location and champion keep their defaults.
     */
    public static Entry fromGroupStanding(GroupResultEntry result) {
        Entry entry = null;
        if (result != null) {
            entry = new Entry();

            entry.setEntryId(result.entryID);
            entry.setName(result.entryName);
            entry.setPicks(result.getPicks());
            entry.setPoints(result.points);
            entry.setPotentialPoints(result.ppr);

            // A null percentile maps to 0; otherwise the value goes through Float.valueOf and is
            // unboxed into the float setter.
            entry.setOverallPercentile(result.percentile == null ? 0 : Float.valueOf(result.percentile));
        }
        return entry;
    }

    public Entry() {
        mPropertyChange = new PropertyChangeSupport(this);
    }

    public int getEntryId() {
        return mEntryId;
    }

    public void setEntryId(int value) {
        mEntryId = value;
    }

    public String getName() {
        return mName;
    }

    public void setName(String value) {
        // Compares by reference; an equal but distinct string passes this test, and
        // PropertyChangeSupport then drops the event itself because old and new values are equal.
        if (mName != value) {
            String oldValue = mName;
            mName = value;
            mPropertyChange.firePropertyChange("name", oldValue, value);
        }
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String value) {
        if(mUsername != value) {
            String oldValue = mUsername;
            mUsername = value;
            mPropertyChange.firePropertyChange("username", oldValue, value);
        }
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String value) {
        if (mLocation != value) {
            String oldValue = mLocation;
            mLocation = value;
            mPropertyChange.firePropertyChange("location", oldValue, value);
        }
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int value) {
        if (mPoints != value) {
            int oldValue = mPoints;
            mPoints = value;
            mPropertyChange.firePropertyChange("points", oldValue, value);
        }
    }

    public int getPotentialPoints() {
        return mPotentialPoints;
    }

    public void setPotentialPoints(int value) {
        if (mPotentialPoints != value) {
            int oldValue = mPotentialPoints;
            mPotentialPoints = value;
            mPropertyChange.firePropertyChange("potentialPoints", oldValue, value);
        }
    }

    public int getOverallRank() {
        return mOverallRank;
    }

    public void setOverallRank(int value) {
        if (mOverallRank != value) {
            int oldValue = mOverallRank;
            mOverallRank = value;
            mPropertyChange.firePropertyChange("overallRank", oldValue, value);
        }
    }

    public float getOverallPercentile() {
        return mOverallPercentile;
    }

    public void setOverallPercentile(float value) {
        if (mOverallPercentile != value) {
            float oldValue = mOverallPercentile;
            mOverallPercentile = value;
            // Boxed to Float so the Object overload of firePropertyChange is used; the int and
            // boolean setters use the matching primitive overloads.
            mPropertyChange.firePropertyChange("overallPercentile", (Float)oldValue, (Float)value);
        }
    }

    /**
     * Team ids start at 1, so the default 0 means no champion chosen.
     */
    public boolean isChampionSelected() {
        return mChampionTeamId > 0;
    }

    public int getChampionTeamId() {
        return mChampionTeamId;
    }

    /**
     * Treats the id as a 1-based position in the controller's team list: id 5 reads index 4.
     * Returns null when no champion is set or the list is null; an id past the list size throws
     * IndexOutOfBoundsException.
     */
    public Team getChampionTeam() {
        if (mChampionTeamId > 0) {
            final List<Team> teams = Controller.getInstance().getData().getTeams();
            if (teams != null) {
                return teams.get(mChampionTeamId - 1);
            }
        }
        return null;
    }

    public void setChampionTeamId(int value)
    {
        if (mChampionTeamId != value) {
            int oldValue = mChampionTeamId;
            mChampionTeamId = value;
            mPropertyChange.firePropertyChange("championTeamId", oldValue, value);
        }
    }

    public int getChampionTeamSportId() {
        return mChampionTeamSportId;
    }

    public void setChampionTeamSportId(int value) {
        mChampionTeamSportId = value;
    }

    public List<Group> getGroups() {
        return mGroups;
    }

    public Picks getPicks() {
        return mPicks;
    }

    /**
     * Requires a winners array of at least 63 values. Winners are written in index order with 62
     * separators, e.g. winners starting 4, 1 give "4%7c1%7c…". Returns null when picks or winners
     * are missing.
     */
    public String getPickString() {
        String pickString = null;

        if (mPicks != null && mPicks.getWinners() != null) {
            int[] winners = mPicks.getWinners();

            // 63 bracket games, separated by an encoded '|'
            pickString = "";
            for (int i = 0; i < 63; i++) {
                pickString += winners[i];
                if (i != 62) {
                    pickString += "%7c";
                }
            }
        }

        return pickString;
    }

    public void setPicks(Picks value) {
        mPicks = value;
    }

    public void setRoundPointsList(List<RoundPoints> roundPoints) {
        mRoundPointsList = roundPoints;
    }

    public List<RoundPoints> getRoundPointsList() {
        return mRoundPointsList;
    }

    /**
     * An entry with id 0, as left by createLocalEntry and createBlankEntry, counts as local.
     */
    public boolean isLocalOnly() {
        return mEntryId < 1;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        mPropertyChange.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        mPropertyChange.removePropertyChangeListener(listener);
    }

    @Override
    public String toString() {
        return mName;
    }

    /**
     * Case-sensitive String.compareTo: "Zed" sorts before "alpha". Throws NullPointerException
     * when either name is null.
     */
    public int compareTo(Entry arg) {
        return mName.compareTo(arg.getName());
    }

    /**
     * Puts entries with a champion before those without and calls every other pair equal, so a
     * stable sort such as Collections.sort keeps the existing order inside each half: [A none, B
     * champion, C champion] sorts to [B, C, A].
     */
    public static class PostLockEntryListingComparator implements Comparator<Entry>
    {
        public int compare(Entry lhs, Entry rhs)
        {
            if ((lhs.isChampionSelected() && rhs.isChampionSelected()) ||
                    (!lhs.isChampionSelected() && !rhs.isChampionSelected())) {
                return 0;
            } else if (lhs.isChampionSelected()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    /**
     * A null group or a null admin list both mean not an admin; the id is boxed, so contains
     * relies on Integer equality.
     */
    public boolean isAdmin(Group group){
        if(group == null) return false;
        List<Integer> ids = group.getAdminEntryIDs();
        if(ids == null) return false;
        return ids.contains(mEntryId);
    }

    /**
     * Keeps input order and tests membership with Group equality through List.contains; a null
     * list throws NullPointerException, an empty one gives an empty result.
     */
    public static List<Entry> getEntriesInGroup(List<Entry> entries, Group group) {
        List<Entry> entriesInGroup = new ArrayList<>();
        for (Entry entry : entries) {
            List<Group> groups = entry.getGroups();
            if (groups.contains(group)) entriesInGroup.add(entry);
        }
        return entriesInGroup;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public boolean setNeedsSummaryAtSubmission(boolean value) {
        return mNeedsSummaryAtSubmission = value;
    }

    public boolean needsSummaryAtSubmission() {
        return mNeedsSummaryAtSubmission;
    }

    @Override
    public int getItemViewType() {
        return HomeScreenViewHolder.ViewType.ENTRY.ordinal();
    }

    /**
     * Sum of points and potential points: 40 and 120 give 160.
     */
    @Override
    public int getMaxScore() {
        return mPoints + mPotentialPoints;
    }

    public boolean isOpenGroupView() {
        return isOpenGroupView;
    }

    public void setOpenGroupView(boolean openGroupView) {
        isOpenGroupView = openGroupView;
    }


    /**
     * Property names carried by the cooling-off and heating-up events; listeners match on these
     * strings.
     */
    public static String FIRE = "fire";
    public static String ICE = "ice";

    public boolean isCoolingOff() {
        return coolingOff;
    }

    public void setCoolingOff(boolean value) {
        if (coolingOff != value) {
            boolean oldValue = coolingOff;
            coolingOff = value;
            mPropertyChange.firePropertyChange(ICE, oldValue, value);
        }
    }

    public boolean isHeatingUp() {
        return heatingUp;
    }

    public void setHeatingUp(boolean value) {
        if (heatingUp != value) {
            boolean oldValue = heatingUp;
            heatingUp = value;
            mPropertyChange.firePropertyChange(FIRE, oldValue, value);
        }
    }
}
