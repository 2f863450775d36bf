package com.brarolia.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * Upload address on the media hosting and the signature it needs.
 */
class ImageUrlResponse(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("sig")
        val sig: String? = null
)
