package com.solrotix.analytics.data;

/**
 * Keeps track of a meta data value.
 */
public class Counter {
  private final String mTag;
  private int mCount;

  /**
   * Constructs a counter instance for tracking a meta data value.
   * 
   * @param tag
   *          Tag associated with this counter.
   */
  Counter(String tag) {
    mTag = tag;
  }

  /**
   * @return The tag associated with this counter.
   */
  public String getTag() {
    return mTag;
  }

  /**
   * Resets the counters count.
   */
  public void reset() {
    mCount = 0;
  }

  /**
   * Increments the counters count by 1.
   */
  public void increment() {
    mCount++;
  }

  /**
   * Decrements the counters count by 1.
   */
  public void decrement() {
    // There is no lower bound, so the count can go negative. Int arithmetic also wraps on
    // overflow.
    mCount--;
  }

  /**
   * @return Returns the count.
   */
  public int getCount() {
    return mCount;
  }

  /**
   * Sets the counter value to the given value.
   * 
   * @param count
   *          Value wish to set the counter to.
   */
  public void setCount(int count) {
    mCount = count;
  }
}
