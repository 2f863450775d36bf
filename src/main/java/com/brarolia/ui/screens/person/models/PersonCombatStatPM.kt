/*
 * Holds a player's combat statistics as seven optional parameters on a post model that getPostType
 * tags as PERSON_COMBAT_INSTAT.
 */
package com.brarolia.ui.screens.person.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.InstatParamModel

/**
 * Статистика: Единоборства игрока
 */
class PersonCombatStatPM : BasePostModel()
{
    var topAll: InstatParamModel? = null
    var topWin: InstatParamModel? = null
    var downAll: InstatParamModel? = null
    var downWin: InstatParamModel? = null
    var removals: InstatParamModel? = null
    var blocks: InstatParamModel? = null
    var intercepts: InstatParamModel? = null

    /**
     * Returns true at the first parameter, in declaration order, that is non-null with a non-zero
     * summ, so setting only blocks with summ 3 still gives true; all null or zero gives false.
     */
    fun hasData(): Boolean
    {
        if (topAll != null && topAll!!.summ != 0) return true
        if (topWin != null && topWin!!.summ != 0) return true
        if (downAll != null && downAll!!.summ != 0) return true
        if (downWin != null && downWin!!.summ != 0) return true
        if (removals != null && removals!!.summ != 0) return true
        if (blocks != null && blocks!!.summ != 0) return true
        if (intercepts != null && intercepts!!.summ != 0) return true
        return false
    }

    override fun getPostType() = PostId.PERSON_COMBAT_INSTAT
}
