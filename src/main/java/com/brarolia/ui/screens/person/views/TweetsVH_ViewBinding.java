/*
 * Finds the eleven views of a TweetsVH by id in the item view after the parent binding runs, and
 * sets each reference to null on unbind. Construction must come before unbind, and unbind works
 * only once. A second call throws IllegalStateException because target has already been cleared.
 * The views found here are the ones bindToModel fills and that carry its click listeners.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class TweetsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TweetsVH target;

  @UiThread
  public TweetsVH_ViewBinding(TweetsVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the item view or the
    // view has a different type, and the quoted field name appears in that message.
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", RelativeLayout.class);
    target.sourceAvatar = Utils.findRequiredViewAsType(source, R.id.twitter_source_avatar, "field 'sourceAvatar'", ImageView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.twitter_source_name, "field 'sourceName'", TextView.class);
    target.sourceLogin = Utils.findRequiredViewAsType(source, R.id.twitter_user_login, "field 'sourceLogin'", TextView.class);
    target.tweetDate = Utils.findRequiredViewAsType(source, R.id.twitter_date, "field 'tweetDate'", TextView.class);
    target.postText = Utils.findRequiredViewAsType(source, R.id.twitter_post_text, "field 'postText'", TextView.class);
    target.postImage = Utils.findRequiredViewAsType(source, R.id.twitter_post_image, "field 'postImage'", ImageView.class);
    target.retweetText = Utils.findRequiredViewAsType(source, R.id.twitter_retweet, "field 'retweetText'", TextView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.twitter_video_icon, "field 'videoIcon'", ImageView.class);
    target.retweetCountText = Utils.findRequiredViewAsType(source, R.id.twitter_retweet_count, "field 'retweetCountText'", TextView.class);
    target.favoriteCountText = Utils.findRequiredViewAsType(source, R.id.twitter_favorite_count, "field 'favoriteCountText'", TextView.class);
  }

  @Override
  public void unbind() {
    TweetsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the guard above.
    this.target = null;

    target.mainFrame = null;
    target.sourceAvatar = null;
    target.sourceName = null;
    target.sourceLogin = null;
    target.tweetDate = null;
    target.postText = null;
    target.postImage = null;
    target.retweetText = null;
    target.videoIcon = null;
    target.retweetCountText = null;
    target.favoriteCountText = null;

    // The parent's bindings are released after this class's own fields are cleared.
    super.unbind();
  }
}
