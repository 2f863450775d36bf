/*
 * View callback for the team screen that adds onPagesCreated, which receives the finished team
 * pages, to the background-loading contract.
 */
package com.brarolia.ui.screens.team.callbacks;

import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.person.models.PersonsTeamPage;

import java.util.ArrayList;

public interface TeamInterface extends BackgroundLoadingView {
    void onPagesCreated(ArrayList<PersonsTeamPage> pages);
}
