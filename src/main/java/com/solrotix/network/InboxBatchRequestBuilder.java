package com.solrotix.network;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class will manage the long list of "teams", "leagues", and "events" that can be included in
 * user inbox requests, combining them in batches whose weight stays below BATCH_MAX_SIZE.
 * NOTE: We must account for the fact that there could be dupes between teams/leagues/events.
 *
 * TYPE_TEAM and TYPE_LEAGUE are weighted at 70 characters/bytes
 * TYPE_COMPETITION is weighted at 10 characters/bytes
 */
public class InboxBatchRequestBuilder {

    /**
     * Each list keeps insertion order and rejects a repeat of an equal entry.
     */
    private List<InboxApiString> mTeamApiStrings = new LinkedList<>();
    private List<InboxApiString> mLeagueApiStrings = new LinkedList<>();
    private List<InboxApiString> mEventApiStrings = new LinkedList<>();

    private List<InboxApiString> mCombinedApiStrings;

    // Batch size limits, in characters
    public static final int BATCH_MAX_SIZE = 900;
    public static final int BATCH_MIN_SIZE = 850;

    /**
     * Method to "batch" teams, leagues and/or events. This method will store entries into
     * one of three lists
     * @param inboxApiStringType the type of api string this is
     * @param inboxApiStrings the strings to store
     */
    public void batchInboxApiStrings(InboxApiStringType inboxApiStringType, List<String> inboxApiStrings) {
        // A null or empty list is a no-op.
        if (inboxApiStrings == null || inboxApiStrings.isEmpty()) {
            return;
        }

        for (String inboxApiString : inboxApiStrings) {
            InboxApiString apiString = new InboxApiString(inboxApiStringType, inboxApiString);

            // The given type applies to every string in this call.
            switch(inboxApiStringType) {
                case TYPE_TEAM:
                    if (!mTeamApiStrings.contains(apiString)) {
                        mTeamApiStrings.add(apiString);
                    }
                    break;
                case TYPE_LEAGUE:
                    if (!mLeagueApiStrings.contains(apiString)) {
                        mLeagueApiStrings.add(apiString);
                    }
                    break;
                case TYPE_COMPETITION:
                    if (!mEventApiStrings.contains(apiString)) {
                        mEventApiStrings.add(apiString);
                    }
                    break;
            }
        }
    }

    /**
     * This is the iterator that returns, in an ordered fashion, all the teams, leagues and events
     * batches in a way that builds url strings not to exceed a certain limit.
     * @return an iterator over the combined, de-duplicated api strings
     */
    public Iterator<InboxApiString> iterator() {
        // Rebuilt on every call, so it reflects everything batched so far.
        mCombinedApiStrings = new LinkedList<>();

        Iterator<InboxApiString> teamIterator = mTeamApiStrings.iterator();
        Iterator<InboxApiString> leagueIterator = mLeagueApiStrings.iterator();
        Iterator<InboxApiString> eventIterator = mEventApiStrings.iterator();

        int combinedByteCount = 0;
        // Each pass fills one batch with teams first, then leagues, then events, and adds an item
        // only while the total stays strictly below 900. For example, 12 teams weigh 840; a 13th
        // team or any league would reach 910, so five events are added (850 to 890), and the next
        // pass starts over at 0.
        while (teamIterator.hasNext() || leagueIterator.hasNext() || eventIterator.hasNext()) {
            // each pass starts a new batch
            combinedByteCount = 0;

            while (teamIterator.hasNext() && combinedByteCount + InboxApiStringType.TYPE_TEAM.getWeight() < BATCH_MAX_SIZE) {
                InboxApiString apiString = teamIterator.next();
                // Entries already combined are skipped and add no weight. equals also compares
                // type, so the same value listed as both a team and a league is kept twice.
                if (!mCombinedApiStrings.contains(apiString)) {
                    mCombinedApiStrings.add(apiString);
                    combinedByteCount += InboxApiStringType.TYPE_TEAM.getWeight();
                }
            }
            while (leagueIterator.hasNext() && combinedByteCount + InboxApiStringType.TYPE_LEAGUE.getWeight() < BATCH_MAX_SIZE) {
                InboxApiString apiString = leagueIterator.next();
                if (!mCombinedApiStrings.contains(apiString)) {
                    mCombinedApiStrings.add(apiString);
                    combinedByteCount += InboxApiStringType.TYPE_LEAGUE.getWeight();
                }
            }
            while (eventIterator.hasNext() && combinedByteCount + InboxApiStringType.TYPE_COMPETITION.getWeight() < BATCH_MAX_SIZE) {
                InboxApiString apiString = eventIterator.next();
                if (!mCombinedApiStrings.contains(apiString)) {
                    mCombinedApiStrings.add(apiString);
                    combinedByteCount += InboxApiStringType.TYPE_COMPETITION.getWeight();
                }
            }
        }

        return mCombinedApiStrings.iterator();
    }


    /**
     * Declaration order (team, competition, league) sets the type order used by compareTo.
     */
    public enum InboxApiStringType {
        TYPE_TEAM("teams", 70),
        TYPE_COMPETITION("events", 10),
        TYPE_LEAGUE("leagues", 70);

        private String queryParameter;
        private int weight;

        InboxApiStringType(String queryParameter, int weight) {
            this.queryParameter = queryParameter;
            this.weight = weight;
        }

        public String getQueryParameter() {
            return queryParameter;
        }

        public int getWeight() {
            return weight;
        }
    }

    /**
     * Container for the api string type (team, league or event) and the value of the string
     */
    public class InboxApiString implements Comparable<InboxApiString> {
        private InboxApiStringType type;
        private String value;

        public InboxApiString(InboxApiStringType type, String value) {
            this.type = type;
            this.value = value;
        }

        // sorts this in order of type: teams, events, leagues; then by value
        @Override
        public int compareTo(InboxApiString other) {
            int typeCompare = this.type.compareTo(other.type);
            if (typeCompare != 0) {
                return typeCompare;
            } else {
                return this.value.compareTo(other.value);
            }
        }

        public InboxApiStringType getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || !(o instanceof InboxApiString)) {
                return false;
            } else {
                InboxApiString other = (InboxApiString)o;
                // The value must be non-null here.
                return this.getType() == other.getType() && this.getValue().equals(other.getValue());
            }

        }

        /**
         * Gets the character length of this object including its value, the comma
         * which will prefix the string and optionally the query parameter
         * @return the total number of characters in this object
         */
        public int getLength(boolean includeQueryParam) {
            // For example, value "123" as TYPE_TEAM with the query parameter gives 3 + 1 + 5
            // ("teams") = 9.
            int length = value.length() + 1; // add 1 for the comma char
            if (includeQueryParam) {
                length += type.getQueryParameter().length();
            }

            return length;
        }
    }
}
