/*
 * Declares the display calls a public-profile presenter makes: filling fields, toggling saving,
 * save, lock and data visibility, and showing or clearing per-field validation errors. Every field
 * value, including the birth date, is passed in as a ready string.
 */
package com.brarolia.ui.screens.profileData.interfaces

import com.brarolia.ui.screens.base.BraroliaMvpView

interface ProfilePublicView : BraroliaMvpView {
    fun setPhone(phone: String)
    fun setNickName(nickName: String)
    fun setSaveEnabled(enabled: Boolean)
    fun setSaving(saving: Boolean)
    fun setGenderMale()
    fun setGenderFemale()
    fun setBirthDate(birthDate: String)
    fun hideAllErrors()
    fun showNickNameError(error: String)
    fun showBirthDateError(error: String)
    fun setDataVisible(visible: Boolean)
    fun setLocked(locked: Boolean)
    fun setSuccessResult()
    fun setName(name: String)
    fun setLastName(lastName: String)
    fun setPatronymic(patronymic: String)
    fun showNameError(error: String)
    fun showLastNameError(error: String)
    fun showPatronymicError(error: String)

}
