package com.solrotix.adsdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A node of a parsed ad (creative, unit or component): the attributes its XML element carried, read by the
 * subclasses' getters, and the loaded data it can drop.
 */
abstract class AdXMLObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> mAttributeMap;

    public HashMap<String, Object> getAttributeMap() {
        return mAttributeMap;
    }

    public void setAttributeMap(HashMap<String, Object> attributeMap) {
        mAttributeMap = attributeMap;
    }

    /** Drops loaded data (image bytes) that can be loaded again. */
    public abstract void clearData();
}
