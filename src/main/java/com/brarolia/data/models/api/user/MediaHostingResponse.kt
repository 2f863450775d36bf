package com.brarolia.data.models.api.user

/**
 * Reply of the media hosting to an upload; no field is read.
 */
class MediaHostingResponse
