/*
 * Holds a player's control statistics as seven optional parameters on a post model whose
 * getPostType yields PERSON_CONTROL_INSTAT.
 */
package com.brarolia.ui.screens.person.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.InstatParamModel

/**
 * Статистика: Контроль игрока
 */
class PersonControlStatPM : BasePostModel()
{
    var oneThird: InstatParamModel? = null
    var oneThirdSuccess: InstatParamModel? = null
    var twoThird: InstatParamModel? = null
    var twoThirdSuccess: InstatParamModel? = null
    var threeThird: InstatParamModel? = null
    var threeThirdSuccess: InstatParamModel? = null
    var scoring: InstatParamModel? = null

    /**
     * True when at least one of the seven parameters exists and has a summ other than zero, so a
     * negative summ also counts; null fields are skipped, so a model with nothing set reports no
     * data.
     */
    fun hasData(): Boolean
    {
        if (oneThird != null && oneThird!!.summ != 0) return true
        if (oneThirdSuccess != null && oneThirdSuccess!!.summ != 0) return true
        if (twoThird != null && twoThird!!.summ != 0) return true
        if (twoThirdSuccess != null && twoThirdSuccess!!.summ != 0) return true
        if (threeThird != null && threeThird!!.summ != 0) return true
        if (threeThirdSuccess != null && threeThirdSuccess!!.summ != 0) return true
        if (scoring != null && scoring!!.summ != 0) return true
        return false
    }

    override fun getPostType() = PostId.PERSON_CONTROL_INSTAT
}
