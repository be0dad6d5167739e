/*
 * Binding-resource ids; the only one, _all, is 0.
 */
package com.si.cutevideostatus;

public class BR {
  public static final int _all = 0;
}
