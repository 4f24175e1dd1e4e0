package com.solrotix.database.model;

import com.solrotix.database.doa.OptInsDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An opt-in offer from the configuration, kept in the order the server sent it.
 */
@DatabaseTable(daoClass = OptInsDaoImpl.class)
public class DBOptIns extends BaseTable {
	@DatabaseField(index = true)
	protected String optInId;

	@DatabaseField
	protected String optInServerId;

	@DatabaseField
	protected String title;

	@DatabaseField
	protected String description;

	@DatabaseField
	protected String info;

	@DatabaseField
	protected String successMsg;

	@DatabaseField
	protected String adUrl;

	@DatabaseField
	protected String surveyUrl;

	@DatabaseField(index = true)
	protected boolean isWomen;

	public String getOptInId() {
		return optInId;
	}

	public void setOptInId(String optInId) {
		this.optInId = optInId;
	}

	public String getOptInServerId() {
		return optInServerId;
	}

	public void setOptInServerId(String optInServerId) {
		this.optInServerId = optInServerId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getSuccessMsg() {
		return successMsg;
	}

	public void setSuccessMsg(String successMsg) {
		this.successMsg = successMsg;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public String getSurveyUrl() {
		return surveyUrl;
	}

	public void setSurveyUrl(String surveyUrl) {
		this.surveyUrl = surveyUrl;
	}

	public boolean isWomen() {
		return isWomen;
	}

	public void setWomen(boolean isWomen) {
		this.isWomen = isWomen;
	}
}
