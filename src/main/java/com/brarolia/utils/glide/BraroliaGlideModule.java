package com.brarolia.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Makes Glide generate GlideApp. */
@GlideModule
public final class BraroliaGlideModule extends AppGlideModule {
}
