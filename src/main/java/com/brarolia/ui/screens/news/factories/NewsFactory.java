/*
 * Turns one page of material items into a stream of display models, passing each one to the
 * callback in list order with date headers and dividers placed between them. For request type 0, a
 * toolbar head goes out first. Each item with a non-empty type gets a separator: a date header the
 * first time its day appears, or a line divider after that. The item is then wrapped by its type.
 * The static lastDate carries the last header's day from one call to the next.
 */
package com.brarolia.ui.screens.news.factories;

import com.brarolia.data.PostId;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.views.PostHeaderPM;
import com.brarolia.ui.screens.news.models.ArticlePM;
import com.brarolia.ui.screens.news.models.InterviewPM;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.brarolia.ui.screens.other.models.LineDividerPM;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.video.models.VideoPM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class NewsFactory {
    private static final String TAG = "NewsFactory";

    // Last date header added; kept between pages so a header is not repeated
    public static String lastDate;

    public static void parse(NewsPageResponse response, BaseInterface callback, int requestType) {
        ArrayList<MaterialModel> models = response.getList();
        // A null or empty page returns here before subscribing, so not even the toolbar head is
        // emitted for request type 0.
        if (models == null || models.isEmpty()) {
            return;
        }

        // Holds only the days headed in this call; lastDate covers earlier calls, so a page that
        // opens on the previous page's last day gets a line divider instead of a second header.
        ArrayList<String> checkList = new ArrayList<>();
        // Only day and month name are formatted, in the default locale, so items from the same day
        // and month of different years share one header.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", Locale.getDefault());

        Observable.from(models)
                .doOnSubscribe(() -> {
                    // doOnSubscribe runs once, before the first item arrives, so the toolbar head
                    // always comes before any header or post.
                    if (requestType == 0)
                        callback.onPostAdded(new ToolbarHeadPM());
                })
                .subscribe(new Subscriber<MaterialModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MaterialModel item) {
                        if (item == null) return;
                        String type = item.getType();
                        // Items with no type are dropped whole, with no separator either.
                        if (type == null || type.isEmpty()) return;

                        String currentDate = null;
                        try {
                            Long time = item.getDate();
                            // Items without a date get no separator, only their post.
                            if (time != null) {
                                // SimpleDateFormat accepts a Number as epoch milliseconds.
                                currentDate = sdf.format(time);
                                // Trace with lastDate null: the first item on "05 March" gets a
                                // header and no divider; a second item on "05 March" gets a line
                                // divider; an item on "04 March" gets a post divider and then its
                                // own header.
                                if (!checkList.contains(currentDate) && !currentDate.equals(lastDate)) {
                                    if (lastDate != null)
                                        callback.onPostAdded(new PostDividerPM());
                                    checkList.add(currentDate);
                                    lastDate = currentDate;
                                    callback.onPostAdded(new PostHeaderPM(currentDate, true));
                                } else {
                                    callback.onPostAdded(new LineDividerPM());
                                }
                            }
                            // Types other than the four below still get their separator but add no
                            // post.
                            switch (type) {

                                case "news":
                                case "article": {
                                    callback.onPostAdded(new ArticlePM(item));
                                    break;
                                }
                                case "interview": {
                                    callback.onPostAdded(new InterviewPM(item));
                                    break;
                                }
                                case "video": {
                                    callback.onPostAdded(new VideoPM(PostId.VIDEO_SIMPLE, new VideoPM(item)));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
