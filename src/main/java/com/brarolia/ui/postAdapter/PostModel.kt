/*
 * Marker type for adapter rows; delegates tell rows apart by testing it.
 */
package com.brarolia.ui.postAdapter

interface PostModel
