/*
 * Creates one shared instance lazily on the first call and returns that same instance afterwards.
 */
package com.ralraren.zhqz.module.home.main;

public final class Singleton {
  private static Singleton instance;
  public static Singleton getInstance() {
    if (instance == null) {
      instance = new Singleton();
    }
    return instance;
  }
}
