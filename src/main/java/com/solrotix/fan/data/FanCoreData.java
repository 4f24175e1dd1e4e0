package com.solrotix.fan.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The core data of a favourite's team or sport in the fan feed; no caller reads its fields, so its keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FanCoreData {
}
