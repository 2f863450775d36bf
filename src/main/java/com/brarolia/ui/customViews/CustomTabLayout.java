/*
 * TabLayout that hides itself when it holds exactly one tab and otherwise gives each tab a minimum
 * width equal to an even share of the screen width. initTabMinWidth runs again after each measure,
 * after binding to a ViewPager and after each addTab, so visibility and widths follow the current
 * tab count.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ViewUtils;

public class CustomTabLayout extends TabLayout {
    private static final String TAG = CustomTabLayout.class.getSimpleName();
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initTabMinWidth();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        initTabMinWidth();
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
        initTabMinWidth();
    }

    public void initTabMinWidth() {
        // With no tabs there is nothing to size, and visibility is left as it is.
        if (getTabCount() == 0) {
            return;
        }
        // With a single tab the whole strip is hidden and no widths are set.
        if (getTabCount() == 1) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }
        int width = ViewUtils.getScreenWidth();
        // Integer division: a 1080 px screen with 4 tabs gives 270 px each, and with 7 tabs gives
        // 154, dropping the remainder.
        int tabMinWidth = width / getTabCount();

        try {
            // Assumes the first child is the ViewGroup holding the tab views. A different type
            // throws ClassCastException, and a null child throws on getChildCount, and both are
            // caught and logged below.
            ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

            for (int i = 0; i < slidingTabStrip.getChildCount(); ++i) {
                View tabView = slidingTabStrip.getChildAt(i);

                if (tabView != null) {
                    // This is only a minimum, so a tab with wider content still grows past it.
                    tabView.setMinimumWidth(tabMinWidth);
                }
            }
        } catch (Exception e) {
            LogUtils.printStack(e);
        }
    }
}
