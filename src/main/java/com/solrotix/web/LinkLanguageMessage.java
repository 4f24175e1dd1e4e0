package com.solrotix.web;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * A link-language command sent by a page through sendJSONMessage: its name, its parameters and the
 * name of the page's function to call back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkLanguageMessage {

    public String commandName;

    public ObjectNode params;

    public String callBack;
}
