/*
 * Wraps a single list of JSContent items behind a getter and a setter; the list is null until set.
 */
package com.solrotix.network.json;

import java.util.List;

public class JSMyNews
{
   private List<JSContent> contents;

   public List<JSContent> getContents()
   {
      return contents;
   }

   public void setContents(List<JSContent> contents)
   {
      this.contents = contents;
   }
}
