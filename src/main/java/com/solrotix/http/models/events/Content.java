/*
 * Carries one event record: sport and league identifiers, two teams' names, colours, logos, scores
 * and records, status texts with format strings, links, two ordering ints, nested Venue,
 * Analytics, Share, Header, Overrides and Situation objects, and a list of Button. writeToParcel
 * flattens the fields into a Parcel in the order they are declared. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any field that is added, removed or
 * moved must therefore change at the same position in both places. Every field also has a getter,
 * a setter and a with* variant that returns this for chaining.
 */
package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Content implements Parcelable {

    /**
     * String fields start as empty strings rather than null, so an instance from the no-argument
     * constructor can be read and parcelled without null checks. A setter given null replaces that
     * default, and the null then passes through the Parcel unchanged.
     */
    private String sportName = "";
    private String type = "";
    private String sportUID = "";
    private String leagueUID = "";
    private String competitionUID = "";
    private String gameState = "";
    private String gameDate = "";
    private String leagueName = "";
    /**
     * Primitive int, so it is 0 until set; writeValue boxes it and the Parcel constructor unboxes
     * it with a cast.
     */
    private int gameId;
    private String leagueAbbreviation = "";
    private String teamOneName = "";
    private String teamOneUID = "";
    /**
     * Colours and logo URLs are kept as plain strings; nothing in this class parses or checks
     * them.
     */
    private String teamOneColor = "";
    private String teamOneLogoURL = "";
    private String teamOneLogoURLDark = "";
    private String teamOneAbbreviation = "";
    private String teamOneAction = "";
    private String teamTwoName = "";
    private String teamTwoUID = "";
    private String teamTwoColor = "";
    private String teamTwoLogoURL = "";
    private String teamTwoLogoURLDark = "";
    private String teamTwoAbbreviation = "";
    private String teamTwoAction = "";
    private String headline = "";
    /**
     * These format strings are only stored and parcelled here; this class never applies them to
     * any other field.
     */
    private String dateFormatString = "";
    private String timeFormatString = "";
    private String statusTextOneFormat = "";
    private String statusTextThree = "";
    private String statusTextTwoFormat = "";
    private String deepLinkURL = "";
    private String eventTv = "";
    /**
     * priority and leagueSortOrder are plain ints that default to 0; this class does no sorting
     * with them, it only stores and parcels them.
     */
    private int priority;
    private int leagueSortOrder;
    /**
     * Nested objects start as fresh default instances, so their getters return non-null values
     * until a setter or the Parcel constructor replaces them.
     */
    private Venue venue = new Venue();
    private Analytics analytics = new Analytics();
    private String webviewURL = "";
    private Share share = new Share();
    private Header header = new Header();
    private String teamOneRecord = "";
    private String teamTwoRecord = "";
    /**
     * Scores are held as strings, not numbers, so no arithmetic or range check happens here.
     */
    private String teamOneScore = "";
    private String teamTwoScore = "";
    private String statusTextZero = "";
    private String statusTextOne = "";
    /**
     * Starts as an empty ArrayList, which the Parcel constructor depends on: readList adds into
     * the existing list instead of creating one.
     */
    private List<Button> buttons = new ArrayList<Button>();
    private Overrides overrides = new Overrides();
    private String statusTextTwo = "";
    private Situation situation = new Situation();

    /**
     * Android calls createFromParcel to rebuild a Content from flattened data; newArray only
     * allocates an array of the requested size whose slots are all null.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {

        @Override
        public Content createFromParcel(android.os.Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return (new Content[size]);
        }
    };

    /**
     * Leaves every field at its declared default: empty strings, zero ints, new nested objects and
     * an empty button list.
     */
    public Content() {
    }

    /**
     * Field initializers run before this body, so each read overwrites a default. Parcel values
     * carry no field names, only type tags. A shift of one position would put, for example, the
     * type string into sportName, and a later int cast would then throw on a String.
     */
    protected Content(android.os.Parcel in) {
        this.sportName = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.sportUID = ((String) in.readValue((String.class.getClassLoader())));
        this.leagueUID = ((String) in.readValue((String.class.getClassLoader())));
        this.competitionUID = ((String) in.readValue((String.class.getClassLoader())));
        this.gameState = ((String) in.readValue((String.class.getClassLoader())));
        this.gameDate = ((String) in.readValue((String.class.getClassLoader())));
        this.leagueName = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue stored gameId as an Integer; the cast unboxes it and throws
        // ClassCastException if the value at this position is of another type.
        this.gameId = ((int) in.readValue((int.class.getClassLoader())));
        this.leagueAbbreviation = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneName = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneUID = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneColor = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneLogoURL = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneLogoURLDark = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneAbbreviation = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneAction = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoName = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoUID = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoColor = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoLogoURL = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoLogoURLDark = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoAbbreviation = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoAction = ((String) in.readValue((String.class.getClassLoader())));
        this.headline = ((String) in.readValue((String.class.getClassLoader())));
        this.dateFormatString = ((String) in.readValue((String.class.getClassLoader())));
        this.timeFormatString = ((String) in.readValue((String.class.getClassLoader())));
        this.statusTextOneFormat = ((String) in.readValue((String.class.getClassLoader())));
        this.statusTextThree = ((String) in.readValue((String.class.getClassLoader())));
        this.statusTextTwoFormat = ((String) in.readValue((String.class.getClassLoader())));
        this.deepLinkURL = ((String) in.readValue((String.class.getClassLoader())));
        this.eventTv = ((String) in.readValue((String.class.getClassLoader())));
        // Read as two consecutive ints because writeToParcel writes priority and leagueSortOrder
        // back to back.
        this.priority = ((int) in.readValue((int.class.getClassLoader())));
        this.leagueSortOrder = ((int) in.readValue((int.class.getClassLoader())));
        // Nested objects come back through readValue, with each class's loader passed so the
        // Parcel can resolve the stored type. The default instances from the field initializers
        // are dropped here. If null was written, the field ends up null.
        this.venue = ((Venue) in.readValue((Venue.class.getClassLoader())));
        this.analytics = ((Analytics) in.readValue((Analytics.class.getClassLoader())));
        this.webviewURL = ((String) in.readValue((String.class.getClassLoader())));
        this.share = ((Share) in.readValue((Share.class.getClassLoader())));
        this.header = ((Header) in.readValue((Header.class.getClassLoader())));
        this.teamOneRecord = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoRecord = ((String) in.readValue((String.class.getClassLoader())));
        this.teamOneScore = ((String) in.readValue((String.class.getClassLoader())));
        this.teamTwoScore = ((String) in.readValue((String.class.getClassLoader())));
        this.statusTextZero = ((String) in.readValue((String.class.getClassLoader())));
        this.statusTextOne = ((String) in.readValue((String.class.getClassLoader())));
        // Unlike the other fields this is not an assignment: readList fills the ArrayList already
        // created by the initializer, so buttons must be non-null before this line runs. The
        // Button loader lets each element be resolved.
        in.readList(this.buttons, (Button.class.getClassLoader()));
        // The last three values follow the button list here exactly as they do in writeToParcel.
        this.overrides = ((Overrides) in.readValue((Overrides.class.getClassLoader())));
        this.statusTextTwo = ((String) in.readValue((String.class.getClassLoader())));
        this.situation = ((Situation) in.readValue((Situation.class.getClassLoader())));
    }

    /**
     * Returns 0, declaring that the flattened form has no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes fields in declaration order; the Parcel constructor reads this exact sequence, so
        // the two lists have to be edited together.
        dest.writeValue(sportName);
        dest.writeValue(type);
        dest.writeValue(sportUID);
        dest.writeValue(leagueUID);
        dest.writeValue(competitionUID);
        dest.writeValue(gameState);
        dest.writeValue(gameDate);
        dest.writeValue(leagueName);
        // writeValue boxes the int to an Integer and tags it, so readValue later returns an
        // Integer for the cast to unbox.
        dest.writeValue(gameId);
        dest.writeValue(leagueAbbreviation);
        dest.writeValue(teamOneName);
        dest.writeValue(teamOneUID);
        dest.writeValue(teamOneColor);
        dest.writeValue(teamOneLogoURL);
        dest.writeValue(teamOneLogoURLDark);
        dest.writeValue(teamOneAbbreviation);
        dest.writeValue(teamOneAction);
        dest.writeValue(teamTwoName);
        dest.writeValue(teamTwoUID);
        dest.writeValue(teamTwoColor);
        dest.writeValue(teamTwoLogoURL);
        dest.writeValue(teamTwoLogoURLDark);
        dest.writeValue(teamTwoAbbreviation);
        dest.writeValue(teamTwoAction);
        dest.writeValue(headline);
        dest.writeValue(dateFormatString);
        dest.writeValue(timeFormatString);
        dest.writeValue(statusTextOneFormat);
        dest.writeValue(statusTextThree);
        dest.writeValue(statusTextTwoFormat);
        dest.writeValue(deepLinkURL);
        dest.writeValue(eventTv);
        dest.writeValue(priority);
        dest.writeValue(leagueSortOrder);
        // Each nested object goes through writeValue, which writes a type tag and then lets the
        // object's own type decide how it is flattened. A nested field set to null is written as
        // null and reads back as null, not as a default instance.
        dest.writeValue(venue);
        dest.writeValue(analytics);
        dest.writeValue(webviewURL);
        dest.writeValue(share);
        dest.writeValue(header);
        dest.writeValue(teamOneRecord);
        dest.writeValue(teamTwoRecord);
        dest.writeValue(teamOneScore);
        dest.writeValue(teamTwoScore);
        dest.writeValue(statusTextZero);
        dest.writeValue(statusTextOne);
        // writeList writes the size and then each element; it pairs with readList, not readValue,
        // in the constructor.
        dest.writeList(buttons);
        dest.writeValue(overrides);
        dest.writeValue(statusTextTwo);
        dest.writeValue(situation);
    }

    /**
     * Getters hand back the stored reference itself. For strings this has no side effect, but a
     * nested object or the button list changed through it changes this Content and what it later
     * parcels.
     */
    public String getSportName() {
        return sportName;
    }

    /**
     * Setters assign the argument as given, with no copy and no null check.
     */
    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    /**
     * Same assignment as the setter but returns this, so new
     * Content().withSportName(a).withGameId(7) leaves sportName a and gameId 7 on a single
     * instance.
     */
    public Content withSportName(String sportName) {
        this.sportName = sportName;
        return this;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Content withType(String type) {
        this.type = type;
        return this;
    }

    public String getSportUID() {
        return sportUID;
    }

    public void setSportUID(String sportUID) {
        this.sportUID = sportUID;
    }

    public Content withSportUID(String sportUID) {
        this.sportUID = sportUID;
        return this;
    }

    public String getLeagueUID() {
        return leagueUID;
    }

    public void setLeagueUID(String leagueUID) {
        this.leagueUID = leagueUID;
    }

    public Content withLeagueUID(String leagueUID) {
        this.leagueUID = leagueUID;
        return this;
    }

    public String getCompetitionUID() {
        return competitionUID;
    }

    public void setCompetitionUID(String competitionUID) {
        this.competitionUID = competitionUID;
    }

    public Content withCompetitionUID(String competitionUID) {
        this.competitionUID = competitionUID;
        return this;
    }

    public String getGameState() {
        return gameState;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public Content withGameState(String gameState) {
        this.gameState = gameState;
        return this;
    }

    /**
     * Kept as a string; this class does not parse the date or check its form.
     */
    public String getGameDate() {
        return gameDate;
    }

    public void setGameDate(String gameDate) {
        this.gameDate = gameDate;
    }

    public Content withGameDate(String gameDate) {
        this.gameDate = gameDate;
        return this;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Content withLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Any int is accepted, negative values included; no range is enforced.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public Content withGameId(int gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getLeagueAbbreviation() {
        return leagueAbbreviation;
    }

    public void setLeagueAbbreviation(String leagueAbbreviation) {
        this.leagueAbbreviation = leagueAbbreviation;
    }

    public Content withLeagueAbbreviation(String leagueAbbreviation) {
        this.leagueAbbreviation = leagueAbbreviation;
        return this;
    }

    public String getTeamOneName() {
        return teamOneName;
    }

    public void setTeamOneName(String teamOneName) {
        this.teamOneName = teamOneName;
    }

    public Content withTeamOneName(String teamOneName) {
        this.teamOneName = teamOneName;
        return this;
    }

    public String getTeamOneUID() {
        return teamOneUID;
    }

    public void setTeamOneUID(String teamOneUID) {
        this.teamOneUID = teamOneUID;
    }

    public Content withTeamOneUID(String teamOneUID) {
        this.teamOneUID = teamOneUID;
        return this;
    }

    public String getTeamOneColor() {
        return teamOneColor;
    }

    public void setTeamOneColor(String teamOneColor) {
        this.teamOneColor = teamOneColor;
    }

    public Content withTeamOneColor(String teamOneColor) {
        this.teamOneColor = teamOneColor;
        return this;
    }

    public String getTeamOneLogoURL() {
        return teamOneLogoURL;
    }

    public void setTeamOneLogoURL(String teamOneLogoURL) {
        this.teamOneLogoURL = teamOneLogoURL;
    }

    public Content withTeamOneLogoURL(String teamOneLogoURL) {
        this.teamOneLogoURL = teamOneLogoURL;
        return this;
    }

    public String getTeamOneLogoURLDark() {
        return teamOneLogoURLDark;
    }

    public void setTeamOneLogoURLDark(String teamOneLogoURLDark) {
        this.teamOneLogoURLDark = teamOneLogoURLDark;
    }

    public Content withTeamOneLogoURLDark(String teamOneLogoURLDark) {
        this.teamOneLogoURLDark = teamOneLogoURLDark;
        return this;
    }

    public String getTeamOneAbbreviation() {
        return teamOneAbbreviation;
    }

    public void setTeamOneAbbreviation(String teamOneAbbreviation) {
        this.teamOneAbbreviation = teamOneAbbreviation;
    }

    public Content withTeamOneAbbreviation(String teamOneAbbreviation) {
        this.teamOneAbbreviation = teamOneAbbreviation;
        return this;
    }

    public String getTeamOneAction() {
        return teamOneAction;
    }

    public void setTeamOneAction(String teamOneAction) {
        this.teamOneAction = teamOneAction;
    }

    public Content withTeamOneAction(String teamOneAction) {
        this.teamOneAction = teamOneAction;
        return this;
    }

    public String getTeamTwoName() {
        return teamTwoName;
    }

    public void setTeamTwoName(String teamTwoName) {
        this.teamTwoName = teamTwoName;
    }

    public Content withTeamTwoName(String teamTwoName) {
        this.teamTwoName = teamTwoName;
        return this;
    }

    public String getTeamTwoUID() {
        return teamTwoUID;
    }

    public void setTeamTwoUID(String teamTwoUID) {
        this.teamTwoUID = teamTwoUID;
    }

    public Content withTeamTwoUID(String teamTwoUID) {
        this.teamTwoUID = teamTwoUID;
        return this;
    }

    public String getTeamTwoColor() {
        return teamTwoColor;
    }

    public void setTeamTwoColor(String teamTwoColor) {
        this.teamTwoColor = teamTwoColor;
    }

    public Content withTeamTwoColor(String teamTwoColor) {
        this.teamTwoColor = teamTwoColor;
        return this;
    }

    public String getTeamTwoLogoURL() {
        return teamTwoLogoURL;
    }

    public void setTeamTwoLogoURL(String teamTwoLogoURL) {
        this.teamTwoLogoURL = teamTwoLogoURL;
    }

    public Content withTeamTwoLogoURL(String teamTwoLogoURL) {
        this.teamTwoLogoURL = teamTwoLogoURL;
        return this;
    }

    public String getTeamTwoLogoURLDark() {
        return teamTwoLogoURLDark;
    }

    public void setTeamTwoLogoURLDark(String teamTwoLogoURLDark) {
        this.teamTwoLogoURLDark = teamTwoLogoURLDark;
    }

    public Content withTeamTwoLogoURLDark(String teamTwoLogoURLDark) {
        this.teamTwoLogoURLDark = teamTwoLogoURLDark;
        return this;
    }

    public String getTeamTwoAbbreviation() {
        return teamTwoAbbreviation;
    }

    public void setTeamTwoAbbreviation(String teamTwoAbbreviation) {
        this.teamTwoAbbreviation = teamTwoAbbreviation;
    }

    public Content withTeamTwoAbbreviation(String teamTwoAbbreviation) {
        this.teamTwoAbbreviation = teamTwoAbbreviation;
        return this;
    }

    public String getTeamTwoAction() {
        return teamTwoAction;
    }

    public void setTeamTwoAction(String teamTwoAction) {
        this.teamTwoAction = teamTwoAction;
    }

    public Content withTeamTwoAction(String teamTwoAction) {
        this.teamTwoAction = teamTwoAction;
        return this;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Content withHeadline(String headline) {
        this.headline = headline;
        return this;
    }

    public String getDateFormatString() {
        return dateFormatString;
    }

    public void setDateFormatString(String dateFormatString) {
        this.dateFormatString = dateFormatString;
    }

    public Content withDateFormatString(String dateFormatString) {
        this.dateFormatString = dateFormatString;
        return this;
    }

    public String getTimeFormatString() {
        return timeFormatString;
    }

    public void setTimeFormatString(String timeFormatString) {
        this.timeFormatString = timeFormatString;
    }

    public Content withTimeFormatString(String timeFormatString) {
        this.timeFormatString = timeFormatString;
        return this;
    }

    public String getStatusTextOneFormat() {
        return statusTextOneFormat;
    }

    public void setStatusTextOneFormat(String statusTextOneFormat) {
        this.statusTextOneFormat = statusTextOneFormat;
    }

    public Content withStatusTextOneFormat(String statusTextOneFormat) {
        this.statusTextOneFormat = statusTextOneFormat;
        return this;
    }

    public String getStatusTextThree() {
        return statusTextThree;
    }

    public void setStatusTextThree(String statusTextThree) {
        this.statusTextThree = statusTextThree;
    }

    public Content withStatusTextThree(String statusTextThree) {
        this.statusTextThree = statusTextThree;
        return this;
    }

    public String getStatusTextTwoFormat() {
        return statusTextTwoFormat;
    }

    public void setStatusTextTwoFormat(String statusTextTwoFormat) {
        this.statusTextTwoFormat = statusTextTwoFormat;
    }

    public Content withStatusTextTwoFormat(String statusTextTwoFormat) {
        this.statusTextTwoFormat = statusTextTwoFormat;
        return this;
    }

    public String getDeepLinkURL() {
        return deepLinkURL;
    }

    public void setDeepLinkURL(String deepLinkURL) {
        this.deepLinkURL = deepLinkURL;
    }

    public Content withDeepLinkURL(String deepLinkURL) {
        this.deepLinkURL = deepLinkURL;
        return this;
    }

    public String getEventTv() {
        return eventTv;
    }

    public void setEventTv(String eventTv) {
        this.eventTv = eventTv;
    }

    public Content withEventTv(String eventTv) {
        this.eventTv = eventTv;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        // Any int is stored; this class does not compare or sort by it.
        this.priority = priority;
    }

    public Content withPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getLeagueSortOrder() {
        return leagueSortOrder;
    }

    public void setLeagueSortOrder(int leagueSortOrder) {
        this.leagueSortOrder = leagueSortOrder;
    }

    public Content withLeagueSortOrder(int leagueSortOrder) {
        this.leagueSortOrder = leagueSortOrder;
        return this;
    }

    /**
     * Returns the live Venue, so changes to it show up in the next writeToParcel.
     */
    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        // No copy is made, so the caller and this Content share one Venue from here on; null is
        // stored as is.
        this.venue = venue;
    }

    public Content withVenue(Venue venue) {
        this.venue = venue;
        return this;
    }

    /**
     * The returned Analytics is the same object that writeToParcel flattens through writeValue,
     * which calls its own writeToParcel.
     */
    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        // Replaces the default Analytics; passing null makes writeToParcel write a null and the
        // rebuilt Content hold null here.
        this.analytics = analytics;
    }

    public Content withAnalytics(Analytics analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     * Stored as an opaque string like deepLinkURL; neither link is checked or opened here.
     */
    public String getWebviewURL() {
        return webviewURL;
    }

    public void setWebviewURL(String webviewURL) {
        this.webviewURL = webviewURL;
    }

    public Content withWebviewURL(String webviewURL) {
        this.webviewURL = webviewURL;
        return this;
    }

    /**
     * Returns the shared Share instance; changing it changes this Content.
     */
    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public Content withShare(Share share) {
        this.share = share;
        return this;
    }

    /**
     * Returns the shared Header instance; changing it changes this Content.
     */
    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Content withHeader(Header header) {
        this.header = header;
        return this;
    }

    public String getTeamOneRecord() {
        return teamOneRecord;
    }

    public void setTeamOneRecord(String teamOneRecord) {
        this.teamOneRecord = teamOneRecord;
    }

    public Content withTeamOneRecord(String teamOneRecord) {
        this.teamOneRecord = teamOneRecord;
        return this;
    }

    public String getTeamTwoRecord() {
        return teamTwoRecord;
    }

    public void setTeamTwoRecord(String teamTwoRecord) {
        this.teamTwoRecord = teamTwoRecord;
    }

    public Content withTeamTwoRecord(String teamTwoRecord) {
        this.teamTwoRecord = teamTwoRecord;
        return this;
    }

    /**
     * Returns the score text exactly as it was set or read from the Parcel.
     */
    public String getTeamOneScore() {
        return teamOneScore;
    }

    public void setTeamOneScore(String teamOneScore) {
        this.teamOneScore = teamOneScore;
    }

    public Content withTeamOneScore(String teamOneScore) {
        this.teamOneScore = teamOneScore;
        return this;
    }

    public String getTeamTwoScore() {
        return teamTwoScore;
    }

    public void setTeamTwoScore(String teamTwoScore) {
        this.teamTwoScore = teamTwoScore;
    }

    public Content withTeamTwoScore(String teamTwoScore) {
        this.teamTwoScore = teamTwoScore;
        return this;
    }

    public String getStatusTextZero() {
        return statusTextZero;
    }

    public void setStatusTextZero(String statusTextZero) {
        this.statusTextZero = statusTextZero;
    }

    public Content withStatusTextZero(String statusTextZero) {
        this.statusTextZero = statusTextZero;
        return this;
    }

    public String getStatusTextOne() {
        return statusTextOne;
    }

    public void setStatusTextOne(String statusTextOne) {
        this.statusTextOne = statusTextOne;
    }

    public Content withStatusTextOne(String statusTextOne) {
        this.statusTextOne = statusTextOne;
        return this;
    }

    /**
     * Returns the list itself, so adding or removing buttons through it changes what gets
     * parcelled. After unparcelling, it is the ArrayList that readList filled.
     */
    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        // Keeps the caller's list, so later changes by the caller appear here. writeList walks
        // that list only when the Content is parcelled.
        this.buttons = buttons;
    }

    public Content withButtons(List<Button> buttons) {
        // Same sharing as setButtons: the given list is kept, not copied.
        this.buttons = buttons;
        return this;
    }

    /**
     * Returns the shared Overrides instance; changing it changes this Content.
     */
    public Overrides getOverrides() {
        return overrides;
    }

    public void setOverrides(Overrides overrides) {
        this.overrides = overrides;
    }

    public Content withOverrides(Overrides overrides) {
        this.overrides = overrides;
        return this;
    }

    /**
     * Returns the value last set or read; it is written after overrides, which is why it is read
     * there in the constructor.
     */
    public String getStatusTextTwo() {
        return statusTextTwo;
    }

    public void setStatusTextTwo(String statusTextTwo) {
        this.statusTextTwo = statusTextTwo;
    }

    public Content withStatusTextTwo(String statusTextTwo) {
        this.statusTextTwo = statusTextTwo;
        return this;
    }

    /**
     * Returns the shared Situation instance, the last value written by writeToParcel.
     */
    public Situation getSituation() {
        return situation;
    }

    public void setSituation(Situation situation) {
        // Stores the given Situation without copying; null is parcelled as null.
        this.situation = situation;
    }

    public Content withSituation(Situation situation) {
        // Assigns like setSituation and returns this so chained calls can continue.
        this.situation = situation;
        return this;
    }
}
