/*
 * Holds a player's attack statistics as a post model that getPostType tags as
 * PERSON_ATTACK_INSTAT, with hasData testing the three parameters for any non-zero summ.
 */
package com.brarolia.ui.screens.person.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.InstatParamModel

/**
 * Статистика: Атака игрока
 */
class PersonAttackPM : BasePostModel()
{
    var shoots: InstatParamModel? = null
    var gateShoots: InstatParamModel? = null
    var goals: InstatParamModel? = null
    var minToGoal = 0

    /**
     * A null parameter counts the same as a zero summ, and minToGoal is never checked here.
     */
    fun hasData(): Boolean
    {
        if (shoots != null && shoots!!.summ != 0) return true
        if (gateShoots != null && gateShoots!!.summ != 0) return true
        if (goals != null && goals!!.summ != 0) return true
        return false
    }

    override fun getPostType() = PostId.PERSON_ATTACK_INSTAT
}
