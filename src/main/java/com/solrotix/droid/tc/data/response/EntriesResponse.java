/*
 * Holds a list of Entry objects together with one UserProperties object.
 */
package com.solrotix.droid.tc.data.response;

import java.util.List;

public class EntriesResponse
{
    public List<Entry> entry;
    public UserProperties userProperties;
}
