/*
 * View contract through which the greeting presenter passes on the stored language code.
 */
package com.brarolia.ui.screens.language.presenters

interface LanguageGreetingInterface {

    fun setCurrentLanguage(lang: String)

}
