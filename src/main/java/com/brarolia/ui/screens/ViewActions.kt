/*
 * Screen contract that forwards post-list edits to whatever providePostsAdapter returns.
 */
package com.brarolia.ui.screens

import com.brarolia.ui.interfaces.BackgroundLoadingView
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.postAdapter.PostModel

interface ViewActions : BackgroundLoadingView {
    //Base
    fun providePostsAdapter(): PostAdapter?

    fun postsReplace(posts: List<PostModel>) = providePostsAdapter()?.replace(posts)
    /**
     * Each helper is a no-op that yields null while the adapter is null, so callers need no null
     * check.
     */
    fun postsAdd(posts : List<PostModel>) = providePostsAdapter()?.add(posts)
    fun postAdd(postModel: PostModel) = providePostsAdapter()?.add(postModel)
    fun postsRemove(postModel: PostModel) = providePostsAdapter()?.remove(postModel)
    fun postsChange(postModel: PostModel) = providePostsAdapter()?.change(postModel)
}
