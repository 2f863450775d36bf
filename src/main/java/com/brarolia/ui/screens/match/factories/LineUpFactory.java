/*
 * Fills lineup rows with LineupPersonView children, one per PersonModel, and sizes each child by a
 * share of its container's weight sum. Each parse method returns without touching any view when
 * the list is null or empty or a view argument is null. Otherwise it clears the target containers
 * in doOnSubscribe and adds one view per model in onNext. Observable.from is used without a
 * scheduler, so it emits synchronously and every view is added on the calling thread before the
 * method returns.
 */
package com.brarolia.ui.screens.match.factories;

import android.content.Context;
import android.widget.LinearLayout;

import com.brarolia.ui.screens.match.views.lineup.LineupPersonView;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.LogUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class LineUpFactory {

    private static final String TAG = "LineUpFactory";
    /**
     * These are weights for the rows themselves. With two halfback rows, all three containers take
     * THIRD_PART (0.66 each, 1.98 in total). In one-row mode the weights are 1 + 0 + 1 = 2.0.
     */
    private static final float HALF_PART = 1f;
    private static final float THIRD_PART = 0.66f;

    /**
     * Splits the container's weight sum evenly; with a weight sum of 3 and 2 forwards, each view
     * gets 1.5. Calling it again replaces the earlier views because removeAllViews runs on
     * subscribe.
     */
    public static void parseForwards(ArrayList<PersonModel> forwards, LinearLayout container, Context context) {

        if (forwards == null || forwards.isEmpty() || container == null || context == null) {
            return;
        }

        float weight = container.getWeightSum() / forwards.size();

        Observable.from(forwards)
                .doOnSubscribe(container::removeAllViews)
                .subscribe(new Subscriber<PersonModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(PersonModel personModel) {
                        LineupPersonView personLayout = new LineupPersonView(context);
                        personLayout.setModel(personModel);
                        container.addView(personLayout);
                        personLayout.setWeight(weight);
                    }
                });
    }

    /**
     * Up to four halfbacks go in the first row, and the second row collapses to weight 0. With
     * five or more, both rows and linearLayoutCat get equal weight and the players are split
     * between the rows.
     */
    public static void parseHalfbacks(ArrayList<PersonModel> halfbacks, LinearLayout firstHalfbacksContainer, LinearLayout secondHalfbacksContainer, LinearLayout linearLayoutCat, Context context) {

        if (halfbacks == null || halfbacks.isEmpty() || firstHalfbacksContainer == null || secondHalfbacksContainer == null || linearLayoutCat == null || context == null) {
            return;
        }

        final int halfbacksSize = halfbacks.size();

        // More than four halfbacks are split into two rows
        if (halfbacksSize > 4) {
            setContainerWeight(firstHalfbacksContainer, THIRD_PART);
            setContainerWeight(secondHalfbacksContainer, THIRD_PART);
            setContainerWeight(linearLayoutCat, THIRD_PART);
        } else {
            setContainerWeight(firstHalfbacksContainer, HALF_PART);
            setContainerWeight(secondHalfbacksContainer, 0f);
            setContainerWeight(linearLayoutCat, HALF_PART);
        }

        if (halfbacks.isEmpty()) {
            return;
        }

        // Both sums are read once, before any view is added, and reused for every child.
        final float firstWeightSum = firstHalfbacksContainer.getWeightSum();
        final float secondWeightSum = secondHalfbacksContainer.getWeightSum();

        Observable.from(halfbacks)
                .doOnSubscribe(() -> {
                    firstHalfbacksContainer.removeAllViews();
                    secondHalfbacksContainer.removeAllViews();
                })
                .subscribe(new Subscriber<PersonModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PersonModel personModel) {

                        LineupPersonView personLayout = new LineupPersonView(context);
                        personLayout.setModel(personModel);

                        // The row is chosen by list position. indexOf returns the first equal
                        // element, so a duplicate or equal model is placed as if it sat at its
                        // first occurrence.
                        int i = halfbacks.indexOf(personModel);

                        if (halfbacksSize > 4) {
                            // Five halfbacks split 3 + 2. With a first weight sum of 3, the front
                            // views get 1 each and the back two get 1.5 each; both values come
                            // from the first row's sum.
                            if (halfbacksSize == 5) {
                                if (i < 3) {
                                    firstHalfbacksContainer.addView(personLayout);
                                    personLayout.setWeight(firstWeightSum / 3);
                                } else {
                                    secondHalfbacksContainer.addView(personLayout);
                                    personLayout.setWeight(firstWeightSum / 2);
                                }
                            } else {
                                // Six or more put four players in the first row and the rest in
                                // the second. For seven, the back three each get secondWeightSum /
                                // 3.
                                if (i < 4) {
                                    firstHalfbacksContainer.addView(personLayout);
                                    personLayout.setWeight(firstWeightSum / 4);
                                } else {
                                    secondHalfbacksContainer.addView(personLayout);
                                    personLayout.setWeight(secondWeightSum / (halfbacksSize - 4));
                                }
                            }
                        } else {
                            // Up to four share one row equally; for example, four halfbacks with a
                            // weight sum of 4 get 1 each.
                            firstHalfbacksContainer.addView(personLayout);
                            personLayout.setWeight(firstWeightSum / halfbacksSize);
                        }
                    }
                });
    }

    /**
     * Applies the same even split as parseForwards to the fullback row.
     */
    public static void parseFullbacks(ArrayList<PersonModel> fullbacks, LinearLayout container, Context context) {

        if (fullbacks == null || fullbacks.isEmpty() || container == null || context == null) {
            return;
        }

        final float weight = container.getWeightSum() / fullbacks.size();

        Observable.from(fullbacks)
                .doOnSubscribe(container::removeAllViews)
                .subscribe(new Subscriber<PersonModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PersonModel personModel) {

                        LineupPersonView personLayout = new LineupPersonView(context);
                        personLayout.setModel(personModel);
                        container.addView(personLayout);
                        personLayout.setWeight(weight);
                    }
                });
    }

    /**
     * Sets a container's own weight inside its parent. Existing params are edited and a relayout
     * is requested; a view without params gets new ones.
     */
    private static void setContainerWeight(LinearLayout layout, float weight) {
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) layout.getLayoutParams());
        if (params != null) {
            params.weight = weight;
            layout.requestLayout();
        } else {
            // -1 is MATCH_PARENT width and the height is 0, so in a vertical parent the height
            // comes entirely from the weight.
            layout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, weight));
        }
    }

}
