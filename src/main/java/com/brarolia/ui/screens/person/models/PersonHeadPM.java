/*
 * Post model for a header row in a person list: its id is the title's hash code, and its post type
 * is fixed to the team profession header.
 */
package com.brarolia.ui.screens.person.models;

import android.util.Log;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PersonHeadPM extends BasePostModel {
    private static final String TAG = PersonHeadPM.class.getSimpleName();

    private String title;

    public PersonHeadPM(String title) {
        this.title = title;
        // A null title leaves id untouched here, as the no-arg constructor also does.
        if (title != null) {
            id = title.hashCode();
            Log.d(TAG, "PersonHeadPM: " + title + " / " + id);
        }
    }

    @Override
    public int getPostType() {
        return PostId.TEAM_PROFESSION_HEADER_POST;
    }
}
