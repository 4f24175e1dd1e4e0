package com.solrotix.adsdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One ad creative holding its ad units (portrait and landscape) and the index of the unit in use.
 * The attribute getters fill their fields lazily from the attribute map.
 */
class MobileCreative extends AdXMLObject implements Serializable{
	
	/** Serialization */
	private static final long serialVersionUID = -3782526426544247357L;
	
	/** XML Attribute Name */
	private static final String ATTRIBUTE_CREATIVE_ID = "creativeID";

	/** XML Attribute Name */
	private static final String ATTRIBUTE_ADVERTISER_NAME = "advertiserName";

	/** XML Attribute Name */
	private static final String ATTRIBUTE_ORIENTATION_TRACKING_URL = "orientationTrackingURL";

	/** XML Attribute Name **/
	private static final String ATTRIBUTE_VERSION = "versions";

	/** Array List to hold AdUnits (portrait/landscape) */
	private final ArrayList<AdUnit> mAdUnits;
	
	/** Index to indicate current active ad unit */
	private int mAdUnitListIndex;
	
	/** Creative ID */
	private String mCreativeID;

	/** Advertiser Name */
	private String mAdvertiserName;

	/** Orientation Tracking URL **/
	private String mOrientationTrackingUrl;

	/** Version of creative */
	private String mVersion;

	public MobileCreative() {
		mAdUnits = new ArrayList<AdUnit>();
	}
	
	@Override
	public void clearData() {
		
		// iterate through ArrayList and have each AdUnit clear it's data
		for (AdUnit adUnit : mAdUnits) {
			// Each unit clears its own data before the list drops it. The current index is not
			// changed here.
			adUnit.clearData();
		}
		
		// clear AdUnit reference
		mAdUnits.clear();
		
	}

	/**
	 * @param adUnit AdUnit object
	 */
	public void addAdUnit(AdUnit adUnit) {
		this.mAdUnits.add(adUnit);
	}

	/**
	 * Method to get the AdUnit based on the current index
	 * @return AdUnit
	 */
	public AdUnit getCurrentAdUnit() {
		// ArrayList.get throws IndexOutOfBoundsException when the list is empty or the index is
		// out of range. setAdUnitIndex does no bounds check.
		return mAdUnits.get(mAdUnitListIndex);
	}
	
	/**
	 * @return ArrayList<AdUnit>
	 */
	public ArrayList<AdUnit> getAdUnits() {
		// Returns the live list, not a copy, so changes to it change this creative.
		return mAdUnits;
	}
	
	/**
	 * Method to get the current AdUnit index
	 * @return int
	 */
	public int getAdUnitIndex() {
		return mAdUnitListIndex;
	}

	/**
	 * Method to set the AdUnit index
	 * @param adUnitIndex int
	 */
	public void setAdUnitIndex(int adUnitIndex) {
		this.mAdUnitListIndex = adUnitIndex;
	}

	public String getCreativeID() {
		
		// check to see if the creative ID has been cast from the Attribute Map
		if (mCreativeID == null || mCreativeID.equalsIgnoreCase("") || mCreativeID.equalsIgnoreCase("null")) {
			
			// get the attribute map
			HashMap<String, Object> map = getAttributeMap();
			if (map != null) {
				// cast the creative ID and set the creative ID for easy retrieval in future
				mCreativeID = String.valueOf(map.get(ATTRIBUTE_CREATIVE_ID));
			}
			
		}
		
		return mCreativeID;
	}

	public String getAdvertiserName() {
		
		// check to see if the advertiser name has been cast from the Attribute Map
		if (mAdvertiserName == null || mAdvertiserName.equalsIgnoreCase("") || mAdvertiserName.equalsIgnoreCase("null")) {
			
			// get the attribute map
			HashMap<String, Object> map = getAttributeMap();
			if (map != null) {
				// cast the advertiser name and set it for easy retrieval in future
				mAdvertiserName = String.valueOf(map.get(ATTRIBUTE_ADVERTISER_NAME));
			}
			
		}
		
		return mAdvertiserName;
	}


	public String getOrientationTrackingUrl() {

		// check to see if the orientation tracking URL has been cast from the Attribute Map
		if (mOrientationTrackingUrl == null || mOrientationTrackingUrl.equalsIgnoreCase("") || mOrientationTrackingUrl.equalsIgnoreCase("null")) {

			// get the attribute map
			HashMap<String, Object> map = getAttributeMap();
			if (map != null) {
				// cast the orientation tracking URL and set it for easy retrieval in future
				mOrientationTrackingUrl = String.valueOf(map.get(ATTRIBUTE_ORIENTATION_TRACKING_URL));
			}

		}

		return mOrientationTrackingUrl;
	}

	public double getVersion() {
		// Same lazy read as the other getters, but the result is parsed into a number.
		if (mVersion == null || mVersion.equalsIgnoreCase("") || mVersion.equalsIgnoreCase("null")) {

			// get the attribute map
			HashMap<String, Object> map = getAttributeMap();
			if (map != null) {
				// cast the version and set it for easy retrieval in future
				mVersion = String.valueOf(map.get(ATTRIBUTE_VERSION));
			}

		}

		// the last entry of the comma separated version list is used
		double v = 999999.9;
		// Only the last comma-separated entry counts. "1.0,2.5" gives 2.5, and "1.0," gives 1.0
		// because split drops trailing empty strings. A missing or unparsable value gives
		// 999999.9.
		if(mVersion != null) {
			String[] vs = mVersion.split(",");
			try {
				v = Double.parseDouble(vs[vs.length - 1]);
			} catch (Exception e) {
				/* no-op */
			}
		}
		return v;
	}

	/**
     * Method to set the orientation of the AdUnit currently being used
     * @param orientation -- current Android API Orientation (1 == Portrait || 2 == Landscape)
     */
    public void setOrientation(int orientation) {
    	// Every unit up to and including the match is reset to component 0. Units after the match
    	// are left alone. With no match, or an orientation other than 1 or 2, all units are reset
    	// and the index does not change.
    	for (int i = 0; i < mAdUnits.size(); i++) {
    		mAdUnits.get(i).setCurrentAdComponent(0);
    		if ((orientation == 2) && (mAdUnits.get(i).getOrientation() == 2)) {
    			mAdUnitListIndex = i;
    			break;
    		} else if ((orientation == 1) && (mAdUnits.get(i).getOrientation() == 1)) {
    			mAdUnitListIndex = i;
    			break;
    		}
    	}
    }
	
	/**
	 * A value set to empty or "null" here is replaced from the attribute map on the next get.
	 */
	public void setCreativeID(String creativeID) {
		this.mCreativeID = creativeID;
	}

	public void setAdvertiserName(String advertiserName) {
		this.mAdvertiserName = advertiserName;
	}
}
