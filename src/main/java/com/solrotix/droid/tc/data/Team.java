/*
 * Holds one team's data: ids, group, names, colour, seed, score, points, elimination state and two
 * image files. It can be serialized and compared by value. Listeners added through
 * addPropertyChangeListener hear about changes to only three fields, through setEliminatedGameId,
 * setImageFile and setThumbFile. All other setters write their field without notice. equals and
 * hashCode read the same set of fields, so equal teams hash alike. isValid treats a team as usable
 * only when it has a non-empty name.
 */
package com.solrotix.droid.tc.data;

import android.text.TextUtils;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.Serializable;

public class Team implements Serializable {
    /**
     * Fixed so that serialized Team data stays readable while the class keeps a compatible shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Uses this Team as the event source. It is left out of equals and hashCode, so two teams with
     * different listeners can still be equal.
     */
    private final PropertyChangeSupport mPropertyChange = new PropertyChangeSupport( this );

    public Team() {
        //nothing
    }
    
    private int mTeamId;
    private int mSportsId;
    private String mGroupId;
    private int mEliminatedGameId = Integer.MAX_VALUE;
    private String mAbbrev;
    private String mColor;
    private String mName;
    private int mSeed;
    private File mImageFile;
    private File mThumbFile;
    private int mScore;
    private int mPoints;
    private boolean mIsEliminated;
    private String mNickname;
    
    public int getTeamId() {
        return mTeamId;
    }
    
    public void setTeamId( final int teamId ) {
        mTeamId = teamId;
    }

	public int getSportsId() {
		return mSportsId;
	}
    
	public String getGroupId() {
		return mGroupId;
	}
	
	public void setSportsId(final int sportsId) {
		mSportsId = sportsId;
	}

	public void setGroupId(final String groupId) {
		mGroupId = groupId;
	}
	
	/**
	 * Defaults to Integer.MAX_VALUE if it is never set.
	 */
	public int getEliminatedGameId() {
		return mEliminatedGameId;
	}
	
	public void setEliminatedGameId(final int value) {
		// The old value is read first so that listeners get both values. For example, going from
		// MAX_VALUE to 5 fires ("eliminatedGameId", MAX_VALUE, 5), and setting 5 again fires
		// nothing.
		final int old = mEliminatedGameId;
		
		if (old != value) {
			mEliminatedGameId = value;
			mPropertyChange.firePropertyChange("eliminatedGameId", old, value);
		}
	}

	public String getAbbrev() {
		return mAbbrev;
	}
    
	public void setAbbrev( final String abbrev ) {
		mAbbrev = abbrev;
	}
    
    public void setColor( final String color ) {
        mColor = color;
    }

    public String getColor() {
        return mColor;
    }
    
    public String getName() {
        return mName;
    }
    
    public void setName( final String name ) {
        mName = name;
    }
    
    public int getSeed() {
        return mSeed;
    }
    
    public void setSeed( final int seed ) {
        mSeed = seed;
    }
    
    public File getImageFile() {
        return mImageFile;
    }
    
    public void setImageFile( final File value ) {
        final File old = mImageFile;
        
        // This checks reference identity only. A different File object for the same path passes
        // the check, but PropertyChangeSupport does not fire when old and new are equal and
        // non-null, so listeners still see no event.
        if (old != value) {
            mImageFile  = value;
            mPropertyChange.firePropertyChange("imageFile", old, value);
        }
    }
    
    public File getThumbFile() {
        return  mThumbFile;
    }
    
    public void setThumbFile( final File value ) {
        final File old  = mThumbFile;
        
        if (old != value) {
            mThumbFile = value;
            mPropertyChange.firePropertyChange("thumbFile", old, value);
        }
    }

    public int getScore() {
        return mScore;
    }

    /**
     * Unlike the eliminated-game and file setters, this one fires no property change, so listeners
     * are not told about score updates.
     */
    public void setScore( final int value ) {
        mScore  = value;
    }
    
    public int getPoints() {
        return mPoints ;
    }

    public void setPoints( final int points  ) {
        mPoints  = points ;
    }
    
    /**
     * Kept apart from mEliminatedGameId: setting one never changes the other.
     */
    public boolean isIsEliminated() {
        return mIsEliminated;
    }

    public void setIsEliminated(boolean isEliminated) {
        mIsEliminated = isEliminated;
    }
    
    public String getNickname() {
        return mNickname;
    }

    public void setNickname( final String nickname ) {
        mNickname = nickname;
    }

    /**
     * Events are delivered on the thread that calls the setter, before the setter returns.
     */
    public void addPropertyChangeListener( PropertyChangeListener listener ) {
        mPropertyChange.addPropertyChangeListener( listener );
    }
    
    public void removePropertyChangeListener( PropertyChangeListener listener ) {
        mPropertyChange.removePropertyChangeListener( listener );
    }
    
    public boolean isValid() {
    	// TextUtils.isEmpty is true for null or a zero-length string. So null and "" are invalid,
    	// while a name of only spaces counts as valid.
    	return !TextUtils.isEmpty(mName);
    }
    
    /**
     * Compares every data field except mColor. Keep the fields here in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rather than a class check lets a subclass instance equal a plain Team.
        if (!(o instanceof Team)) {
            return false;
        }
        Team team = (Team) o;
        if (mTeamId != team.mTeamId) {
            return false;
        }
        if (mSportsId != team.mSportsId) {
            return false;
        }
        if (mEliminatedGameId != team.mEliminatedGameId) {
            return false;
        }
        if (mSeed != team.mSeed) {
            return false;
        }
        if (mScore != team.mScore) {
            return false;
        }
        if (mPoints != team.mPoints) {
            return false;
        }
        if (mIsEliminated != team.mIsEliminated) {
            return false;
        }
        // Null-safe match: two nulls are equal, and null against non-null is unequal.
        if (mGroupId != null ? !mGroupId.equals(team.mGroupId) : team.mGroupId != null) {
            return false;
        }
        if (mAbbrev != null ? !mAbbrev.equals(team.mAbbrev) : team.mAbbrev != null) {
            return false;
        }
        if (mName != null ? !mName.equals(team.mName) : team.mName != null) {
            return false;
        }
        if (mImageFile != null ? !mImageFile.equals(team.mImageFile) : team.mImageFile != null) {
            return false;
        }
        if (mThumbFile != null ? !mThumbFile.equals(team.mThumbFile) : team.mThumbFile != null) {
            return false;
        }
        if (mNickname != null ? !mNickname.equals(team.mNickname) : team.mNickname != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field with the factor 31. For example, with mTeamId 1 and
        // mSportsId 2 the value is 31*1+2 = 33 after two steps. Every field equals compares is
        // used here, so equal teams get equal hashes.
        int result = 0;
        result = 31 * result + mTeamId;
        result = 31 * result + mSportsId;
        result = 31 * result + (mGroupId != null ? mGroupId.hashCode() : 0);
        result = 31 * result + mEliminatedGameId;
        result = 31 * result + (mAbbrev != null ? mAbbrev.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + mSeed;
        result = 31 * result + (mImageFile != null ? mImageFile.hashCode() : 0);
        result = 31 * result + (mThumbFile != null ? mThumbFile.hashCode() : 0);
        result = 31 * result + mScore;
        result = 31 * result + mPoints;
        result = 31 * result + (mIsEliminated ? 1 : 0);
        result = 31 * result + (mNickname != null ? mNickname.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the PropertyChangeSupport object as well as the data fields, but leaves out
        // mColor.
        return "Team [mPropertyChange=" + mPropertyChange + ", mTeamId=" + mTeamId + ", mSportsId=" + mSportsId + ", mGroupId=" + mGroupId + ", mEliminatedGameId=" + mEliminatedGameId + ", mAbbrev=" + mAbbrev + ", mName=" + mName + ", mSeed=" + mSeed + ", mImageFile=" + mImageFile + ", mThumbFile=" + mThumbFile + ", mScore=" + mScore + ", mPoints=" + mPoints + ", mIsEliminated=" + mIsEliminated + ", mNickname=" + mNickname + "]";
    }
    
    
}
