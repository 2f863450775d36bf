/*
 * Turns a StatisticResponse into the list of post models for the statistic screen and hands that
 * list to the callback. A synchronous RxJava stream walks the categories in order. map stores each
 * category's type in a shared one-element array and emits its items, and onNext picks a builder by
 * that type. A ToolbarHeadPM always comes first, and the list is delivered only when the stream
 * completes.
 */
package com.brarolia.ui.screens.statistic.factories;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.BaseFactory;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.statistic.models.StatApiModel;
import com.brarolia.ui.screens.statistic.models.StatPageCategory;
import com.brarolia.ui.screens.statistic.models.StatisticResponse;
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.statistic.models.TournamentPM;
import com.brarolia.ui.screens.statistic.models.TournamentScore;
import com.brarolia.ui.screens.statistic.models.TournamentTableModel;
import com.brarolia.ui.screens.statistic.views.tournament.TournamentTableView;
import com.brarolia.utils.LogUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class StatisticFactory extends BaseFactory {

  private static final String TAG = StatisticFactory.class.getSimpleName();

  /**
   * Returns without calling back when callback is null or the response has no categories, so in
   * those cases the screen receives no list at all.
   */
  public static void parse(StatisticResponse response, BaseInterface callback) {
    if (callback == null){
      return;
    }

    // Список категорий
    ArrayList<StatPageCategory> categories = response.getList();
    if (categories == null || categories.isEmpty()) {
      return;
    }

    // Список постов
    ArrayList<BasePostModel> postModels = new ArrayList<>();

    // Текущий тип категории
    String[] currentType = {null};

    // The type is kept in an array so the lambda and the subscriber can both reach it. map writes
    // it just before onNext reads it for the same category, which holds because Observable.from
    // emits one item at a time on the subscribing thread.
    Observable.from(categories)
        .doOnSubscribe(() -> postModels.add(new ToolbarHeadPM()))
        .map(category -> {
          currentType[0] = category.getType();
          return category.getList();
        })
        .subscribe(new Subscriber<ArrayList<StatApiModel>>() {
          @Override
          public void onCompleted() {
            // For example, a tournaments category with two usable tables followed by a news
            // category yields ToolbarHeadPM, TournamentPM, PostDividerPM.
            BaseFactory.Companion.injectPosts(postModels, callback);
          }

          @Override
          public void onError(Throwable e) {
            // An exception thrown while mapping a category ends the stream here, so injectPosts
            // never runs and the callback gets nothing.
            LogUtils.printStack(e);
          }

          @Override
          public void onNext(ArrayList<StatApiModel> list) {
            // Пустая категория
            if (currentType[0] == null || currentType[0].isEmpty() || list == null || list.isEmpty()) return;

            // Тип категории
            switch (currentType[0]) {
              case "tournaments":
                try {
                  ArrayList<TournamentModel> tournamentModels = new ArrayList<>();
                  // Only tournaments with a non-null, non-empty table are kept, and the block is
                  // added only if at least one remains.
                  for (StatApiModel apiModel : list){
                    TournamentModel model = apiModel.getTournamentModel();
                    if (model != null){
                      ArrayList<TournamentScore> scores = model.getTable();
                      if (scores != null && !scores.isEmpty()) {
                        tournamentModels.add(model);
                      }
                    }
                  }
                  if (!tournamentModels.isEmpty()) {
                    // Вьюха турнирной таблицы
                    TournamentTableView tableView = new TournamentTableView(callback.activity());

                    // The table view starts on the first kept tournament's table, with team
                    // position 0.
                    tableView.setModel(new TournamentTableModel(0, tournamentModels.get(0).getTable()));

                    // Модель таблица турниров
                    TournamentPM tournamentPM = new TournamentPM(tournamentModels, tableView);
                    postModels.add(tournamentPM);
                    postModels.add(new PostDividerPM());
                  }
                } catch (Exception e) {
                  // A failure in this branch is printed and the category is skipped; posts from
                  // earlier categories stay in the list.
                  e.printStackTrace();
                }
                break;

              case "calendar": // Календарь
                ArrayList<TeamCalendarApiModel> calendarApiModels = new ArrayList<>();
                for (StatApiModel apiModel : list){
                  // Entries are added even when getCalendarApiModel returns null and are passed to
                  // buildCalendar as they are.
                  calendarApiModels.add(apiModel.getCalendarApiModel());
                }
                BaseFactory.Companion.buildCalendar(callback.activity(), postModels, calendarApiModels);
                break;

              case "news":
                // news, now and persons categories add no posts, the same as unknown types in the
                // default branch.
                break;

              case "now":
                break;

              case "persons":
                break;

              case "matchSlider":

                ArrayList<MatchModel> models = new ArrayList<>();
                for (StatApiModel apiModel : list){
                  MatchModel model = apiModel.getMatchModel();
                  // Each item's match model is collected as is, null included, and the whole list
                  // goes to buildMatchSlider.
                  models.add(model);
                }
                BaseFactory.Companion.buildMatchSlider(postModels, models);
                break;

              default:
                break;
            }
          }
        });
  }
}
