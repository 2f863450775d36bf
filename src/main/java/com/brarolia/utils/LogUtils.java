package com.brarolia.utils;

import android.support.annotation.Nullable;

// Логирование отключено: методы ничего не делают
public class LogUtils {

    /**
     * Intentionally empty so callers can keep logging calls without output.
     */
    public static void printStack(Throwable ex) {
    }

    public static void e(@Nullable String message) {
    }
}
