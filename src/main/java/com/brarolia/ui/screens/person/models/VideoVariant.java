/*
 * A Gson-filled entry that pairs a content type, read from "content_type", with a URL; Video holds
 * a list of these. Equality and hashing use both strings, so two variants match only when each
 * string is equal or both are null.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

public class VideoVariant {
    @SerializedName("content_type")
    String contentType;
    /**
     * Matched to the JSON key "url" by its field name.
     */
    String url;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VideoVariant)) return false;
        final VideoVariant other = (VideoVariant) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$contentType = this.contentType;
        final Object other$contentType = other.contentType;
        // Null-safe comparison, where two null content types count as equal.
        if (this$contentType == null ? other$contentType != null : !this$contentType.equals(other$contentType))
            return false;
        final Object this$url = this.url;
        final Object other$url = other.url;
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null, the result runs 1, then 102, then 6061.
        int result = 1;
        final Object $contentType = this.contentType;
        result = result * 59 + ($contentType == null ? 43 : $contentType.hashCode());
        final Object $url = this.url;
        result = result * 59 + ($url == null ? 43 : $url.hashCode());
        return result;
    }

    /**
     * Subclasses can override this to refuse equality with plain VideoVariant objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VideoVariant;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
