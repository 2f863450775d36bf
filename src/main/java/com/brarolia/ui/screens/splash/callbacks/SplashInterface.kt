/*
 * Callbacks the splash presenter calls on its view: config ready or missing, banner, language
 * selection.
 */
package com.brarolia.ui.screens.splash.callbacks

import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.material.models.MaterialModel

interface SplashInterface : BaseInterface {
    fun onConfigDone()

    fun onBannerShow(materialModel: MaterialModel)

    fun onMissConfig()

    fun showLanguageSelect()
}
