/*
 * Contract for match-screen data: Instat, Winline and lineup data fetched by match id, and rivals
 * fetched by rival type.
 */
package com.brarolia.data.repositories;

import com.brarolia.ui.screens.match.models.InstatModel;
import com.brarolia.ui.screens.match.models.LineupModel;
import com.brarolia.ui.screens.match.models.MatchRivalsResponse;
import com.brarolia.ui.screens.match.models.WinlineModel;

import rx.Observable;

public interface MatchRepository {
    Observable<InstatModel> getMatchInstat(String matchId);

    Observable<WinlineModel> getMatchWinline(String matchId);

    Observable<LineupModel> getMatchLineup(String matchId);

    Observable<MatchRivalsResponse> getMatchRivals(String rivalType);
}
