/*
 * Holds shared enums used as nested types, such as Fields.PostType.
 */
package com.brarolia.data;

public class Fields {
    /** Screen a post is shown on. */
    public enum PostType { MAIN_SCREEN, PRIMARY_SCREEN }
}
