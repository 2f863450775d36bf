/*
 * A Gson-filled video record: a list of VideoVariant entries and a duration read from
 * "duration_millis". Two videos are equal only when their durations and variant lists both match.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video {

    List<VideoVariant> variants;
    /**
     * Integer milliseconds, going by the JSON key; it is 0 when the key is absent.
     */
    @SerializedName("duration_millis")
    int duration;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Video)) return false;
        final Video other = (Video) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.duration != other.duration) return false;
        final Object this$variants = this.variants;
        final Object other$variants = other.variants;
        // List.equals is order-sensitive and compares each VideoVariant by content type and URL.
        if (this$variants == null ? other$variants != null : !this$variants.equals(other$variants))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The duration is hashed before the variants. For example, duration 1000 with null
        // variants gives (59 + 1000) * 59 + 43 = 62524.
        int result = 1;
        result = result * 59 + this.duration;
        final Object $variants = this.variants;
        result = result * 59 + ($variants == null ? 43 : $variants.hashCode());
        return result;
    }

    /**
     * Subclasses can override this to refuse equality with plain Video objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Video;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public List<VideoVariant> getVariants() {
        return variants;
    }

    public void setVariants(final List<VideoVariant> variants) {
        this.variants = variants;
    }
}
