// Stand-in for flexbox (its build needs AndroidX).
package com.google.android.flexbox;

public interface JustifyContent {
    int SPACE_BETWEEN = 3;
}
