/*
 * A map from options to values that also serves as a Key. Reads fall back to each option's
 * default, and digesting passes every stored entry to its option's updater.
 */
package com.bumptech.glide.load;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class e_2 implements Key {
  public final ArrayMap<d_2<?>, Object> b = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void g(d_2<T> option, Object value, MessageDigest digest) {
    option.g((T) value, digest);
  }

  @SuppressWarnings("unchecked")
  public <T> T c(d_2<T> option) {
    // containsKey is checked first so that a stored null comes back as null instead of being
    // replaced by the default.
    return b.containsKey(option) ? (T) b.get(option) : option.c();
  }

  public <T> e_2 f(d_2<T> option, T value) {
    b.put(option, value);
    return this;
  }

  public void d(e_2 options) {
    // Entries from options overwrite entries here that share the same option.
    b.putAll((SimpleArrayMap<d_2<?>, Object>) options.b);
  }

  public e_2 e(d_2<?> option) {
    b.remove(option);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof e_2) {
      e_2 other = (e_2) o;
      return b.equals(other.b);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return b.hashCode();
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Entries are digested in the map's index order, one option at a time.
    for (int i = 0; i < b.size(); i++) {
      g(b.keyAt(i), b.valueAt(i), messageDigest);
    }
  }

  @Override
  public String toString() {
    return "Options{values=" + b + '}';
  }
}
