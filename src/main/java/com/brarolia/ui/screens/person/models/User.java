/*
 * A Gson-filled author record with a display name, a screen name and a profile image URL; Tweet
 * and RetweetedStatus both hold one. Equality and hashing cover all three strings and treat two
 * nulls as equal.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

public class User {
    String name;
    /**
     * Read from the "screen_name" key, which is separate from the plain "name" key above.
     */
    @SerializedName("screen_name")
    String screenName;
    /**
     * Read from the "profile_image_url_https" key and exposed through the getter under the shorter
     * name profileImageUrl.
     */
    @SerializedName("profile_image_url_https")
    String profileImageUrl;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof User)) return false;
        final User other = (User) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        // Equal when both names are null, or when String.equals agrees.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$screenName = this.screenName;
        final Object other$screenName = other.screenName;
        if (this$screenName == null ? other$screenName != null : !this$screenName.equals(other$screenName))
            return false;
        final Object this$profileImageUrl = this.profileImageUrl;
        final Object other$profileImageUrl = other.profileImageUrl;
        if (this$profileImageUrl == null ? other$profileImageUrl != null : !this$profileImageUrl.equals(other$profileImageUrl))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With all three fields null, the result runs 1, then 1*59+43 = 102, then 102*59+43 =
        // 6061, then 6061*59+43 = 357642.
        int result = 1;
        final Object $name = this.name;
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        final Object $screenName = this.screenName;
        result = result * 59 + ($screenName == null ? 43 : $screenName.hashCode());
        final Object $profileImageUrl = this.profileImageUrl;
        result = result * 59 + ($profileImageUrl == null ? 43 : $profileImageUrl.hashCode());
        return result;
    }

    /**
     * Subclasses can override this to refuse equality with plain User objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof User;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(final String screenName) {
        this.screenName = screenName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(final String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }
}
