/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.brarolia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brarolia.mobile.permission.C2D_MESSAGE";
    }
}
