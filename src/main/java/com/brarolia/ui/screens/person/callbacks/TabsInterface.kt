/*
 * Callbacks a person screen implements; PersonFactory.parseInfo calls onTabsDone after storing its
 * tab lists.
 */
package com.brarolia.ui.screens.person.callbacks

import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.BaseInterface

interface TabsInterface : BaseInterface {
    fun incrementPosts(posts: ArrayList<BasePostModel>)
    fun onBindTabPosts()
    fun onTabsDone()
    fun onUpdatePost(postModel: BasePostModel)
}
