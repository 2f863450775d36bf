/*
 * Turns the main page response into the ordered list of post models for the main screen and hands
 * it to the callback. Each category goes through an RxJava Observable: the map step stores the
 * category's type in a one-element array and emits its items. The subscriber reads that slot to
 * convert the items into a section, usually followed by a divider. A toolbar head is added first
 * on subscribe. With no schedulers the chain runs synchronously, so parse returns after
 * injectPosts has run, or after onError if an uncaught exception ended the stream.
 */
package com.brarolia.ui.screens.main.factories;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.models.ContentModelsFactory;
import com.brarolia.ui.screens.BaseFactory;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.main.models.AllNewsPM;
import com.brarolia.ui.screens.main.models.AllSponsorsItemPM;
import com.brarolia.ui.screens.main.models.AllSponsorsPM;
import com.brarolia.ui.screens.main.models.MainApiModel;
import com.brarolia.ui.screens.main.models.MainPageCategory;
import com.brarolia.ui.screens.main.models.MainPageResponse;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.ArticlePM;
import com.brarolia.ui.screens.news.models.InterviewPM;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.person.models.PersonItemPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.person.models.PersonsPM;
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.utils.LogUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class MainFactory extends BaseFactory {

    private static final String TAG = "MainFactory";

    /**
     * Returns without calling the callback when it is null or the response has no categories, so
     * the screen then receives nothing.
     */
    public static void parse(MainPageResponse response, BaseInterface callback) {

        if (callback == null)
            return;

        ArrayList<MainPageCategory> list = response.getList();

        if (list == null || list.isEmpty())
            return;

        // Sections are appended in emission order, so they appear in the order the response lists
        // its categories, after the toolbar head.
        ArrayList<BasePostModel> models = new ArrayList<>();
        // holds the type of the category currently being emitted
        final String[] t = {null};

        // The one-element array lets the lambda and the subscriber share a mutable value. For each
        // category, map runs and then onNext runs on the same thread before the next category, so
        // t[0] always names the category whose items onNext receives.
        Observable
                .from(list)
                .doOnSubscribe(() -> models.add(new ToolbarHeadPM()))
                .map(postResponse -> {
                    t[0] = postResponse.getType();
                    return postResponse.getList();
                })
                .subscribe(new Subscriber<ArrayList<MainApiModel>>() {

                    // Runs once after all categories are handled; it is the only place the built
                    // list reaches the callback.
                    @Override
                    public void onCompleted() {
                        BaseFactory.Companion.injectPosts(models, callback);
                    }

                    // An exception thrown in onNext outside a try block also lands here;
                    // onCompleted then never runs, so the callback gets no posts at all.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(ArrayList<MainApiModel> postModelList) {

                        String type = t[0];

                        // A category without a type or without items adds nothing, not even a
                        // divider.
                        if (type == null || type.isEmpty() || postModelList == null || postModelList.isEmpty())
                            return;

                        // Type strings that match no case are skipped.
                        switch (type) {

                            // Every match model is kept, null ones included, and building the
                            // section is left to buildMatchSlider. No try block guards this case,
                            // so a failure ends the whole parse through onError.
                            case "matchSlider":
                                ArrayList<MatchModel> matchModelList = new ArrayList<>();
                                for (MainApiModel mainApiModel : postModelList) {
                                    matchModelList.add(mainApiModel.getMatchModel());
                                }
                                BaseFactory.Companion.buildMatchSlider(models, matchModelList);
                                break;

                            // Non-null material models are gathered into one ArticlePM plus a
                            // divider; if none remain, the category adds nothing. The catch keeps
                            // a failure here from ending the stream, so later categories are still
                            // built.
                            case "article":
                                try {
                                    ArrayList<MaterialModel> materialModels = new ArrayList<>();
                                    for (MainApiModel mainApiModel : postModelList) {
                                        MaterialModel materialModel = mainApiModel.getMaterialModel();
                                        if (materialModel != null)
                                            materialModels.add(materialModel);
                                    }

                                    if (!materialModels.isEmpty()) {
                                        models.add(new ArticlePM(materialModels));
                                        models.add(new PostDividerPM());
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // Built like article but wrapped as an AllNewsPM.
                            case "news":
                                try {
                                    ArrayList<MaterialModel> materialModels = new ArrayList<>();
                                    for (MainApiModel mainApiModel : postModelList) {
                                        MaterialModel materialModel = mainApiModel.getMaterialModel();
                                        if (materialModel != null)
                                            materialModels.add(materialModel);
                                    }

                                    if (!materialModels.isEmpty()) {
                                        models.add(new AllNewsPM(materialModels));
                                        models.add(new PostDividerPM());
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // Only the first item is used; any others in the category are ignored.
                            case "interview":
                                try {
                                    MaterialModel materialModel = postModelList.get(0).getMaterialModel();
                                    if (materialModel != null) {
                                        models.add(new InterviewPM(materialModel));
                                        models.add(new PostDividerPM());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // Each non-null material becomes a VideoPM, and these are nested in
                            // one outer VideoPM typed VIDEO_SCROLL_NO_CAT, which MainAdapter shows
                            // with a VideoScrollVH.
                            case "video":
                                try {
                                    ArrayList<VideoPM> videoPMS = new ArrayList<>();
                                    for (MainApiModel mainApiModel : postModelList) {
                                        MaterialModel materialModel = mainApiModel.getMaterialModel();
                                        if (materialModel != null) {
                                            videoPMS.add(new VideoPM(materialModel));
                                        }
                                    }

                                    if (!videoPMS.isEmpty()) {
                                        models.add(new VideoPM(PostId.VIDEO_SCROLL_NO_CAT, videoPMS));
                                        models.add(new PostDividerPM());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // Non-null person models become PersonItemPM entries grouped under one
                            // PersonsPM, followed by a divider.
                            case "persons":
                                try {
                                    ArrayList<PersonItemPM> itemPMS = new ArrayList<>();
                                    for (MainApiModel mainApiModel : postModelList) {
                                        PersonModel personModel = mainApiModel.getPersonModel();
                                        if (personModel != null) {
                                            itemPMS.add(new PersonItemPM(personModel));
                                        }
                                    }

                                    if (!itemPMS.isEmpty()) {
                                        models.add(new PersonsPM(itemPMS));
                                        models.add(new PostDividerPM());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // Null calendar models are passed on as they are, and buildCalendar
                            // needs the callback's activity. Like matchSlider, this case has no
                            // try block, so a throw ends the parse through onError.
                            case "calendar":
                                ArrayList<TeamCalendarApiModel> teamCalendarApiModelList = new ArrayList<>();
                                for (MainApiModel mainApiModel : postModelList) {
                                    teamCalendarApiModelList.add(mainApiModel.getCalendarModel());
                                }

                                BaseFactory.Companion.buildCalendar(callback.activity(), models, teamCalendarApiModelList);
                                break;

                            // Unlike the other sections, items are converted without a null check
                            // on their material model. Because the section is added only after the
                            // loop, a failure on any item drops the whole sponsors section while
                            // later categories still build.
                            case "sponsors":
                                try {
                                    ArrayList<AllSponsorsItemPM> allSponsorsItemPMS = new ArrayList<>();
                                    for (MainApiModel mainApiModel : postModelList) {
                                        allSponsorsItemPMS.add(ContentModelsFactory.createAllSponsors(mainApiModel.getMaterialModel()));
                                    }

                                    AllSponsorsPM allSponsorsPM = new AllSponsorsPM(allSponsorsItemPMS);
                                    models.add(allSponsorsPM);
                                    models.add(new PostDividerPM());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }

                });

    }
}
