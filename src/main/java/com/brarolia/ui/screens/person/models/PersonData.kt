/*
 * Groups a person's screen content into five lists of post models plus an optional PersonModel;
 * the lists start empty and cannot be null.
 */
package com.brarolia.ui.screens.person.models

import com.brarolia.data.models.BasePostModel
import java.util.ArrayList

class PersonData
{
    var info = ArrayList<BasePostModel>()
    var news = ArrayList<BasePostModel>()
    var video = ArrayList<BasePostModel>()
    var social = ArrayList<BasePostModel>()
    var instat = ArrayList<BasePostModel>()

    var personModel: PersonModel? = null
}
