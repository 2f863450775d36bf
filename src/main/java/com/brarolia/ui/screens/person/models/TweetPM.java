/*
 * A post model that wraps one Tweet and reports PostId.TWITTER_POST. Equality and hashing combine
 * the BasePostModel state with the wrapped Tweet's own equals and hashCode.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class TweetPM extends BasePostModel {

    private Tweet tweet;

    /**
     * Leaves tweet null and relies on BasePostModel's no-argument constructor.
     */
    public TweetPM() {

    }

    public TweetPM(final Long id, final Tweet tweet) {
        // The boxed id is handed to BasePostModel unchanged.
        super(id);
        this.tweet = tweet;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TweetPM)) return false;
        final TweetPM other = (TweetPM) o;
        if (!other.canEqual((Object) this)) return false;
        // Two wrappers around equal tweets still differ if their BasePostModel state differs.
        if (!super.equals(o)) return false;
        final Object this$tweet = this.tweet;
        final Object other$tweet = other.tweet;
        if (this$tweet == null ? other$tweet != null : !this$tweet.equals(other$tweet))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Adds 59 to the superclass hash, then folds in the tweet. With a null tweet the result is
        // (59 + super.hashCode()) * 59 + 43.
        int result = 59 + super.hashCode();
        final Object $tweet = this.tweet;
        result = result * 59 + ($tweet == null ? 43 : $tweet.hashCode());
        return result;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TweetPM;
    }

    public Tweet getTweet() {
        return tweet;
    }

    public void setTweet(final Tweet tweet) {
        this.tweet = tweet;
    }

    @Override
    public int getPostType () {
        return PostId.TWITTER_POST;
    }
}
