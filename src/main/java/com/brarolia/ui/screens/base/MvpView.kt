package com.brarolia.ui.screens.base

/**
 * Marker type for activities that a BraroliaPresenter can attach to.
 */
interface MvpView
