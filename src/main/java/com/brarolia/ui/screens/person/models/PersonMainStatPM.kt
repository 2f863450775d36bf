/*
 * Holds a player's main statistics as four optional parameters on a post model tagged
 * PERSON_MAIN_INSTAT.
 */
package com.brarolia.ui.screens.person.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.InstatParamModel

/**
 * Статистика: Основная статистика
 */
class PersonMainStatPM : BasePostModel()
{
    var gamesParam: InstatParamModel? = null
    var minutesParam: InstatParamModel? = null
    var yellowParam: InstatParamModel? = null
    var redParam: InstatParamModel? = null

    /**
     * Of the models in this group, only this one has no hasData method.
     */
    override fun getPostType() = PostId.PERSON_MAIN_INSTAT
}
