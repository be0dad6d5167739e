/*
 * Exposes one permission name as a constant nested under permission.
 */
package com.si.cutevideostatus;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.es.cutevideostatus.permission.C2D_MESSAGE";
  }
}
