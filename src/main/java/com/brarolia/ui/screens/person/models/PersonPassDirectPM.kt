/*
 * Holds a player's pass counts in four directions as a post model typed PERSON_PASS_DIRECT_INSTAT.
 */
package com.brarolia.ui.screens.person.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.InstatParamModel

/**
 * Статистика: Направление передач игрока
 */
class PersonPassDirectPM : BasePostModel()
{
    var passesForward: InstatParamModel? = null
    var passesBackward: InstatParamModel? = null
    var passesLeft: InstatParamModel? = null
    var passesRight: InstatParamModel? = null

    /**
     * Returns true once any direction is non-null with a summ other than zero; if all four are
     * null or zero, for example forward at 0 and the rest null, it returns false.
     */
    fun hasData(): Boolean
    {
        if (passesForward != null && passesForward!!.summ != 0) return true
        if (passesBackward != null && passesBackward!!.summ != 0) return true
        if (passesLeft != null && passesLeft!!.summ != 0) return true
        if (passesRight != null && passesRight!!.summ != 0) return true
        return false
    }

    override fun getPostType() = PostId.PERSON_PASS_DIRECT_INSTAT
}
