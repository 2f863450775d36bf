/*
 * Models a toolbar header row with a forTabs flag. Both constructors set the id to -7. Equality
 * ignores base-class fields, so any two instances with the same flag are equal.
 */
package com.brarolia.ui.screens.other.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class ToolbarHeadPM extends BasePostModel {
    private boolean forTabs;

    public ToolbarHeadPM() {
        this(false);
    }

    public ToolbarHeadPM(final boolean forTabs) {
        this.forTabs = forTabs;
        setId(-7L);
    }

    @Override
    public int getPostType() {
        return PostId.TOOLBAR_HEADER;
    }
}
