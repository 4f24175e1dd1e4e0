/*
 * A typed, named option made of a non-empty string key, a default value, and an updater that
 * writes the key bytes and a value into a MessageDigest. Identity rests on the key alone, and the
 * key's bytes are encoded once and then cached.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class d_2<T> {
  /**
   * Ignores all its arguments, so options built with it add nothing to a digest for their value.
   */
  public static final b_2<Object> e = new b_2<Object>() {
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
      // Intentionally empty.
    }
  };
  public final T a;
  public final b_2<T> b;
  public final String c;
  /**
   * Set lazily by d(); volatile so other threads see the array once it is stored.
   */
  public volatile byte[] d;

  public d_2(String key, T defaultValue, b_2<T> updater) {
    this.c = Preconditions.checkNotEmpty(key);
    this.a = defaultValue;
    this.b = Preconditions.checkNotNull(updater);
  }

  public static <T> d_2<T> a(String key, T defaultValue,
      b_2<T> updater) {
    return new d_2<>(key, defaultValue, updater);
  }

  /**
   * Options from f and e get the no-op updater, so their values never reach a digest through g.
   */
  public static <T> d_2<T> f(String key, T defaultValue) {
    return new d_2<>(key, defaultValue, d_2.<T>b());
  }

  @SuppressWarnings("unchecked")
  public static <T> d_2<T> e(String key) {
    return new d_2<>(key, /*defaultValue=*/ (T) null, d_2.<T>b());
  }

  public T c() {
    return a;
  }

  public final byte[] d() {
    // Two threads may both encode the key; the arrays hold the same bytes, so whichever is kept
    // gives the same result.
    if (d == null) {
      d = c.getBytes(Key.CHARSET);
    }
    return d;
  }

  public void g(T value, MessageDigest messageDigest) {
    b.a(d(), value, messageDigest);
  }

  @SuppressWarnings("unchecked")
  public static <T> b_2<T> b() {
    return (b_2<T>) e;
  }

  @Override
  public boolean equals(Object o) {
    // Equality ignores the default and the updater: two options with the same key are equal.
    if (o instanceof d_2) {
      d_2<?> other = (d_2<?>) o;
      return c.equals(other.c);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return c.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + c + '\'' + '}';
  }

  public interface b_2<T> {
    void a(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
