/*
 * A Gson-filled record of a nested status: its author, creation time, extended entities, and
 * favorite and retweet counts. Each annotated field is read from the snake_case JSON key named on
 * it. Equality and hashing cover every field, treat two nulls as equal, and rely on canEqual to
 * stay symmetric across subclasses.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

public class RetweetedStatus {

    User user;
    /**
     * Kept as the raw string from the JSON; nothing here parses it.
     */
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("extended_entities")
    ExtendedEntities extendedEntities;
    @SerializedName("favorite_count")
    int favoriteCount;
    @SerializedName("retweet_count")
    int retweetCount;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RetweetedStatus)) return false;
        final RetweetedStatus other = (RetweetedStatus) o;
        // Checked from the other side so a subclass that narrows canEqual is not equal to a plain
        // RetweetedStatus.
        if (!other.canEqual((Object) this)) return false;
        final Object this$user = this.user;
        final Object other$user = other.user;
        // The null-safe form: equal when both are null, or when the User objects' own equals
        // agrees.
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        final Object this$createdAt = this.createdAt;
        final Object other$createdAt = other.createdAt;
        if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt))
            return false;
        final Object this$extendedEntities = this.extendedEntities;
        final Object other$extendedEntities = other.extendedEntities;
        if (this$extendedEntities == null ? other$extendedEntities != null : !this$extendedEntities.equals(other$extendedEntities))
            return false;
        // The counts are compared last, as plain ints.
        if (this.favoriteCount != other.favoriteCount) return false;
        if (this.retweetCount != other.retweetCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With every
        // reference null and both counts 0, the steps run 1, 102, 6061, 357642, 21100878,
        // 1244951802.
        int result = 1;
        final Object $user = this.user;
        result = result * 59 + ($user == null ? 43 : $user.hashCode());
        final Object $createdAt = this.createdAt;
        result = result * 59 + ($createdAt == null ? 43 : $createdAt.hashCode());
        final Object $extendedEntities = this.extendedEntities;
        result = result * 59 + ($extendedEntities == null ? 43 : $extendedEntities.hashCode());
        result = result * 59 + this.favoriteCount;
        result = result * 59 + this.retweetCount;
        return result;
    }

    /**
     * Subclasses can override this to refuse equality with plain RetweetedStatus objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof RetweetedStatus;
    }

    public User getUser() {
        return user;
    }

    public void setUser(final User user) {
        this.user = user;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public ExtendedEntities getExtendedEntities() {
        return extendedEntities;
    }

    public void setExtendedEntities(final ExtendedEntities extendedEntities) {
        this.extendedEntities = extendedEntities;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(final int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getRetweetCount() {
        return retweetCount;
    }

    public void setRetweetCount(final int retweetCount) {
        this.retweetCount = retweetCount;
    }
}
