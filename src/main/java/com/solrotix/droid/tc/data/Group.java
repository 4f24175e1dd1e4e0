/*
 * Describes one group as a serializable record whose public fields back the getters and setters. A
 * group can carry two ids; getGroupId prefers groupID and falls back to ID. Groups sort by name,
 * are equal when both ids match, and appear in a list using the tc_group_cell layout. Admin
 * entries are tracked as a list of entry ids that is created on the first add.
 */
package com.solrotix.droid.tc.data;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class Group implements Serializable, Comparable<Group>, RecyclerViewItem {
	private static final long	serialVersionUID	= 1L;

	/**
	 * Fallback id, used by getGroupId only when groupID is not positive.
	 */
	public int ID;

	public int groupID;

	public String name;

	public String motto;

	public int size;

	public String sizeDisplay;

	public boolean isPrivate;

	public boolean isLocking;

	public String message;

	public String password;

	public String logoURL;

	public String imageURL;

	public boolean dropWorstWeek;

	public List<GroupResultEntry> entries;
	
	public List<GroupResultEntry> featuredEntries;
	
	public String type;

	public int maxEntriesPerUser;

	public List<Integer> adminEntryIDs;
				
	public Group () {
	}
	
	public int getGroupId() {
		// For example, groupID 0 with ID 12 returns 12; a negative groupID also falls back to ID.
		if ( groupID > 0 )
		{
			return groupID;
		}
		
		return ID;
	}

	/**
	 * Writes only groupID; ID keeps its value.
	 */
	public void setGroupId(int groupId) {
		groupID = groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMotto() {
		return motto;
	}

	public void setMotto(String motto) {
		this.motto = motto;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getSizeDisplay() {
		return sizeDisplay;
	}

	public void setSizeDisplay(String sizeDisplay) {
		this.sizeDisplay = sizeDisplay;
	}

	public boolean isPrivateAccess() {
		return isPrivate;
	}

	public void setPrivateAccess(boolean privateAccess) {
		this.isPrivate = privateAccess;
	}

	public boolean isLocking() {
		return isLocking;
	}

	public void setLocking(boolean locking) {
		this.isLocking = locking;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	public URI getLogoURL() {
		// The stored string is first expanded by BracketUtility; a null result gives a null URI,
		// and a result that is not a valid URI makes URI.create throw IllegalArgumentException.
		String imageUrl = BracketUtility.createGroupImageUrl(logoURL);
		if (imageUrl != null)
			return URI.create(imageUrl);
		else
			return null;
	}

	public void setLogoURL(String logoURL) {
		this.logoURL = logoURL;
	}

	public boolean isDropWorstWeek() {
		return dropWorstWeek;
	}

	public void setDropWorstWeek(boolean dropWorstWeek) {
		this.dropWorstWeek = dropWorstWeek;
	}
	
	public void setMaxEntriesPerUser(int maxEntriesPerUser)
	{
		this.maxEntriesPerUser = maxEntriesPerUser;
	}
	
	public int getMaxEntriesPerUser()
	{
		return maxEntriesPerUser;
	}
	
	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getType()
	{
		return type;
	}
	
	public boolean isCelebrityGroup()
	{
		// Exact, case-sensitive match, so "Celebrity" is not a celebrity group.
		return type != null && type.equals( "celebrity" );
	}

	@Override
	public String toString() {
		return name;
	}
	
    @Override
    public int compareTo(Group arg) {
        // Orders by String.compareTo on the names, which is case-sensitive.
        return this.name.compareTo(arg.getName());
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only groupID; this agrees with equals, since equal groups always share groupID.
		result = prime * result + groupID;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact-class test means a subclass instance never equals a plain Group.
		if (getClass() != obj.getClass())
			return false;
		Group other = (Group) obj;
		if (groupID != other.groupID || ID != other.ID)
			return false;
		return true;
	}

	public List<Integer> getAdminEntryIDs(){
		
		return this.adminEntryIDs;
	}
	
	public void setAdminEntryIDs(List<Integer> adminEntryIDs){
		
		this.adminEntryIDs = adminEntryIDs;
	}
	
	public boolean addAdminEntry(Entry entryToAdd){
		
		boolean isAdded = false;
		
		if(adminEntryIDs == null){
			
			// The list is created on first use, so callers of getAdminEntryIDs may see null before
			// any admin is added.
			adminEntryIDs = new ArrayList<Integer>();
		}
		
		// Skips ids already present, so the result is true only when the id is newly added; adding
		// entry 7 twice returns true, then false.
		if(!adminEntryIDs.contains(entryToAdd.getEntryId())){
			
			isAdded = adminEntryIDs.add(entryToAdd.getEntryId());
		}
		
		return isAdded;
	}
	
	@Override
	public int getItemViewType() {
		// The layout resource id doubles as the view type.
		return R.layout.tc_group_cell;
	}
	
}
