/*
 * Wraps one itag; Lombok makes formats with the same itag equal and hash alike.
 */
package com.bradania;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/** A stream format, keyed by its itag. */
@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class Format {
    private final int itag;
}
