/*
 * Carries one video's extracted files in a SparseArray keyed by their integer itag, read through a
 * Lombok getter.
 */
package com.bradania.model;

import android.util.SparseArray;

import com.bradania.YtFile;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Extracted files of one video, by itag. */
@Getter
@AllArgsConstructor
public class YtResponse {
    private SparseArray<YtFile> ytFiles;
}
