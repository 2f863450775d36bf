// Stand-in for flexbox (its build needs AndroidX).
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
