/*
 * Maps the configuration of one content section, with a name, a SectionType, a URL format, a URI,
 * a default flag and a sort index, linked to a group, team, sport or league and to per-language
 * localizations. Reference getters call lazyInitialize on the field, while the setters call
 * notLazy with no argument before storing. COMPARATOR sorts sections by sortIndex, and
 * SectionType.toSectionType turns a lowercase key string into its constant.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SectionConfigDaoImpl;
import com.solrotix.database.util.Localized;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(daoClass = SectionConfigDaoImpl.class)
public class DBSectionConfig extends BaseTable implements Localized {

	@DatabaseField(index = true)
	protected String sectionName;

	/**
	 * ORMLite stores an enum by its constant name by default, so the column holds values like NEWS
	 * rather than the key news.
	 */
	@DatabaseField
	protected SectionType type;

	@DatabaseField
	protected String urlFormat;

	@DatabaseField
	protected String uri;

	/**
	 * Boxed, so it can be null; unboxing the result of isDefault() into a boolean then throws
	 * NullPointerException.
	 */
	@DatabaseField
	protected Boolean isDefault;

	@DatabaseField
	protected short sortIndex;

	@DatabaseField(foreign = true, index = true)
	protected DBGroup group;

	@DatabaseField(foreign = true, index = true)
	protected DBTeam team;

	@DatabaseField(foreign = true, index = true)
	protected DBSport sport;

	@DatabaseField(foreign = true, index = true)
	protected DBLeague league;

	@ForeignCollectionField
	protected ForeignCollection<DBSectionConfigLocalization>	localization;

	/**
	 * Ascending by sortIndex read through getSortIndex: a section at 1 sorts before one at 4.
	 */
	public static final Comparator<DBSectionConfig>	COMPARATOR	= new Comparator<DBSectionConfig>() {

																	public int compare(DBSectionConfig lhs, DBSectionConfig rhs) {
		return Short.valueOf(lhs.getSortIndex()).compareTo(Short.valueOf(rhs.getSortIndex()));
																	}
																};

	public short getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(short sortIndex) {
		this.sortIndex = sortIndex;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public SectionType getType() {
		return type;
	}

	public void setType(SectionType type) {
		this.type = type;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public Boolean isDefault() {
		return isDefault;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getUrlFormat() {
		return urlFormat;
	}

	public void setUrlFormat(String urlFormat) {
		this.urlFormat = urlFormat;
	}

	public DBGroup getGroup() {
		lazyInitialize(group);
		return group;
	}

	public void setGroup(DBGroup group) {
		notLazy();
		this.group = group;
	}

	public DBTeam getTeam() {
		lazyInitialize(team);
		return team;
	}

	public void setTeam(DBTeam team) {
		notLazy();
		this.team = team;
	}

	public DBSport getSport() {
		lazyInitialize(sport);
		return sport;
	}

	public void setSport(DBSport sport) {
		notLazy();
		this.sport = sport;
	}

	public DBLeague getLeague() {
		lazyInitialize(league);
		return league;
	}

	public void setLeague(DBLeague league) {
		notLazy();
		this.league = league;
	}

	/**
	 * Each constant carries the lowercase key that toSectionType matches against.
	 */
	public enum SectionType {
		EVENTS("events"),
		NEWS("news"),
		NOW("now"),
		TWITTER("twitter"),
		WEBVIEW("webview");

		public final String key;

		SectionType(String abbrev) {
			key = abbrev;
		}

		/**
		 * Exact, case-sensitive match on key: "news" gives NEWS, while "News", an unknown value or
		 * null gives null, so callers must check the result.
		 */
		public static SectionType toSectionType(String value) {
			for (SectionType sectionType : SectionType.values()) {
				if (sectionType.key.equals(value)) {
					return sectionType;
				}
			}
			return null;
		}
	}

}
