/*
 * Declares one custom permission name as a string constant.
 */
package com.zennolio.anganglicai;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zennolio.anganglicai.permission.JPUSH_MESSAGE";
  }
}
