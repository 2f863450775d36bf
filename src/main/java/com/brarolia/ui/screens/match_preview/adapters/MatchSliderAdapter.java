/*
 * Feeds a ViewPager with one MatchPreview per MatchModel. Each preview is built in instantiateItem
 * and remembered by position, so getViews can emit every preview created so far as an Observable.
 */
package com.brarolia.ui.screens.match_preview.adapters;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.match_preview.MatchPreview;

import java.util.ArrayList;

import rx.Observable;

public class MatchSliderAdapter extends PagerAdapter {

  private static final String TAG = "MatchSliderAdapter";

  private ArrayList<MatchModel> models;
  /**
   * Keyed by page position. An entry is overwritten when its page is built again, but destroyItem
   * does not remove it, so getViews can include detached previews.
   */
  private SparseArray<MatchPreview> views;

  public MatchSliderAdapter(ArrayList<MatchModel> previewMatches){

    this.models = previewMatches;
    views = new SparseArray<>();
  }

  public Observable<MatchPreview> getViews(){

    ArrayList<MatchPreview> list = new ArrayList<>();

    // SparseArray stores keys in ascending order, so the previews are emitted in page order.
    for(int i=0;i<views.size();i++){
      list.add(views.valueAt(i));
    }

    return Observable.from(list);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    MatchPreview preview = new MatchPreview(container.getContext(), MatchPreview.SLIDER);

    preview.setModel(models.get(position));

    // Rates are shown only for a match that has winline data and no past data.
    if(models.get(position).hasWinline() && !models.get(position).hasPast()){

      preview.includeRates();
    }

    views.put(position, preview);

    container.addView(preview);

    return preview;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {

    container.removeView((View) object);
  }

  @Override
  public int getCount() {

    // A null list counts as zero pages.
    return models == null ? 0 : models.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the view itself, so comparing identities is enough.
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
    return POSITION_NONE;
  }
}
