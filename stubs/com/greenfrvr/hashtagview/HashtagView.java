// Stand-in for hashtag-view (not served): one clickable TextView per item.
package com.greenfrvr.hashtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags get no styling and all sit in one LinearLayout, where the library styles them and wraps
 * them into rows as the width runs out.
 */
public class HashtagView extends LinearLayout {
    public interface DataTransform<T> {
        CharSequence prepare(T item);
    }

    public interface TagsClickListener {
        void onItemClicked(Object item);
    }

    private final List<TagsClickListener> listeners = new ArrayList<>();

    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setData(List<T> list, DataTransform<T> transform) {
        removeAllViews();
        for (T item : list) {
            TextView tag = new TextView(getContext());
            tag.setText(transform.prepare(item));
            tag.setOnClickListener(v -> {
                for (TagsClickListener listener : listeners) listener.onItemClicked(item);
            });
            addView(tag);
        }
    }

    public void addOnTagClickListener(TagsClickListener listener) {
        listeners.add(listener);
    }
}
