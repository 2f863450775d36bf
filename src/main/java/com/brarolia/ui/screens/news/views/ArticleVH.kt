/*
 * Shows an article post as a horizontal ViewPager of pages with a page indicator, and keeps the
 * selected page when the holder is bound again. The holder sizes the pager and also acts as the
 * listener that ArticlePagerAdapter (built with this) calls when a page's text height is measured.
 * Because it also listens for page changes, onPageSelected records the current page and
 * bindToModel restores it.
 */
package com.brarolia.ui.screens.news.views

import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.main.adapters.ArticlePagerAdapter
import com.brarolia.ui.screens.news.models.ArticlePM
import com.brarolia.utils.Resize
import com.brarolia.utils.ViewUtils
import kotlinx.android.synthetic.main.article_post.view.*

class ArticleVH(parent: ViewGroup) :
        BasePostViewHolder(parent, R.layout.article_post), ArticlePostView.RecalculateSizeListener, ViewPager.OnPageChangeListener {
    companion object {
        private val TAG = ArticleVH::class.java.simpleName
    }

    private var articlePM: ArticlePM? = null
    private var currentPage = 0

    // Receives this holder as its RecalculateSizeListener, so measured text heights come back
    // through onTextSizeRecalculated.
    private val pagerAdapter: ArticlePagerAdapter = ArticlePagerAdapter(this)

    init {
        itemView.vpMaterials.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 1
            (layoutParams as LinearLayout.LayoutParams).height = Resize.getBigHeight() + resources.getDimension(R.dimen.article_text_height).toInt()
            requestLayout()
        }
        itemView.page_indicator.setOnPageChangeListener(this)
        // The holder listens on both the indicator and the pager, so onPageSelected keeps
        // currentPage up to date.
        itemView.vpMaterials.addOnPageChangeListener(this)
        itemView.page_indicator.setViewPager(itemView.vpMaterials)
    }

    override fun bindToModel(model: BasePostModel) {
        // ViewUtils.equals decides whether this is the model already bound; if so, nothing is
        // reset.
        if (ViewUtils.equals(articlePM, model)) return
        if (!isCorrectModel(model)) return
        // isCorrectModel has already passed, so the null branch only satisfies the cast.
        articlePM = if (model is ArticlePM) model else null
        val articleModels = articlePM?.models
        // A null or empty models list leaves the pager and indicator as they were.
        if (articleModels?.isNotEmpty() == true) {
            pagerAdapter.setData(articleModels)
            itemView.page_indicator.visibility = if (articleModels.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // currentPage carries over from earlier binds, so it is restored only if it fits the
            // new list. For example, page 2 with two models is skipped.
            if (currentPage < articleModels.size) {
                itemView.vpMaterials.setCurrentItem(currentPage, false)
            }
        }
    }

    override fun isCorrectModel(model: BasePostModel): Boolean {
        return model is ArticlePM
    }

    override fun onTextSizeRecalculated(newHeight: Int) {
        (itemView.vpMaterials.layoutParams as LinearLayout.LayoutParams).height = Resize.getBigHeight() + newHeight
        itemView.vpMaterials.requestLayout()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
    }

}
