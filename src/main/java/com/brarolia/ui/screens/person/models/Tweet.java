/*
 * A Gson-filled record of a single post: numeric id, retweet and favorite counts, text, creation
 * time, author User, an optional nested RetweetedStatus and ExtendedEntities. Equality and hashing
 * cover every field and reach into User, RetweetedStatus and ExtendedEntities through their own
 * equals and hashCode. A change anywhere in that nested data changes both results. TweetPM wraps
 * one of these as a BasePostModel.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

public class Tweet{

    /**
     * A primitive long, so a missing "id" key leaves it 0 rather than null.
     */
    long id;
    @SerializedName("retweet_count")
    int retweetCount;
    @SerializedName("favorite_count")
    int favoriteCount;
    String text;
    @SerializedName("created_at")
    String createdAt;
    User user;
    /**
     * Stays null when the JSON has no "retweeted_status" object.
     */
    @SerializedName("retweeted_status")
    RetweetedStatus retweetedStatus;
    @SerializedName("extended_entities")
    ExtendedEntities extendedEntities;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Tweet)) return false;
        final Tweet other = (Tweet) o;
        if (!other.canEqual((Object) this)) return false;
        // Primitives are compared first, so a mismatched id or count returns before any string or
        // nested object is compared.
        if (this.id != other.id) return false;
        if (this.retweetCount != other.retweetCount) return false;
        if (this.favoriteCount != other.favoriteCount) return false;
        final Object this$text = this.text;
        final Object other$text = other.text;
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
        final Object this$createdAt = this.createdAt;
        final Object other$createdAt = other.createdAt;
        if (this$createdAt == null ? other$createdAt != null : !this$createdAt.equals(other$createdAt))
            return false;
        final Object this$user = this.user;
        final Object other$user = other.user;
        // Delegates to User.equals, which compares the name, screen name and image URL.
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        final Object this$retweetedStatus = this.retweetedStatus;
        final Object other$retweetedStatus = other.retweetedStatus;
        // Delegates to RetweetedStatus.equals, which compares that status's own user, time,
        // entities and counts.
        if (this$retweetedStatus == null ? other$retweetedStatus != null : !this$retweetedStatus.equals(other$retweetedStatus))
            return false;
        final Object this$extendedEntities = this.extendedEntities;
        final Object other$extendedEntities = other.extendedEntities;
        if (this$extendedEntities == null ? other$extendedEntities != null : !this$extendedEntities.equals(other$extendedEntities))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final long $id = this.id;
        // Folds the long into an int by XOR-ing its upper 32 bits into the lower ones, since >>>
        // binds tighter than ^. For example, id 4294967297 (2^32 + 1) gives 1 ^ 4294967297 =
        // 4294967296, which casts to 0.
        result = result * 59 + (int) ($id >>> 32 ^ $id);
        result = result * 59 + this.retweetCount;
        result = result * 59 + this.favoriteCount;
        final Object $text = this.text;
        // A null reference adds 43, and a non-null one adds its own hashCode.
        result = result * 59 + ($text == null ? 43 : $text.hashCode());
        final Object $createdAt = this.createdAt;
        result = result * 59 + ($createdAt == null ? 43 : $createdAt.hashCode());
        final Object $user = this.user;
        result = result * 59 + ($user == null ? 43 : $user.hashCode());
        final Object $retweetedStatus = this.retweetedStatus;
        result = result * 59 + ($retweetedStatus == null ? 43 : $retweetedStatus.hashCode());
        final Object $extendedEntities = this.extendedEntities;
        result = result * 59 + ($extendedEntities == null ? 43 : $extendedEntities.hashCode());
        return result;
    }

    /**
     * Subclasses can override this to refuse equality with plain Tweet objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Tweet;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getRetweetCount() {
        return retweetCount;
    }

    public void setRetweetCount(final int retweetCount) {
        this.retweetCount = retweetCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(final int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public User getUser() {
        return user;
    }

    public void setUser(final User user) {
        this.user = user;
    }

    public RetweetedStatus getRetweetedStatus() {
        return retweetedStatus;
    }

    public void setRetweetedStatus(final RetweetedStatus retweetedStatus) {
        this.retweetedStatus = retweetedStatus;
    }

    public ExtendedEntities getExtendedEntities() {
        return extendedEntities;
    }

    public void setExtendedEntities(final ExtendedEntities extendedEntities) {
        this.extendedEntities = extendedEntities;
    }
}
