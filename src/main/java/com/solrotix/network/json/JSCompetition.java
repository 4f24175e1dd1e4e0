/*
 * Data holder for one competition: simple values for clock, date, id, period, name, match type and
 * time validity, raw Jackson JsonNode trees for odds, status, situation, weight class and stats,
 * and lists of competitors and broadcasts.
 */
package com.solrotix.network.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

/**
 * Represents the JSON against Competition in the API.
 */
public class JSCompetition
{
   /**
    * Clock and date are kept as unparsed strings; any time arithmetic has to parse them first.
    */
   private String clock;

   private String date;

   /**
    * The boxed Long, Integer and Boolean fields stay null when unset, so unboxing them without a
    * null check throws NullPointerException.
    */
   private Long id;

   private Integer period;

   private String name;

   private String matchType;

   private Boolean timeValid;

   /**
    * Kept as an untyped JsonNode tree, so whatever nested shape arrives is held as is, and callers
    * walk it with Jackson's get or path calls instead of typed getters.
    */
   private JsonNode odds;

   private JsonNode status;

   private JsonNode situation;

   private JsonNode weightClass;

   private JsonNode stats;

   /**
    * Null when never set, so an absent list differs from an empty one; callers iterating it must
    * check for null first.
    */
   private List<JSCompetitor> competitors;

   private List<JSBroadcast> broadcasts;

   public Boolean getTimeValid()
   {
      return timeValid;
   }

   public void setTimeValid(Boolean timeValid)
   {
      this.timeValid = timeValid;
   }

   public JsonNode getOdds()
   {
      return odds;
   }

   public void setOdds(JsonNode odds)
   {
      this.odds = odds;
   }

   public List<JSBroadcast> getBroadcasts()
   {
      return broadcasts;
   }

   public void setBroadcasts(List<JSBroadcast> broadcasts)
   {
      this.broadcasts = broadcasts;
   }

   public JsonNode getStatus()
   {
      return status;
   }

   public void setStatus(JsonNode status)
   {
      this.status = status;
   }

   public String getClock()
   {
      return clock;
   }

   public void setClock(String clock)
   {
      this.clock = clock;
   }

   public List<JSCompetitor> getCompetitors()
   {
      return competitors;
   }

   public void setCompetitors(List<JSCompetitor> competitors)
   {
      this.competitors = competitors;
   }

   public String getDate()
   {
      return date;
   }

   public void setDate(String date)
   {
      this.date = date;
   }

   public Long getId()
   {
      return id;
   }

   public void setId(Long id)
   {
      this.id = id;
   }

   public Integer getPeriod()
   {
      return period;
   }

   public void setPeriod(Integer period)
   {
      this.period = period;
   }

   public JsonNode getWeightClass()
   {
      return weightClass;
   }

   public void setWeightClass(JsonNode weightClass)
   {
      this.weightClass = weightClass;
   }

   public String getName()
   {
      return name;
   }

   /**
    * The matchType getter and setter sit apart from each other, here and at the end of the class,
    * but they work like the other plain pairs.
    */
   public String getMatchType() { return matchType; }

   public void setName(String name)
   {
      this.name = name;
   }

   public JsonNode getSituation()
   {
      return situation;
   }

   public void setSituation(JsonNode situation)
   {
      this.situation = situation;
   }

   public JsonNode getStats()
   {
      return stats;
   }

   public void setStats(JsonNode stats)
   {
      this.stats = stats;
   }

   public void setMatchType(String matchType) { this.matchType = matchType; }
}
