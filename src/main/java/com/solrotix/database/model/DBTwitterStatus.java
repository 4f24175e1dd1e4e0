/*
 * Maps one stored Twitter status to a database table through ORMLite, and turns plain tweet text
 * into HTML with links. setText unescapes the input and finds links, @mentions and #hashtags with
 * three patterns compiled once in the static block. It orders the matches by start position and
 * writes escaped text with anchor tags into the text field. The author is a foreign user row.
 * Categories are reached through M2MCategoryTwitterStatus join rows, which getCachedCategories
 * reads and addRelationship creates.
 */
package com.solrotix.database.model;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.TwitterStatusDaoImpl;
import com.solrotix.database.relationship.DeletableRootNode;
import com.solrotix.database.relationship.M2MCategoryRelationship;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.Range;
import org.apache.commons.lang3.StringEscapeUtils;

@DatabaseTable(daoClass = TwitterStatusDaoImpl.class)
public class DBTwitterStatus extends BaseTable implements M2MCategoryRelationship, DeletableRootNode {

	private static final Pattern LINK_REGEX;
	private static final Pattern MENTION_REGEX;
	private static final Pattern HASHTAG_REGEX;

	static
	{
	    // The optional leading '(' is captured so setText can strip it. Parentheses are also
	    // allowed inside and at the end of a URL. The final character class leaves out '.', ',',
	    // ';', ':', '?' and '!', so trailing punctuation stays outside the match.
	    LINK_REGEX = Pattern.compile(
	            "\\(?" +                                  // preceding parenthesis
	            "\\b(http[s]?://|www[.]|es[.]pn|bit[.]ly)" +                  // http://, https://, www., es.pn or bit.ly
	            "[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*" +     // url characters
	            "[-A-Za-z0-9+&@#/%=~_()|]");            // url ending. Avoids matching a period at the end
		
		// Matches '@' followed by 1 to 15 letters, digits or underscores. For a longer name only
		// the first 15 characters are taken: "@abcdefghijklmnopq" matches "@abcdefghijklmno".
		MENTION_REGEX = Pattern.compile("((?:@){1}[0-9a-zA-Z_]{1,15})");
		
		// Matches '#' followed by one or more word characters (letters, digits, underscore). A
		// lone '#' does not match.
		HASHTAG_REGEX = Pattern.compile("((?:#){1}[\\w\\d]+)");
	}
	
	@DatabaseField(index = true)
	protected long id;
	
	@DatabaseField
	protected String text;
	
	@DatabaseField
	protected String source;
	
	@DatabaseField(persisterClass=GMTDateConverter.class)
	protected Date timestamp;
	
	@DatabaseField(index = true, persisterClass=GMTDateConverter.class)
	protected Date apiLastSeen;
	
	@Override
	public Date getApiLastSeen() {
		return apiLastSeen;
	}

	public void setApiLastSeen(Date apiLastSeen) {
		this.apiLastSeen = apiLastSeen;
	}

	/**
	 * createdAtDate and user share the indexName "indexDate", so ORMLite builds one index over
	 * both columns rather than two separate ones.
	 */
	@DatabaseField(indexName = "indexDate", persisterClass = GMTDateConverter.class)
	protected Date createdAtDate;
	
	@DatabaseField
	protected boolean truncated;
	
	/**
	 * With foreignAutoRefresh, ORMLite loads the whole user row whenever the status is queried,
	 * not just its id.
	 */
	@DatabaseField(foreign = true, foreignAutoRefresh = true, indexName = "indexDate")
	protected DBTwitterUser user;
	
	@DatabaseField
	protected boolean favorited;
	
	@DatabaseField
	protected boolean isRead;
	
	@DatabaseField
	protected boolean retweeted;
	
	@DatabaseField
	protected boolean showInInbox;
	
	@DatabaseField
	protected boolean isSportsCenterStatus;
	
	/**
	 * Stored as Java-serialized bytes, so the column's contents cannot be filtered in SQL.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	protected ArrayList<String> links;
	
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	protected ArrayList<String> mentions;
	
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	protected ArrayList<String> hashtags;
	
    /**
     * Filled by ORMLite with the join rows whose twitterStatus column points at this status.
     */
    @ForeignCollectionField
    protected ForeignCollection<M2MCategoryTwitterStatus> m2mCategories;
    
    /**
     * Not a database column; holds the list built on the first getCachedCategories call.
     */
    private List<DBCategory> cachedCategories;
	
	/**
	 * Returns null after calling logFailInstance when the DAO query throws SQLException, so
	 * callers must handle null.
	 */
	public static DBTwitterStatus getTwitterStatus(long statusID)
	{
		try
		{
			return DatabaseInstance.helper().getTwitterStatusDao().queryTwitterStatus(statusID);
		}
		catch (SQLException e)
		{
			logFailInstance(DBTwitterStatus.class);
			return null;
		}
	}

	public Date getCreatedAtDate()
	{
		return createdAtDate;
	}

	public void setCreatedAtDate(Date value)
	{
		createdAtDate = value;
	}

	public long getId()
	{
		return id;
	}

	public void setId(long value)
	{
		id = value;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String value)
	{
		source = value;
	}

	public String getText()
	{
		return text;
	}

	/**
	 * Stores the value unchanged, without the unescaping, escaping and anchor tags that setText
	 * applies.
	 */
	public void setHTML(String value)
	{
		text = value;
	}
	
	public void setText(String value)
	{
		String html = StringEscapeUtils.unescapeHtml4(value);
		
		ArrayList<Range<Integer>> matches = new ArrayList<Range<Integer>>();
		
		Matcher linkMatcher = LINK_REGEX.matcher(html);
		while (linkMatcher.find())
		{
			int start = linkMatcher.start();
			int end = linkMatcher.end();
			// A link wrapped in parentheses is linked without them; they stay as plain text.
			if (html.charAt(start) == '(')
			{
				start++;
				// The end > start check stops the range from becoming empty or inverted when
				// trimming.
				if (html.charAt(end - 1) == ')' && end - 1 > start)
					end--;
			}
			matches.add(Range.between(start, end));
		}
		
		
		Matcher mentionMatcher = MENTION_REGEX.matcher(html);
		while (mentionMatcher.find())
			matches.add(Range.between(mentionMatcher.start(), mentionMatcher.end()));
		
		Matcher hashMatcher = HASHTAG_REGEX.matcher(html);
		while (hashMatcher.find())
			matches.add(Range.between(hashMatcher.start(), hashMatcher.end()));
		
		// Ordering only by start lets the loop below walk the text once, left to right; the end of
		// a range is not compared.
		Collections.sort(matches, new Comparator<Range<Integer>>() 
		{
			@Override
			public int compare(Range<Integer> r1, Range<Integer> r2) 
			{
				if (r1.getMinimum() < r2.getMinimum())
					return -1;
				if (r1.getMinimum() > r2.getMinimum())
					return 1;
				return 0;
			}
		});
		
		StringBuilder fullHTML = new StringBuilder();
		
		// Index in html up to which output has already been written.
		int pastChar = 0;
		
		for (Range<Integer> match : matches)
		{
			// A match inside text already written as a link is skipped.
			if (match.getMinimum() < pastChar)
				continue;
			
			if (match.getMinimum() > pastChar)
			{
				fullHTML.append(StringEscapeUtils.escapeHtml4(html.substring(pastChar, match.getMinimum())));
			}
			
			// A match ending right before a trailing u2026 (ellipsis) character is truncated - skip it
			if ((match.getMaximum() + 1 == html.length())  && (html.endsWith("\u2026")))
			{
				continue;
			}
			
			// The range maximum is an exclusive end, so it is used directly as the substring end
			// and as the next pastChar.
			String matchStr = html.substring(match.getMinimum(), match.getMaximum());
			pastChar = match.getMaximum();
			
			fullHTML.append("<a href=\"");
			
			// Hashtags link to a search: "#go" is URL-encoded to "%23go", and that output holds no
			// HTML-special characters.
			if (matchStr.startsWith("#"))
			{
				try
				{
					fullHTML.append("https://twitter.com/search?q=");
					fullHTML.append(URLEncoder.encode(matchStr, "UTF-8"));
				}
				catch (UnsupportedEncodingException e) 
				{
					//not going to happen
				}
			}
			else if (matchStr.startsWith("@"))
			{
				fullHTML.append("https://twitter.com/");
				fullHTML.append(StringEscapeUtils.escapeHtml4(matchStr.substring(1)));
			}
			else
			{
				if (matchStr.startsWith("http://") || matchStr.startsWith("https://"))
				{
					fullHTML.append(StringEscapeUtils.escapeHtml4(matchStr));
				}
				else
				{
					fullHTML.append("https://").append(StringEscapeUtils.escapeHtml4(matchStr));
				}
			}
			
			fullHTML.append("\">");
			
			// The visible anchor text is the matched text itself, including any '@' or '#'.
			fullHTML.append(StringEscapeUtils.escapeHtml4(matchStr));
			
			fullHTML.append("</a>");
		}
		
		// Writes whatever follows the last linked match. With no matches at all, this is the whole
		// escaped input.
		if (pastChar < html.length())
			fullHTML.append(StringEscapeUtils.escapeHtml4(html.substring(pastChar)));
		
		text = fullHTML.toString();
	}

	public Date getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(Date value)
	{
		timestamp = value;
	}

	public List<String> getLinks()
	{
		return links;
	}
	
	public List<String> getMentions()
	{
		return mentions;
	}
	
	public ArrayList<String> getHashtags()
	{
		return hashtags;
	}

	public boolean isTruncated()
	{
		return truncated;
	}

	public void setTruncated(boolean value)
	{
		truncated = value;
	}

	/**
	 * The stored user is passed through lazyInitialize before being returned.
	 */
	public DBTwitterUser getUser()
	{
		lazyInitialize(user);
		return user;
	}

	public void setUser(DBTwitterUser value)
	{
		notLazy(value);
		user = value;
	}

	public boolean isFavorited()
	{
		return favorited;
	}

	public void setFavorited(boolean value)
	{
		favorited = value;
	}
	
	public boolean isRead()
	{
		return isRead;
	}
	
	public void setRead(boolean value)
	{
		isRead = value;
	}

	public boolean isRetweeted()
	{
		return retweeted;
	}

	public void setRetweeted(boolean value)
	{
		retweeted = value;
	}
	
	public boolean isShowInInbox()
	{
		return showInInbox;
	}
	
	public void setShowInInbox(boolean value)
	{
		showInInbox = value;
	}
	
	public boolean isSportsCenterStatus()
	{
		return isSportsCenterStatus;
	}
	
	public void setSportsCenterStatus(boolean value)
	{
		isSportsCenterStatus = value;
	}
	
	public static ArrayList<String> pullMatchingText(String content, String regexPattern) {
	    Pattern pattern = Pattern.compile(regexPattern);
	    ArrayList<String> stringsFound = new ArrayList<String>();
	    Matcher matcher = pattern.matcher(content);
	    while (matcher.find()) {
	        String s = matcher.group();
	        if (s.startsWith("(") && s.endsWith(")")) {
	        	s = s.substring(1,  s.length()-1);
	        }
	        stringsFound.add(s);
	    }
	    return stringsFound;
	}

	/**
	 * Built once from the M2MCategoryTwitterStatus join rows of this status and kept. Later calls
	 * return the same list.
	 */
	public List<DBCategory> getCachedCategories()
	{
		if (cachedCategories == null)
			cachedCategories = LazyManyToManyProxyList.createList(this, M2MCategoryTwitterStatus.class, DBCategory.class);
		return cachedCategories;
	}

	@Override
	public void addRelationship(DBCategory category)
			throws SQLException
	{
		// Delegates to the join-row DAO, which only creates a link when the pair does not exist
		// yet. A SQLException goes to the caller.
		DatabaseInstance.helper().getM2MCategoryTwitterStatusDao().createCategoryTwitterStatusLinkIfNotExists(category, this);
	}
	
}
