/*
 * Holds a null check that throws NullPointerException without a message.
 */
package com.bradania.internal;

public class Utils {

    public static <T> void checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }

}
