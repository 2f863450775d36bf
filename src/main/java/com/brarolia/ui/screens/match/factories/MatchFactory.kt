/*
 * Turns a loaded match and its separate responses into the flat lists of display rows behind each
 * tab of a match screen. parseMatchData fills the info, online, photo and video lists of MatchData
 * from its MatchModel. In a map the caller owns, it also records each tab title with the next free
 * index, then notifies the callback. The rivals, instat and lineup lists are filled by their own
 * public methods, each taking its own response. Every builder clears its target list first, so
 * calling it again replaces its rows rather than appending to them. Sections without data either
 * add nothing or add one "no info" placeholder.
 */
package com.brarolia.ui.screens.match.factories

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.BasePostModel
import com.brarolia.data.models.ContentModelsFactory
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.screens.match.models.AllGoalsPM
import com.brarolia.ui.screens.match.models.GuestMatch
import com.brarolia.ui.screens.match.models.InstatFoulsPM
import com.brarolia.ui.screens.match.models.InstatHoldPM
import com.brarolia.ui.screens.match.models.InstatModel
import com.brarolia.ui.screens.match.models.InstatParamModel
import com.brarolia.ui.screens.match.models.InstatParamPM
import com.brarolia.ui.screens.match.models.LineupModel
import com.brarolia.ui.screens.match.models.LineupPM
import com.brarolia.ui.screens.match.models.MatchData
import com.brarolia.ui.screens.match.models.MatchInfoModel
import com.brarolia.ui.screens.match.models.MatchInfoPM
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.match.models.MatchNoGoalsPM
import com.brarolia.ui.screens.match.models.MatchPhotosPM
import com.brarolia.ui.screens.match.models.MatchPlayersPM
import com.brarolia.ui.screens.match.models.MatchRefereesPM
import com.brarolia.ui.screens.match.models.MatchRivalsLastMatches
import com.brarolia.ui.screens.match.models.MatchRivalsResponse
import com.brarolia.ui.screens.match.models.MatchRivalsScore
import com.brarolia.ui.screens.match.models.MatchRivalsStatistic
import com.brarolia.ui.screens.match.models.MatchStreamPM
import com.brarolia.ui.screens.match.models.MatchSubheadPM
import com.brarolia.ui.screens.match.models.MatchVideoCategoriesPM
import com.brarolia.ui.screens.match.models.MatchVideoPM
import com.brarolia.ui.screens.match.models.MomentPM
import com.brarolia.ui.screens.match.models.RivalsHistoryPM
import com.brarolia.ui.screens.match.models.RivalsLastMatchesPM
import com.brarolia.ui.screens.match.models.RivalsMatch
import com.brarolia.ui.screens.match.models.RivalsTournamentStatisticPM
import com.brarolia.ui.screens.material.views.PostHeaderPM
import com.brarolia.ui.screens.other.models.EmptyDataPM
import com.brarolia.ui.screens.other.models.EmptyPM
import com.brarolia.ui.screens.other.models.PostDividerPM
import com.brarolia.ui.screens.person.callbacks.TabsInterface
import com.brarolia.ui.screens.person.models.PersonModel
import com.brarolia.ui.screens.video.models.VideoRubricShort
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import kotlin.math.max

object MatchFactory {

    private val TAG = MatchFactory::class.java.simpleName

    /**
     * Builds the tab set in a fixed order: info, online, instat, rivals, lineup, photo, video.
     * Each tab is added only when its condition holds, and its index is the map size at the time
     * it is added. For example, if info and photo qualify but online does not, info gets 0 and
     * photo gets 1. A title already in the map is overwritten with the current size.
     */
    fun parseMatchData(matchData: MatchData?, tabsInterface: TabsInterface, tabsMap: HashMap<String, Int>) {
        // A null MatchData or a null matchModel ends the call without calling onTabsDone.
        if (matchData == null) return

        val matchModel = matchData.matchModel

        matchModel?.let {
            // Each parse step has its own try, so a failure in one section only drops that tab.
            // The other tabs are still built, and the callback still fires.
            try {
                parseInfo(matchData, it)
                if (!matchData.info.isEmpty()) {
                    val tabInfo = ResUtils.getString(R.string.tab_info)
                    // The info tab is added only when parseInfo produced at least one row.
                    tabsMap[tabInfo] = tabsMap.size
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }

            try {
                // The online list is parsed only for a Russian locale. In any other locale it is
                // not refreshed, and no online tab is added.
                val isRu = BraroliaApp.getAppScope()
                        .getInstance(PreferenceRepository::class.java)
                        .getLocale()
                        .language == "ru"
                if (isRu) {
                    parseOnline(matchData, it)

                    if (!matchData.online.isEmpty()) {
                        val tabInfo = ResUtils.getString(R.string.tab_online)
                        tabsMap[tabInfo] = tabsMap.size
                    }
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }

            // This block is not inside a try, so an exception here leaves the method before photo,
            // video, status and onTabsDone are reached. The instat tab needs the Russian locale,
            // but the rivals and lineup tabs are added whenever hasInstat is true. Their lists are
            // filled later by parseRivals, parseInstat and parseLineup.
            if (matchModel.hasInstat()) {
                val isRu = BraroliaApp.getAppScope()
                        .getInstance(PreferenceRepository::class.java)
                        .getLocale()
                        .language == "ru"
                if (isRu) {
                    val tabInfo = ResUtils.getString(R.string.tab_instat)
                    tabsMap[tabInfo] = tabsMap.size
                }

                val tabSquad = ResUtils.getString(R.string.tab_rivals)
                tabsMap[tabSquad] = tabsMap.size

                val tabLineup = ResUtils.getString(R.string.tab_lineup)
                tabsMap[tabLineup] = tabsMap.size
            }

            try {
                parsePhoto(matchData, matchModel)

                if (!matchData.photo.isEmpty()) {
                    val tabInfo = ResUtils.getString(R.string.tab_photo)
                    tabsMap[tabInfo] = tabsMap.size
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }

            try {
                parseVideo(matchData, matchModel)

                if (!matchData.video.isEmpty()) {
                    val tabInfo = ResUtils.getString(R.string.tab_video)
                    tabsMap[tabInfo] = tabsMap.size
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }

            // The status is copied only after all sections have been parsed.
            matchData.status = matchModel.status

            // Runs after every tab index is assigned, so the receiver sees the complete map.
            tabsInterface.onTabsDone()
        }
    }

    /**
     * Always leaves exactly one row: a LineupPM for the model, or a "no info" placeholder when the
     * model is null.
     */
    fun parseLineup(matchData: MatchData, lineupModel: LineupModel?) {
        val lineup = matchData.lineup

        lineup.clear()

        if (lineupModel == null) {
            lineup += EmptyDataPM(ResUtils.getString(R.string.no_info), null)
        } else {
            lineup += LineupPM(lineupModel)
        }
    }

    /**
     * Reorders the tournament table entries so that the Brarolia side always comes first, matching
     * colors.first. A missing team counts as 0 for wins, draws, losses and points, and as position
     * 1.
     */
    private fun parseRivalsPosition(
        output: ArrayList<BasePostModel>,
        rivalsStatistic: MatchRivalsStatistic?,
        colors: Pair<Int, Int>,
        braroliaSecond: Boolean
    ) {
        // Adds nothing, not even the divider, when the statistic is absent.
        rivalsStatistic ?: return

        // braroliaSecond is passed as the negation of the first team's brarolia flag. So when the
        // first team is not Brarolia, the second team's entry is read as the Brarolia side.
        val braroliaData = if (braroliaSecond) rivalsStatistic.secondTeam else rivalsStatistic.firstTeam
        val opponentData = if (braroliaSecond) rivalsStatistic.firstTeam else rivalsStatistic.secondTeam

        val braroliaWins = braroliaData?.wins ?: 0
        val opponentWins = opponentData?.wins ?: 0
        // Draws and losses are kept as Double, as InstatParamModel expects, and are converted back
        // to Int only for the totals.
        val braroliaDraws = braroliaData?.draws?.toDouble() ?: 0.0
        val opponentDraws = opponentData?.draws?.toDouble() ?: 0.0
        val braroliaPosition = braroliaData?.currentPosition ?: 1
        val opponentPosition = opponentData?.currentPosition ?: 1
        val braroliaLoses = braroliaData?.loses?.toDouble() ?: 0.0
        val opponentLoses = opponentData?.loses?.toDouble() ?: 0.0
        val braroliaPoints = braroliaData?.points ?: 0
        val opponentPoints = opponentData?.points ?: 0

        // The bold span covers as many leading characters as the point count has digits, and the
        // rest is greyed. This relies on getPointsName starting with the number itself. For
        // example, 12 points makes the first 2 characters bold.
        val pointsBrarolia = ResUtils.getPointsName(braroliaPoints).run {
            SpannableString(this).also {
                val braroliaPointsLength = braroliaPoints.toString().length
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    braroliaPointsLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    ForegroundColorSpan(ResUtils.getColor(R.color.blackColorOpaque40)),
                    braroliaPointsLength,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val pointsOpponent = ResUtils.getPointsName(opponentPoints).run {
            SpannableString(this).also {
                val opponentPointsLength = opponentPoints.toString().length
                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    opponentPointsLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    ForegroundColorSpan(ResUtils.getColor(R.color.blackColorOpaque40)),
                    opponentPointsLength,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Table positions go into the firstPoints and secondPoints arguments, while the styled
        // point strings go into the name arguments.
        output += RivalsTournamentStatisticPM(
            firstPoints = braroliaPosition,
            firstPointsName = pointsBrarolia,
            secondPoints = opponentPosition,
            secondPointsName = pointsOpponent,
            colors = colors
        )

        // The fifth argument is the sum of both sides. For example, 3 wins and 5 wins give 8.
        output += InstatParamPM(
            InstatParamModel(
                0,
                ResUtils.getString(R.string.wins),
                braroliaWins.toDouble(),
                opponentWins.toDouble(),
                braroliaWins + opponentWins,
                null
            ),
            colors.first,
            colors.second
        )
        output += InstatParamPM(
            InstatParamModel(
                0,
                ResUtils.getString(R.string.draws),
                braroliaDraws,
                opponentDraws,
                (braroliaDraws + opponentDraws).toInt(),
                null
            ),
            colors.first,
            colors.second
        )
        output += InstatParamPM(
            InstatParamModel(
                0,
                ResUtils.getString(R.string.loses),
                braroliaLoses,
                opponentLoses,
                (braroliaLoses + opponentLoses).toInt(),
                null
            ),
            colors.first,
            colors.second
        )

        // A divider always closes the section once the statistic is present.
        output.add(PostDividerPM())
    }

    /**
     * Builds the recent-form strip for both teams and adds it, followed by a divider, only if
     * either team has at least one past match.
     */
    private fun parseRivalsCurrentForm(
        output: ArrayList<BasePostModel>,
        lastMatches: MatchRivalsLastMatches?,
        currentTeamIds: Pair<Long, Long>
    ) {
        lastMatches ?: return

        val modelsFirst = mutableListOf<RivalsMatch>()
        val modelsSecond = mutableListOf<RivalsMatch>()

        // For the first team's list, a match whose first side has that team's id is marked NONE,
        // and any other match is marked SECOND. A missing team id is compared as 0.
        lastMatches.firstTeam?.forEach { matchInfo ->
            val currentTeam = matchInfo.firstTeam
            val opponentTeam = matchInfo.secondTeam
            val guest = if (currentTeamIds.first == (currentTeam?.id ?: 0)) GuestMatch.NONE else GuestMatch.SECOND
            val currentLogo = currentTeam?.logo ?: ""
            val opponentLogo = opponentTeam?.logo ?: ""
            val currentScore = currentTeam?.score ?: 0
            val opponentScore = opponentTeam?.score ?: 0
            // The caption always shows the scores in the order the past match lists its sides, for
            // example "2:1", whichever side the current team was.
            val caption = "$currentScore:$opponentScore"

            modelsFirst += RivalsMatch(guest, currentLogo, opponentLogo, caption)
        }

        lastMatches.secondTeam?.forEach { matchInfo ->
            val currentTeam = matchInfo.firstTeam
            val opponentTeam = matchInfo.secondTeam
            // The second team's list uses the same test with currentTeamIds.second, but marks the
            // other case FIRST instead of SECOND.
            val guest = if (currentTeamIds.second == (currentTeam?.id ?: 0)) GuestMatch.NONE else GuestMatch.FIRST
            val currentLogo = currentTeam?.logo ?: ""
            val opponentLogo = opponentTeam?.logo ?: ""
            val currentScore = currentTeam?.score ?: 0
            val opponentScore = opponentTeam?.score ?: 0
            val caption = "$currentScore:$opponentScore"

            modelsSecond += RivalsMatch(guest, currentLogo, opponentLogo, caption)
        }

        if (modelsFirst.isNotEmpty() || modelsSecond.isNotEmpty()) {
            output += RivalsLastMatchesPM(modelsFirst, modelsSecond)
            output += PostDividerPM()
        }
    }

    /**
     * Adds the head-to-head list and, when a score summary exists, one wins row with draws nested
     * inside it.
     */
    private fun parseRivalsHistory(
        output: ArrayList<BasePostModel>,
        history: List<MatchModel>?,
        score: MatchRivalsScore?,
        colors: Pair<Int, Int>,
        currentTeamIds: Pair<Long, Long>
    ) {
        // Without history nothing is added, even if a score is present.
        history ?: return

        // With history but no score, only this row is added.
        output += RivalsHistoryPM(history)

        score ?: return

        // Picks the score entry whose id equals the match's first team id, and otherwise falls
        // back to the score's secondTeam. The opponent is then the entry that was not picked.
        val braroliaData = if (currentTeamIds.first == (score.firstTeam?.id ?: 0)) score.firstTeam else score.secondTeam
        // The opponent is whichever side of the score is not the first team's side
        val opponentData = if (braroliaData?.id == (score.firstTeam?.id ?: 0)) score.secondTeam else score.firstTeam

        val braroliaWins = braroliaData?.wins?.toDouble() ?: 0.0
        val opponentWins = opponentData?.wins?.toDouble() ?: 0.0
        val braroliaDraws = braroliaData?.draws?.toDouble() ?: 0.0
        val opponentDraws = opponentData?.draws?.toDouble() ?: 0.0
        // Both the wins row and the nested draws row use the total match count as their total, not
        // a sum of sides. For example, 10 matches with 4 and 3 wins and 3 draws.
        val matchesCount = score.matches ?: 0

        output += (InstatParamPM(
            InstatParamModel(
                0,
                ResUtils.getString(R.string.wins),
                braroliaWins,
                opponentWins,
                matchesCount,
                InstatParamModel(
                    0,
                    ResUtils.getString(R.string.draws),
                    braroliaDraws,
                    opponentDraws,
                    matchesCount,
                    null
                )
            ),
            colors.first,
            colors.second
        ))
    }

    /**
     * Rebuilds the rivals list in this order: recent form, table position, head-to-head. Colors
     * and ids always follow the match's first and second team.
     */
    fun parseRivals(matchData: MatchData, rivalsResponse: MatchRivalsResponse) {
        val rivals = matchData.rivals

        rivals.clear()

        // The team colors come from the MatchModel's own team entries, not from the rivals
        // response.
        val colorFirst = ViewUtils.parseColor(matchData.matchModel.firstTeam.color.orEmpty())
        val colorSecond = ViewUtils.parseColor(matchData.matchModel.secondTeam.color.orEmpty())
        val colors = Pair(colorFirst, colorSecond)
        val team1 = matchData.matchModel.firstTeam.id
        val team2 = matchData.matchModel.secondTeam.id
        val currentTeamIds = Pair(team1, team2)

        parseRivalsCurrentForm(rivals, rivalsResponse.lastMatches, currentTeamIds)
        parseRivalsPosition(
            rivals,
            rivalsResponse.tournamentStatistic,
            colors,
            !matchData.matchModel.firstTeam.brarolia
        )
        parseRivalsHistory(
            rivals,
            rivalsResponse.history,
            rivalsResponse.score,
            colors,
            currentTeamIds
        )

        // Adds a single placeholder when none of the three sections added a row.
        if (rivals.isEmpty()) {
            rivals += EmptyDataPM(ResUtils.getString(R.string.no_info), null)
        }
    }

    /**
     * Rebuilds the instat list from parameter groups. The group titled with the literal below
     * becomes a compact summary block. Every other group becomes a header followed by one row per
     * parameter.
     */
    fun parseInstat(matchData: MatchData, instatModel: InstatModel?) {
        val instat = matchData.instat

        instat.clear()

        // A missing model or an empty group list yields only the "no info" placeholder.
        if (instatModel == null || instatModel.getParameterGroups().isNullOrEmpty()) {
            instat += EmptyDataPM(ResUtils.getString(R.string.no_info), null)
            return
        }

        // Fetched again so the compiler can treat groups as non-null below. It is already known to
        // be non-empty here.
        val groups = instatModel.getParameterGroups()
        if (groups.isNullOrEmpty()) return

        val firstTeam = instatModel.getFirstTeam()
        val secondTeam = instatModel.getSecondTeam()

        // Groups with a null title or no parameters are skipped without adding anything.
        groups.forEach { data ->
            val title = data.title
            if (title == null) return@forEach

            val list = data.parameters

            if (list.isNullOrEmpty()) return@forEach

            // The title is compared ignoring case.
            if (title.equals("Общее", true)) {
                val foulsPm = InstatFoulsPM()
                val paramPm = InstatParamPM()
                val holdPm = InstatHoldPM()

                // 0: ball possession, 32: yellow cards, 33: red cards
                list.forEach { model ->
                    when (model.id) {
                        // Ids that are not matched below are ignored. If an id occurs more than
                        // once, the last occurrence wins.
                        0 -> {
                            holdPm.firstTeamBallHold = model.roundedFirstTeamValue
                            holdPm.secondTeamBallHold = model.roundedSecondTeamValue
                        }
                        32 -> {
                            foulsPm.firstTeamYellow = model.roundedFirstTeamValue
                            foulsPm.secondTeamYellow = model.roundedSecondTeamValue
                        }
                        33 -> {
                            foulsPm.firstTeamRed = model.roundedFirstTeamValue
                            foulsPm.secondTeamRed = model.roundedSecondTeamValue
                        }
                        // If no parameter has this id, paramPm keeps whatever its no-argument
                        // constructor sets.
                        13 -> paramPm.parameter = model
                    }
                }

                // A team missing from the model is drawn in dark grey.
                if (firstTeam != null) {
                    paramPm.firstTeamColor = firstTeam.hexColor
                    holdPm.firstTeamColor = firstTeam.hexColor
                } else {
                    paramPm.firstTeamColor = Color.DKGRAY
                    holdPm.firstTeamColor = Color.DKGRAY
                }
                if (secondTeam != null) {
                    paramPm.secondTeamColor = secondTeam.hexColor
                    holdPm.secondTeamColor = secondTeam.hexColor
                } else {
                    paramPm.secondTeamColor = Color.DKGRAY
                    holdPm.secondTeamColor = Color.DKGRAY
                }

                // The summary rows are added in this fixed order whatever the parameter order, and
                // they always end with a divider.
                instat += holdPm
                instat += PostDividerPM()
                instat += foulsPm
                instat += paramPm
                instat += PostDividerPM()
            } else {
                // The header is added even though every row below it comes from the same group.
                instat += PostHeaderPM(title, true)

                list.forEach { model ->
                    val pm = InstatParamPM(model)

                    // Uses the same dark-grey fallback per side as the summary block.
                    if (firstTeam != null) {
                        pm.firstTeamColor = firstTeam.hexColor
                    } else {
                        pm.firstTeamColor = Color.DKGRAY
                    }
                    if (secondTeam != null) {
                        pm.secondTeamColor = secondTeam.hexColor
                    } else {
                        pm.secondTeamColor = Color.DKGRAY
                    }

                    instat += pm

                    // A divider follows a group's last parameter unless the group is the last one
                    // in the list.
                    if (list.indexOf(model) == list.size - 1 && groups.indexOf(data) != groups.size - 1) {
                        instat += PostDividerPM()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the info list in this order: match facts, goals or a no-goals row, main players,
     * reserve players, then referees. Each section is added only when it has data.
     */
    private fun parseInfo(matchData: MatchData, matchModel: MatchModel) {
        val firstTeam = matchModel.firstTeam
        val info = matchData.info

        info.clear()

        // Null when the first team is missing. The player rows below unwrap it with !!, so any
        // player list requires a first team.
        val isBrarolia = firstTeam?.isBrarolia
        // Tournament, stadium and visitors are each set only when present. Empty titles and a
        // visitor count of 0 are left out.
        val matchTestPM = MatchInfoPM()

        matchModel.tournament?.title?.takeIf { it.isNotEmpty() }?.let {
            matchTestPM.tournament = MatchInfoModel(ResUtils.getString(R.string.tournament), it)
        }
        matchModel.location?.takeIf { it.isNotEmpty() }?.let {
            matchTestPM.location = MatchInfoModel(ResUtils.getString(R.string.stadium), it)
        }
        matchModel.visitors.takeIf { it != 0 }?.let {
            matchTestPM.visitors = MatchInfoModel(ResUtils.getString(R.string.visitors), it.toString())
        }
        // The facts row and its divider appear only if at least one fact was set.
        if (!matchTestPM.isEmpty()) {
            info += matchTestPM
            info += PostDividerPM()
        }

        // The let block ends in a Unit-valued +=, so the run branch below executes only when goals
        // are null or empty.
        matchModel.goals.takeIf { !it.isNullOrEmpty() }?.let { goals ->
            val allGoalsPM = AllGoalsPM()

            allGoalsPM.goals = goals
            if (firstTeam != null) {
                allGoalsPM.isBraroliaFirst = firstTeam.isBrarolia
            }

            info += allGoalsPM
            info += PostDividerPM()
        } ?: run {
            // A match with status "FUTURE" shows no no-goals row.
            if (!ViewUtils.equalsString(matchModel.status, "FUTURE")) {
                info += MatchNoGoalsPM()
                info += PostDividerPM()
            }
        }

        val mainBraroliaPlayers = matchModel.mainBraroliaPlayers
        // Brarolia players are flagged before rows are built. This mutates the shared PersonModel
        // objects in matchModel.
        mainBraroliaPlayers?.forEach { model ->
            model.brarolia = true
            // Besides brarolia, empty is also set to true on each main Brarolia player.
            model.empty = true
        }
        // Players of the other team are left unflagged.
        val otherPlayers = matchModel.otherPlayers

        if (!mainBraroliaPlayers.isNullOrEmpty() || !otherPlayers.isNullOrEmpty()) {
            info.add(PostHeaderPM(ResUtils.getString(R.string.main_players), true))

            // One row is built per index up to the longer list. For example, 11 and 10 players
            // give 11 rows, and the last row has a null on one side.
            val maxCount = max(mainBraroliaPlayers?.size ?: 0, otherPlayers?.size ?: 0)

            for (i in 0 until maxCount) {
                // A 16-unit spacer goes before the first row and another after the last. A single
                // row gets both.
                if (i == 0) info.add(EmptyPM(16f, -1, false))

                // createPlayers puts the Brarolia player on the side that matches the first team's
                // flag.
                info.add(createPlayers(i, mainBraroliaPlayers, otherPlayers, isBrarolia!!))

                if (i == maxCount - 1) info.add(EmptyPM(16f, -1, false))
            }

            info += PostDividerPM()
        }

        // Reserves are flagged and laid out the same way as the main players.
        val reserveBraroliaPlayers = matchModel.reserveBraroliaPlayers
        reserveBraroliaPlayers?.forEach {
            it.brarolia = true
            it.empty = true
        }
        val reserveOtherPlayers = matchModel.reserveOtherPlayers

        // Reserves get their own header, spacers and closing divider.
        if (!reserveBraroliaPlayers.isNullOrEmpty() || !reserveOtherPlayers.isNullOrEmpty()) {
            info.add(PostHeaderPM(ResUtils.getString(R.string.reserve_players), true))

            val maxCount = max(reserveBraroliaPlayers?.size ?: 0, reserveOtherPlayers?.size ?: 0)

            for (i in 0 until maxCount) {
                if (i == 0) info.add(EmptyPM(16f, -1, false))

                info.add(createPlayers(i, reserveBraroliaPlayers, reserveOtherPlayers, isBrarolia!!))

                if (i == maxCount - 1) info.add(EmptyPM(16f, -1, false))
            }
            info += PostDividerPM()
        }

        // The main referee is taken directly from the model, while assistants and the other
        // referee are picked from otherReferees.
        var mainReferee = matchModel.mainReferee
        var assistant1: PersonModel? = null
        var assistant2: PersonModel? = null
        var otherReferee: PersonModel? = null
        val referees = matchModel.otherReferees

        // A referee whose profession equals the assistant literal is placed by position. Index 0
        // becomes assistant1, and any later index overwrites assistant2. Any other profession
        // overwrites otherReferee, and a null profession is skipped. For example, [assistant,
        // assistant, inspector] fills assistant1, assistant2 and otherReferee in that order.
        if (!referees.isNullOrEmpty()) {
            val size = referees.size

            for (i in 0 until size) {
                val person = referees[i]
                person.profession?.let { profession ->
                    when {
                        ViewUtils.equalsString(profession, "Помощник судьи") -> {
                            if (i == 0) assistant1 = person
                            else assistant2 = person
                        }
                        else -> otherReferee = person
                    }
                }
            }
        }

        // Each name is the first and last name joined by a space, and stays null when that referee
        // is absent.
        var mainRefereeName: String? = null
        var assistantRefereeFirstName: String? = null
        var assistantRefereeSecondName: String? = null
        var otherRefereeName: String? = null

        // Set when any of the four referees exists. Only then are the subhead and the referees row
        // added, with no trailing divider.
        var hasReferees = false

        mainReferee?.let {
            hasReferees = true
            mainRefereeName = it.firstName + " " + it.lastName
        }
        assistant1?.let {
            hasReferees = true
            assistantRefereeFirstName = it.firstName + " " + it.lastName
        }
        assistant2?.let {
            hasReferees = true
            assistantRefereeSecondName = it.firstName + " " + it.lastName
        }
        otherReferee?.let {
            hasReferees = true
            otherRefereeName = it.firstName + " " + it.lastName
        }

        if (hasReferees) {
            info += MatchSubheadPM(null)
            info += MatchRefereesPM(
                mainRefereeName,
                assistantRefereeFirstName,
                assistantRefereeSecondName,
                otherRefereeName
            )
        }
    }

    /**
     * Rebuilds the online list: an optional stream row first, then one row per moment that has a
     * displayable time.
     */
    private fun parseOnline(matchData: MatchData, matchModel: MatchModel) {
        val online = matchData.online

        online.clear()

        // The stream row needs both a live match and a non-null broadcast.
        if (matchModel.isLive) {
            matchModel.broadcast?.let {
                online += MatchStreamPM(it)
            }
        }

        // Each moment keeps its id, time, description, type and first gallery photo. Only the
        // fields that belong to its type are then copied over.
        matchModel.moments?.takeIf { it.isNotEmpty() }?.let { momentModels ->
            momentModels.forEach { momentModel ->
                val momentPM = MomentPM(
                    momentModel.id,
                    momentModel.time,
                    momentModel.description,
                    momentModel.type,
                    ContentModelsFactory.getFirstPhotoFromGallery(momentModel.gallery)
                )

                // Unknown or null types keep only the base fields.
                momentModel.type?.let { type ->
                    when (type) {
                        "CARD" -> {
                            momentPM.received = momentModel.received
                            momentPM.cardType = momentModel.cardType
                        }
                        "SUBSTITUTE" -> {
                            momentPM.removed = momentModel.removed
                            momentPM.added = momentModel.added
                        }
                        "PENALTY" -> {
                            momentPM.player = momentModel.player
                            momentPM.isSuccess = momentModel.isSuccess
                        }
                        "GOAL" -> {
                            momentPM.passed = momentModel.passed
                            momentPM.scored = momentModel.scored
                            momentPM.team = momentModel.team
                        }
                        "OWN_GOAL" -> {
                            momentPM.scored = momentModel.scored
                        }
                        "REMOVAL" -> {
                            momentPM.removed = momentModel.removed
                        }
                        "OFFSIDE" -> {
                            momentPM.player = momentModel.player
                        }
                        "CORNER" -> {
                            momentPM.player = momentModel.player
                        }
                        "FREE_KICK" -> {
                            momentPM.player = momentModel.player
                        }
                        "SHOT" -> {
                            momentPM.player = momentModel.player
                        }
                        "ADDED_TIME" -> {
                            momentPM.half = momentModel.half
                            momentPM.minutes = momentModel.minutes
                        }
                    }
                }

                // A moment whose getTime() is null or empty is not added, even after its fields
                // are filled.
                momentPM.getTime()?.takeIf { it.isNotEmpty() }?.let {
                    online += momentPM
                }
            }
        }
    }

    /**
     * Pairs each photo with the one after it, so every photo except the first appears twice. For
     * example, 3 photos give (0,1), (1,2) and (2,null).
     */
    private fun parsePhoto(matchData: MatchData, matchModel: MatchModel) {
        val photo = matchData.photo

        photo.clear()

        matchModel.gallery?.takeIf { it.isNotEmpty() }?.let { gallery ->
            gallery.indices.forEach { index ->
                val nextIndex = index + 1
                // The last photo has no successor and is paired with null.
                val nextPhoto = if (nextIndex != gallery.size) gallery[nextIndex] else null
                photo += MatchPhotosPM(gallery[index], nextPhoto)
            }
        }
    }

    /**
     * Rebuilds one categories row listing every rubric, plus a map from rubric id to that rubric's
     * paired video rows.
     */
    private fun parseVideo(matchData: MatchData, matchModel: MatchModel) {
        val video = matchData.video
        val videoCatMap = matchData.videoCatMap

        // Both outputs are cleared together so the categories row and the map never mix old and
        // new rubrics.
        video.clear()
        videoCatMap.clear()

        matchModel.matchVideos?.takeIf { it.isNotEmpty() }?.let { matchVideos ->
            val rubrics = ArrayList<VideoRubricShort>()

            // Every rubric is listed, even one without videos, but only rubrics with videos get a
            // map entry.
            matchVideos.forEach { videoRubric ->
                rubrics += videoRubric.createShort()

                videoRubric.videos?.takeIf { it.isNotEmpty() }?.let { videos ->
                    val rubricVideos = ArrayList<BasePostModel>()

                    videos.indices.forEach { index ->
                        val nextIndex = index + 1
                        // Videos are paired with their successors the same way photos are, and the
                        // last one is paired with null.
                        val nextVideo = if (nextIndex != videos.size) videos[nextIndex] else null
                        rubricVideos += MatchVideoPM(videos[index], nextVideo)
                    }
                    // A repeated rubric id replaces the earlier entry.
                    videoCatMap.put(videoRubric.id, rubricVideos)
                }
            }

            // At most one categories row is ever added.
            if (rubrics.isNotEmpty()) video += MatchVideoCategoriesPM(rubrics)
        }
    }

    /**
     * Returns the pair at the given row index. A side with no player at that index gets null. When
     * isBrarolia is false, the Brarolia player is placed second so that the order matches the team
     * order of the match.
     */
    private fun createPlayers(position: Int,
                              brarolia: ArrayList<PersonModel>?,
                              enemy: ArrayList<PersonModel>?,
                              isBrarolia: Boolean): MatchPlayersPM {
        // An index beyond either list, or a null list, gives null for that side instead of
        // throwing.
        return run {
            val braroliaTeamPlayer = if (brarolia != null && position < brarolia.size) {
                brarolia[position]
            } else {
                null
            }
            val otherTeamPlayer = if (enemy != null && position < enemy.size) {
                enemy[position]
            } else {
                null
            }

            // The Brarolia player goes first when isBrarolia is true, and second otherwise.
            if (isBrarolia) {
                MatchPlayersPM(braroliaTeamPlayer, otherTeamPlayer)
            } else {
                MatchPlayersPM(otherTeamPlayer, braroliaTeamPlayer)
            }
        }
    }
}
