/*
 * Gives the video screen contract a default loading toggle for progressView.
 */
package com.brarolia.ui.screens.videoRubric.interfaces

import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.utils.extensions.visible

interface VideoInterface : RecyclerActionsMvpView {
    fun onLoading(state: Boolean) {
        // If progressView is null, the call does nothing.
        if (state) progressView?.visible(true)
        else progressView?.visible(false)
    }

}
