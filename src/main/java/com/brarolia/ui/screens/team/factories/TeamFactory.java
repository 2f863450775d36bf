/*
 * Turns a TeamResponse into one page per team: each page starts with a toolbar header, then for
 * every profession a heading followed by an item per player. The map step stores each team's title
 * in a one-element array, and onNext reads it when building that team's page. The pages collect in
 * a list that goes to the callback on completion. Observable.from runs here with no scheduler, so
 * all of this happens synchronously before parse returns.
 */
package com.brarolia.ui.screens.team.factories;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.person.models.PersonHeadPM;
import com.brarolia.ui.screens.person.models.PersonItemPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.person.models.PersonsTeamPage;
import com.brarolia.ui.screens.team.callbacks.TeamInterface;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.ui.screens.team.models.TeamProfession;
import com.brarolia.ui.screens.team.models.TeamResponse;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class TeamFactory {
    private static final String TAG = "TeamFactory";

    public static void parse(TeamResponse response, TeamInterface callback) {
        // Without a callback the pages would go nowhere, so nothing is built; a null or empty team
        // list likewise returns without calling onPagesCreated.
        if (callback == null) return;
        ArrayList<Team> list = response.getList();
        if (null == list || list.isEmpty()) {
            return;
        }

        // title of the team whose professions are emitted next
        final String[] currentTeam = {null};
        final ArrayList<PersonsTeamPage> teamsPages = new ArrayList<>();

        Observable.from(list)
                .map(team -> {
                    // Runs just before onNext receives this team's professions, and emission is
                    // synchronous, so the title stored here is the one paired with the page built
                    // next.
                    currentTeam[0] = team.getTitle();
                    return team.getProfessions();
                })
                .subscribe(new Subscriber<ArrayList<TeamProfession>>() {
                    @Override
                    public void onCompleted() {
                        callback.onPagesCreated(teamsPages);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ArrayList<TeamProfession> teamProfessions) {
                        if (null == teamProfessions || teamProfessions.isEmpty()) {
                            onCompleted();
                            return;
                        }
                        ArrayList<BasePostModel> pageModels = new ArrayList<>();
                        // Every page opens with a toolbar header; e.g. professions A with two
                        // players and B with none give five models: toolbar, A heading, two A
                        // items, B heading.
                        pageModels.add(new ToolbarHeadPM(true));
                        for (TeamProfession profession : teamProfessions) {
                            // The heading is added before the players check, so a profession with
                            // no players still shows its title.
                            PersonHeadPM headPM = new PersonHeadPM(profession.getTitle());
                            pageModels.add(headPM);
                            ArrayList<PersonModel> players = profession.getPlayers();
                            if (players == null || players.isEmpty()) {
                                continue;
                            }
                            for (PersonModel player : players) {
                                PersonItemPM itemPM = new PersonItemPM(player);
                                pageModels.add(itemPM);
                            }
                        }
                        teamsPages.add(new PersonsTeamPage(currentTeam[0], pageModels));
                    }
                });
    }
}
