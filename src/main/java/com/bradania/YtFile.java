package com.bradania;

/** Represents a potential download */
public class YtFile {

    private String url = "";
    private Format format;

    /**
     * Package-private so only extraction code creates files; url may be null here despite the
     * empty default.
     */
    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    /** Returns the url where this media can be downloaded */
    public String getUrl() {
        return url;
    }

    /** Returns the format of this Media */
    public Format getFormat() {
        return format;
    }

    /** Returns the meta (same as format) of this Media */
    @Deprecated
    public Format getMeta() {
        return format;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        YtFile ytFile = (YtFile) o;

        // Null-tolerant comparison: two files with null formats and equal urls are equal.
        if (format != null ? !format.equals(ytFile.format) : ytFile.format != null) {
            return false;
        }
        return url != null ? url.equals(ytFile.url) : ytFile.url == null;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, so it hashes the same two fields and maps null to
        // zero.
        int result = format != null ? format.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YtFile{" +
                "format=" + format +
                ", url='" + url + '\'' +
                '}';
    }
}
