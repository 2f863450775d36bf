/*
 * Turns a StadiumResponse into a sequence of post models that are passed one at a time to a
 * BaseInterface view through onPostAdded. parse walks the response's categories with an RxJava
 * Observable. A toolbar head is added once on subscription. For each category, map records its
 * type in a one-slot array and passes on its item list, and the subscriber turns that list into
 * models according to the recorded type. Each model is followed by a PostDividerPM. A category
 * with an unknown or missing type, or with no items, adds nothing.
 */
package com.brarolia.ui.screens.stadium.factories;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.main.models.EventPreviewPM;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.models.UniversalPM;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.poi.models.PoiModel;
import com.brarolia.ui.screens.stadium.models.StadionApiModel;
import com.brarolia.ui.screens.stadium.models.StadionHeadPM;
import com.brarolia.ui.screens.stadium.models.StadionMapCM;
import com.brarolia.ui.screens.stadium.models.StadionMapPM;
import com.brarolia.ui.screens.stadium.models.StadionPageCategory;
import com.brarolia.ui.screens.stadium.models.StadiumResponse;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class StadiumFactory {

    private static final String TAG = "StadiumFactory";

    /**
     * Nothing is added when the view is null or the response list is null or empty, not even the
     * toolbar head; dataReceived itself is dereferenced, so it must not be null. For example, a
     * stadium category with two usable items followed by a poi category with three gives: toolbar,
     * UniversalPM, divider, UniversalPM, divider, one StadionMapPM holding three POIs, divider.
     */
    public static void parse(StadiumResponse dataReceived, final BaseInterface view) {
        if (view != null) {
            ArrayList<StadionPageCategory> items = dataReceived.getList();
            if (items != null && !items.isEmpty()) {
                // A one-element array lets the lambda in map write the current category type,
                // which the subscriber then reads. This pairing holds because Observable.from
                // emits synchronously, so map and onNext run in turn for one category before the
                // next category starts.
                final String[] categoryName = {null};
                // doOnSubscribe runs before the first category is emitted, so the toolbar head is
                // the first model the view receives.
                Observable.from(items).doOnSubscribe(() -> view.onPostAdded(new ToolbarHeadPM())) // New toolbar
                        .map(post -> {
                            categoryName[0] = post.getType();
                            return post.getList();
                        }).subscribe(new Subscriber<ArrayList<StadionApiModel>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<StadionApiModel> post) {
                        if (categoryName[0] != null && !categoryName[0].isEmpty() && post != null && !post.isEmpty()) {
                            switch (categoryName[0]) {
                                // Img head
                                case "stadiumHistory":
                                    // Each history item that has material becomes its own header
                                    // row followed by a divider, and items without material are
                                    // skipped. An exception stops the rest of this category, but
                                    // rows already added stay and later categories still run.
                                    try {
                                        for (StadionApiModel item : post) {
                                            MaterialModel mainContent = item.getMaterialModel();
                                            if (mainContent != null) {
                                                StadionHeadPM model = new StadionHeadPM(mainContent);
                                                view.onPostAdded(model);
                                                view.onPostAdded(new PostDividerPM());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // Material preview
                                case "stadium":
                                    // Same per-item pattern as the history case, except that each
                                    // material is shown as a UniversalPM preview.
                                    try {
                                        for (StadionApiModel item : post) {
                                            MaterialModel mainContent = item.getMaterialModel();
                                            if (mainContent != null) {
                                                UniversalPM model = new UniversalPM(mainContent);
                                                view.onPostAdded(model);
                                                view.onPostAdded(new PostDividerPM());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // POI preview
                                case "poi":
                                    try {
                                        // POIs are gathered first, so the whole category becomes a
                                        // single map row; if no item has a POI, neither a map nor
                                        // a divider is added.
                                        ArrayList<PoiModel> pois = new ArrayList<>();
                                        for (StadionApiModel item : post) {
                                            PoiModel mainContent = item.getPoiModel();
                                            if (mainContent != null) {
                                                pois.add(mainContent);
                                            }
                                        }
                                        if (!pois.isEmpty()) {
                                            StadionMapPM model = new StadionMapPM(new StadionMapCM(pois));
                                            view.onPostAdded(model);
                                            view.onPostAdded(new PostDividerPM());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // Event preview
                                case "event":
                                    try {
                                        // Matches are likewise collected into one EventPreviewPM
                                        // row, so three items with matches give one preview
                                        // holding three matches, plus one divider.
                                        ArrayList<MatchModel> matches = new ArrayList<>();
                                        for (StadionApiModel item : post) {
                                            MatchModel mainContent = item.getMatchModel();
                                            if (mainContent != null) {
                                                matches.add(mainContent);
                                            }
                                        }
                                        if (!matches.isEmpty()) {
                                            EventPreviewPM model = new EventPreviewPM(matches);
                                            view.onPostAdded(model);
                                            view.onPostAdded(new PostDividerPM());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // Unrecognised category types are ignored.
                                default:
                                    break;
                            }
                        }
                    }
                });
            }
        }
    }
}
