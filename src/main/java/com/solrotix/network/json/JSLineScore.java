/*
 * Holds one line-score entry: a score string and boxed integers for set score, period and
 * tie-break score, all through plain getters and setters.
 */
package com.solrotix.network.json;

/**
 * Represents the JSON against LineScore in the API.
 */
public class JSLineScore
{
   private String score;

   /**
    * Integer fields stay null when absent, so a missing tie-break score can be told apart from a
    * score of 0.
    */
   private Integer setScore;

   private Integer period;

   private Integer tieBreakScore;

   public String getScore()
   {
      return score;
   }

   public void setScore(String score)
   {
      this.score = score;
   }

   public Integer getSetScore()
   {
      return setScore;
   }

   public void setSetScore(Integer setScore)
   {
      this.setScore = setScore;
   }

   public Integer getPeriod()
   {
      return period;
   }

   public void setPeriod(Integer period)
   {
      this.period = period;
   }

   public Integer getTieBreakScore()
   {
      return tieBreakScore;
   }

   public void setTieBreakScore(Integer tieBreakScore)
   {
      this.tieBreakScore = tieBreakScore;
   }
}
