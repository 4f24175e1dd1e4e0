package com.solrotix.network.json;

/**
 * Betting odds for one event. All numbers are boxed, so an absent value stays null rather than
 * reading as 0.
 */
public class JSOdds {

	private Integer favoriteId;
	private String favorite;
	private Integer underdogId;
	private String underdog;
	/**
	 * The initial values sit beside the current overUnder and spread, so both lines can be shown
	 * side by side.
	 */
	private Double initialOverUnder;
	private Double initialSpread;
	private Double overUnder;
	private Double price;
	private Double spread;	
	/**
	 * Casino data is held as its own object, not flattened into these fields.
	 */
	private JSCasino casino;
	
	/**
	 * @return the favoriteId
	 */
	public Integer getFavoriteId() {
		return favoriteId;
	}
	/**
	 * @param favorite the favoriteId to set
	 */
	public void setFavoriteId(Integer favorite) {
		this.favoriteId = favorite;
	}
	/**
	 * @return the favorite
	 */
	public String getFavorite() {
		return favorite;
	}
	/**
	 * @param favorite the favorite to set
	 */
	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}
	/**
	 * @return the underdogId
	 */
	public Integer getUnderdogId() {
		return underdogId;
	}
	/**
	 * @param underdogId the underdogId to set
	 */
	public void setUnderdogId(Integer underdogId) {
		this.underdogId = underdogId;
	}
	/**
	 * @return the underdog
	 */
	public String getUnderdog() {
		return underdog;
	}
	/**
	 * @param underdog the underdog to set
	 */
	public void setUnderdog(String underdog) {
		this.underdog = underdog;
	}
	/**
	 * @return the initialOverUnder
	 */
	public Double getInitialOverUnder() {
		return initialOverUnder;
	}
	/**
	 * @param initialOverUnder the initialOverUnder to set
	 */
	public void setInitialOverUnder(Double initialOverUnder) {
		this.initialOverUnder = initialOverUnder;
	}
	/**
	 * @return the initialSpread
	 */
	public Double getInitialSpread() {
		return initialSpread;
	}
	/**
	 * @param initialSpread the initialSpread to set
	 */
	public void setInitialSpread(Double initialSpread) {
		this.initialSpread = initialSpread;
	}
	/**
	 * @return the overUnder
	 */
	public Double getOverUnder() {
		return overUnder;
	}
	/**
	 * @param overUnder the overUnder to set
	 */
	public void setOverUnder(Double overUnder) {
		this.overUnder = overUnder;
	}
	/**
	 * @return the price
	 */
	public Double getPrice() {
		return price;
	}
	/**
	 * @param price the price to set
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	/**
	 * @return the spread
	 */
	public Double getSpread() {
		return spread;
	}
	/**
	 * @param spread the spread to set
	 */
	public void setSpread(Double spread) {
		this.spread = spread;
	}
	/**
	 * Null when the payload carries no casino data.
	 */
	public JSCasino getCasino() {
		return casino;
	}
	public void setCasino(JSCasino jsCasino) {
		this.casino = jsCasino;
	}
}
