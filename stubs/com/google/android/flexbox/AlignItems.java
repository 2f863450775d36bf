// Stand-in for flexbox (its build needs AndroidX).
package com.google.android.flexbox;

public interface AlignItems {
    int CENTER = 2;
}
