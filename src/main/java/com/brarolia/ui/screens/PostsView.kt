/*
 * Lets presenters push posts to a screen without knowing its adapter. The three defaults forward
 * replace and add to whatever providePostsAdapter returns at the moment of the call.
 */
package com.brarolia.ui.screens

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.postAdapter.PostModel

/**
 * A BaseInterface whose post list is a PostAdapter; the calls do nothing while there is none.
 */
interface PostsView : BaseInterface {
    fun providePostsAdapter(): PostAdapter?

    fun postsReplace(posts: List<PostModel>) = providePostsAdapter()?.replace(posts)
    fun postsAdd(posts: List<PostModel>) = providePostsAdapter()?.add(posts)
    fun postAdd(postModel: PostModel) = providePostsAdapter()?.add(postModel)
}
