/*
 * PersonFactory turns a person page response and Instat statistics into lists of display models
 * and stores them on PersonData. parseInfo reads only the first entry of the response, builds the
 * info, news, video and social lists, and records each shown tab title in tabsMap before calling
 * onTabsDone. parseStat sorts Instat parameters by numeric id into five stat blocks and lays them
 * out with headers and dividers, or stores a single empty-data item. The two methods share only
 * PersonData and do not call each other.
 */
package com.brarolia.ui.screens.person.factories

import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.InstatGroupModel
import com.brarolia.ui.screens.match.models.InstatParamModel
import com.brarolia.ui.screens.material.models.DescriptionPM
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.material.views.PostHeaderPM
import com.brarolia.ui.screens.news.models.NewsPM
import com.brarolia.ui.screens.other.models.EmptyDataPM
import com.brarolia.ui.screens.other.models.LineDividerPM
import com.brarolia.ui.screens.other.models.PostDividerPM
import com.brarolia.ui.screens.person.callbacks.TabsInterface
import com.brarolia.ui.screens.person.models.PersonAttackPM
import com.brarolia.ui.screens.person.models.PersonCombatStatPM
import com.brarolia.ui.screens.person.models.PersonControlStatPM
import com.brarolia.ui.screens.person.models.PersonData
import com.brarolia.ui.screens.person.models.PersonMainStatPM
import com.brarolia.ui.screens.person.models.PersonPageResponse
import com.brarolia.ui.screens.person.models.PersonPassDirectPM
import com.brarolia.ui.screens.person.models.Tweet
import com.brarolia.ui.screens.person.models.TweetPM
import com.brarolia.ui.screens.video.models.VideoPM
import com.brarolia.utils.ResUtils
import java.util.HashMap
import rx.Observable

object PersonFactory {


    /**
     * Returns without calling onTabsDone if personData, the callback or the response list is
     * missing. Each tab title is stored with the map size just before it is added, so titles
     * number in order of discovery: with a biography, no player flag and some news, info gets 0
     * and news gets 1.
     */
    fun parseInfo(personData: PersonData?, personPageResponse: PersonPageResponse, tabsCallback: TabsInterface?, tabsMap: HashMap<String, Int>) {
        if (personData == null || tabsCallback == null) return
        val list = personPageResponse.list
        if (list.isNullOrEmpty()) return
        val infoList = ArrayList<BasePostModel>()
        val newsList = ArrayList<BasePostModel>()
        val videoList = ArrayList<BasePostModel>()
        val socialList = ArrayList<BasePostModel>()
        // Only the first entry of the response is read; any later entries are ignored.
        val model = list[0]
        if (model != null) {
            // Each section has its own try, so an exception in one leaves the sections before it
            // intact. Items added to a list before the exception are still stored at the end.
            try {
                val biography = model.biography
                if (biography?.isNotEmpty() == true) {
                    val materialModel = MaterialModel()
                    materialModel.text = biography
                    infoList.add(DescriptionPM(materialModel))
                    tabsMap[ResUtils.getString(R.string.tab_info)] = tabsMap.size
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The Instat tab is registered from the player flag alone; no list is built for it
            // here, since parseStat fills instat separately.
            if (model.isPlayer) {
                tabsMap[ResUtils.getString(R.string.tab_instat)] = tabsMap.size
            }
            try {
                if (model.news != null) {
                    val list = model.news!!.list
                    if (list.isNullOrEmpty().not()) {
                        var item: MaterialModel
                        var i = 0
                        val size = list!!.size
                        while (i < size) {
                            item = list[i]
                            newsList.add(NewsPM(item))
                            // A divider follows every item except the one at the last index, so
                            // three distinct news items give five entries: news, divider, news,
                            // divider, news.
                            if (list.indexOf(item) != size - 1)
                                newsList.add(LineDividerPM())
                            i++
                        }
                        if (newsList.isNotEmpty())
                            tabsMap[ResUtils.getString(R.string.tab_news)] = tabsMap.size
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (model.videos != null) {
                    val list = model.videos!!.list
                    if (list.isNullOrEmpty().not()) {
                        var item: MaterialModel
                        var i = 0
                        val size = list!!.size
                        while (i < size) {
                            item = list[i]
                            videoList.add(VideoPM(54, VideoPM(item)))
                            if (list.indexOf(item) != size - 1)
                                videoList.add(LineDividerPM())
                            i++
                        }
                        // The tab is registered only when the list gained items, which the
                        // non-empty check above already ensures.
                        if (videoList.isNotEmpty())
                            tabsMap[ResUtils.getString(R.string.tab_video)] = tabsMap.size
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Both a null timeline and an empty one skip this block.
                if (model.twitterTimeline?.isNullOrEmpty() == false) {
                    val list = model.twitterTimeline
                    var tweet: Tweet?
                    var i = 0
                    val size = list!!.size
                    while (i < size) {
                        tweet = list[i]
                        // Null tweets are dropped, and unlike news and video no dividers are
                        // inserted.
                        if (tweet != null)
                            socialList.add(TweetPM(tweet.id, tweet))
                        i++
                    }
                    // The social tab appears only if at least one tweet was non-null.
                    if (socialList.isNotEmpty())
                        tabsMap[ResUtils.getString(R.string.tab_social)] = tabsMap.size
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The lists are assigned even when empty. If the first entry is null, all four lists are
        // empty and onTabsDone is still called.
        personData.info = infoList
        personData.news = newsList
        personData.video = videoList
        personData.social = socialList
        tabsCallback.onTabsDone()
    }

    /**
     * With no group or no parameters, instat becomes a single "no info" item and no stat blocks
     * are built.
     */
    fun parseStat(personData: PersonData?, instatGroupModel: InstatGroupModel?) {
        if (personData == null) return
        val items = ArrayList<BasePostModel>()
        if (instatGroupModel == null) {
            items.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
            personData.instat = items
            return
        }
        // The parameters are copied into a new list before they are iterated.
        val instatList = ArrayList(instatGroupModel.parameters)
        if (instatList.isEmpty()) {
            items.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
            personData.instat = items
            return
        }
        val main = PersonMainStatPM()
        var list = PersonCombatStatPM()
        var attack = PersonAttackPM()
        var ball = PersonControlStatPM()
        var pass = PersonPassDirectPM()
        // Single-element arrays hold the values that handleParameter updates while routing
        // parameters.
        val minToGoal = intArrayOf(0)
        val minutesPlaying = intArrayOf(0)

        // Routes each Instat parameter to its stat block by parameter id
        fun handleParameter(model: InstatParamModel) {
            when (model.id) {
                32 -> main.yellowParam = model
                33 -> main.redParam = model
                385 -> main.gamesParam = model
                -1 -> {
                    main.minutesParam = model
                    minutesPlaying[0] = model.summ!!
                }

                17 -> list.topWin = model
                19 -> list.intercepts = model
                29 -> list.removals = model
                286 -> list.downWin = model
                36 -> list.topAll = model
                285 -> list.downAll = model
                64 -> ball.scoring = model
                483 -> ball.threeThird = model
                484 -> ball.twoThird = model
                485 -> ball.oneThird = model
                486 -> ball.threeThirdSuccess = model
                487 -> ball.twoThirdSuccess = model
                488 -> ball.oneThirdSuccess = model
                406 -> pass.passesForward = model
                407 -> pass.passesBackward = model
                408 -> pass.passesLeft = model
                409 -> pass.passesRight = model
                // minToGoal is integer minutes per goal: 900 minutes and 3 goals give 300, and
                // 1000 and 3 give 333. It uses the minutes seen so far, so if id 25 comes before
                // id -1 in the list, minutesPlaying is still 0 and minToGoal stays 0.
                25 -> {
                    attack.goals = model
                    if (model.summ != 0)
                        minToGoal[0] = minutesPlaying[0] / model.summ!!
                }

                61 -> attack.shoots = model
                49 -> attack.gateShoots = model
                280 -> list.blocks = model
            }
        }
        // Observable.from with no scheduler emits synchronously, so every parameter is routed
        // before the blocks below are checked.
        Observable.from(instatList).subscribe { handleParameter(it) }
        // The main block is always added, followed by a divider, even if none of its ids were
        // present.
        items.add(main)
        items.add(PostDividerPM())
        // Each later block is shown only if hasData is true, as a header, the block and a divider.
        // The order is fixed: combat, attack, control, then pass direction, which gets no trailing
        // divider.
        if (list.hasData()) {
            items.add(PostHeaderPM(ResUtils.getString(R.string.person_combat), true))
            items.add(list)
            items.add(PostDividerPM())
        }
        if (attack.hasData()) {
            items.add(PostHeaderPM(ResUtils.getString(R.string.person_attack), true))
            // minToGoal is copied onto the attack block only when that block is shown.
            attack.minToGoal = minToGoal[0]
            items.add(attack)
            items.add(PostDividerPM())
        }
        if (ball.hasData()) {
            items.add(PostHeaderPM(ResUtils.getString(R.string.person_control), true))
            items.add(ball)
            items.add(PostDividerPM())
        }
        if (pass.hasData()) {
            items.add(PostHeaderPM(ResUtils.getString(R.string.person_pass_direct), true))
            items.add(pass)
        }
        // At this point items holds at least the main block and a divider, so instat is always
        // replaced.
        if (items.isNotEmpty()) {
            personData.instat = items
        }
    }

}
