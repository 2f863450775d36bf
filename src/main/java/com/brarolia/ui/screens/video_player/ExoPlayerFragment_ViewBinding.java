/*
 * Butter Knife binding that finds each annotated view of ExoPlayerFragment in the inflated layout,
 * assigns it to the fragment's fields, and wires the preview, play and fullscreen views to their
 * click handlers. The constructor needs the fragment's layout to exist; a required id that is
 * absent makes the lookup throw. unbind reverses every assignment, detaches the three click
 * listeners and then lets the base binding clear its own state; a second unbind throws. Between
 * unbind and a new binding the fragment's view fields are null, which the fragment's null checks
 * on playerView account for.
 */
package com.brarolia.ui.screens.video_player;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brarolia.R;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;
import com.brarolia.ui.screens.video.views.VideoSimple;

public class ExoPlayerFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null target marks the binding as already spent.
   */
  private ExoPlayerFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View previewClickView;
  private View playActionClickView;
  private View fullscreenClickView;

  @UiThread
  public ExoPlayerFragment_ViewBinding(final ExoPlayerFragment target, View source) {
    // The base binding handles the BaseFragment fields first.
    super(target, source);

    this.target = target;

    View view;
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'onPreviewClick'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", VideoSimple.class);
    previewClickView = view;
    // The debouncing listener drops a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewClick();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", VideoView.class);
    target.controlsLayout = Utils.findRequiredViewAsType(source, R.id.controls_layout, "field 'controlsLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.play_action, "field 'playAction' and method 'onPlayClick'");
    target.playAction = Utils.castView(view, R.id.play_action, "field 'playAction'", ImageView.class);
    playActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on to onPlayClick as its argument.
        target.onPlayClick(p0);
      }
    });
    target.currentTimeView = Utils.findRequiredViewAsType(source, R.id.current, "field 'currentTimeView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", SeekBar.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullscreen_action, "field 'fullscreenView' and method 'onFullscreenClick'");
    target.fullscreenView = Utils.castView(view, R.id.fullscreen_action, "field 'fullscreenView'", ImageView.class);
    fullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenClick(p0);
      }
    });
    target.webPlayerView = Utils.findRequiredViewAsType(source, R.id.web_player, "field 'webPlayerView'", SafeWebView.class);
  }

  @Override
  public void unbind() {
    ExoPlayerFragment target = this.target;
    // A second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerContainer = null;
    target.preview = null;
    target.loading = null;
    target.playerView = null;
    target.controlsLayout = null;
    target.playAction = null;
    target.currentTimeView = null;
    target.progressView = null;
    target.durationView = null;
    target.fullscreenView = null;
    target.webPlayerView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    previewClickView.setOnClickListener(null);
    previewClickView = null;
    playActionClickView.setOnClickListener(null);
    playActionClickView = null;
    fullscreenClickView.setOnClickListener(null);
    fullscreenClickView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
