/*
 * Fragment that plays a MaterialModel video either natively in an ExoMedia VideoView or as embed
 * code in a web view, starting from a preview tile unless autoplay is set. Clicking the preview
 * hands the model to PlayerPresenter, which calls back showNativePlayer or showWebPlayer; native
 * playback then asks the presenter for the stream and receives its URI through onVideoLinkReady.
 * While the fragment is resumed, a Repeater polls updateProgress, which fills the seek bar and
 * time labels and reveals the player and controls once the position first passes zero. Fullscreen
 * state changes on the button or on OrientationChangeEvent and is announced through
 * FullscreenChangeEvent.
 */
package com.brarolia.ui.screens.video_player;

import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.devbrackets.android.exomedia.util.Repeater;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.customViews.CustomAlert;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video.models.VideoHosting;
import com.brarolia.ui.screens.video.views.VideoSimple;
import com.brarolia.ui.screens.video_player.events.FullscreenChangeEvent;
import com.brarolia.ui.screens.video_player.events.OrientationChangeEvent;
import com.brarolia.ui.screens.video_player.interfaces.PlayerInterface;
import com.brarolia.ui.screens.video_player.presenters.PlayerPresenter;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ViewUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@Layout(id = R.layout.exo_player_fragment)
@FragmentWithArgs
public class ExoPlayerFragment extends BaseFragment implements PlayerInterface,
    SeekBar.OnSeekBarChangeListener, OnErrorListener {

  private static final String TAG = "ExoPlayerFragment";

  @Inject
  @Presenter
  PlayerPresenter presenter;

  @BindView(R.id.preview) VideoSimple preview;

  @BindView(R.id.player_view) VideoView playerView;

  @BindView(R.id.current) TextView currentTimeView;

  @BindView(R.id.progress) SeekBar progressView;

  @BindView(R.id.duration) TextView durationView;

  @BindView(R.id.play_action) ImageView playAction;

  @BindView(R.id.loading) ProgressBar loading;

  @BindView(R.id.fullscreen_action) ImageView fullscreenView;

  @BindView(R.id.web_player) SafeWebView webPlayerView;

  @BindView(R.id.player_container) FrameLayout playerContainer;

  @BindView(R.id.controls_layout) RelativeLayout controlsLayout;

  /**
   * Filled from the fragment arguments by ExoPlayerFragmentBuilder.injectArguments; when it is
   * null, both the preview and playback do nothing.
   */
  @Arg(bundler = ParcelerArgsBundler.class) MaterialModel videoModel;

  /**
   * Boxed value that is unboxed in onViewCreated, so it must be non-null before the view is
   * created.
   */
  @Arg Boolean autoplay;

  /**
   * True while the controls are slid down and transparent; toggleControls flips it after each
   * animation starts.
   */
  private boolean controlHide;
  private AlertDialog alertDialog;

  private boolean fullscreen;
  /**
   * Set from the hosting's broadcast flag; when true, updateProgress hides the seek bar and both
   * time labels.
   */
  private boolean stream;
  /**
   * Set once, on the first progress poll with a position above zero, and never cleared, so the
   * reveal in updateProgress runs only once.
   */
  private boolean loaded;

  /**
   * Drives updateProgress only between onResume and onPause, where its listener is attached and
   * cleared.
   */
  protected Repeater progressPollRepeater = new Repeater();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Automatic start or preview setup happens only on a fresh start, not when the view is
    // restored.
    if (!restored) {
      if (autoplay) {
        onPreviewClick();
      } else {
        initPreview();
      }
    }
  }

  @OnClick(R.id.preview)
  public void onPreviewClick() {
    if (videoModel == null) return;

    VideoHosting videoHosting = videoModel.getHosting();

    if (videoHosting != null) {
      // When the hosting is null, stream keeps its previous value.
      stream = videoHosting.isBroadcast();
    }

    presenter.setVideoModel(videoModel);
    // The presenter decides which player to show and calls back showNativePlayer or showWebPlayer.
    presenter.getData();
  }

  @Override
  public void showNativePlayer() {
    playerContainer.setVisibility(View.VISIBLE);
    // The player view and controls stay invisible behind the loading spinner until updateProgress
    // sees the first positive position.
    playerView.setVisibility(View.INVISIBLE);
    controlsLayout.setVisibility(View.INVISIBLE);
    preview.setVisibility(View.GONE);
    webPlayerView.setVisibility(View.GONE);
    loading.setVisibility(View.VISIBLE);
    progressView.setOnSeekBarChangeListener(this);
    // Playback starts as soon as the source is prepared, so setting a URI in onVideoLinkReady is
    // enough to begin playing.
    playerView.setOnPreparedListener(() -> playerView.start());
    playerView.setOnClickListener(view -> toggleControls());
    playerView.setOnErrorListener(this);
    // The stream URI comes back through onVideoLinkReady.
    presenter.getStream();
  }

  @Override
  public void showWebPlayer(String embedCode) {
    webPlayerView.setVisibility(View.VISIBLE);
    preview.setVisibility(View.GONE);
    playerContainer.setVisibility(View.GONE);
    // The value from the presenter is passed to loadUrl as is.
    webPlayerView.loadUrl(embedCode);
  }

  /**
   * When shown, slides the controls down by their own height and fades them to alpha 0 over 300
   * ms; when hidden, moves them back to translation 0 and alpha 1.
   */
  private void toggleControls() {
    if (controlHide) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(controlsLayout, "translationY", 0);
      animator.setInterpolator(new DecelerateInterpolator(2));
      animator.setDuration(300).start();
      controlsLayout.animate().alpha(1).setDuration(300).start();

      controlHide = false;
    } else {
      ObjectAnimator animator =
          ObjectAnimator.ofFloat(controlsLayout, "translationY", controlsLayout.getHeight());
      animator.setInterpolator(new DecelerateInterpolator(2));
      animator.setDuration(300).start();
      controlsLayout.animate().alpha(0).setDuration(300).start();

      controlHide = true;
    }
  }

  @OnClick(R.id.play_action)
  public void onPlayClick(View view) {
    // The bound views are null before binding and after unbind.
    if (playerView == null) return;

    if (playerView.isPlaying()) {
      playerView.pause();
    } else {
      playerView.start();
    }

    // Refreshes the icon right away so it matches the new playing state.
    updatePlayPauseImage();
  }

  @OnClick(R.id.fullscreen_action)
  public void onFullscreenClick(View view) {
    if (playerView == null) return;

    fullscreen = !fullscreen;
    // The new state is broadcast on the event bus; here only the icon follows it.
    EventUtils.send(new FullscreenChangeEvent(fullscreen));
    updateFullscreenIcon();
  }

  @Subscribe
  public void onOrientationChangeEvent(OrientationChangeEvent changeEvent) {
    // Any orientation value other than portrait counts as fullscreen.
    fullscreen = changeEvent.getNewOrientation() != Configuration.ORIENTATION_PORTRAIT;
    updateFullscreenIcon();
    updatePlayPauseImage();
    // controlHide is set to the opposite of the wanted result because toggleControls flips it:
    // going fullscreen sets it false, so the toggle hides the controls; returning to portrait sets
    // it true, so the toggle shows them.
    controlHide = !fullscreen;
    toggleControls();
  }

  @Override
  public void onResume() {
    super.onResume();

    // The listener is attached here and removed in onPause, so polling never runs while the
    // fragment is paused.
    progressPollRepeater.setRepeatListener(this::updateProgress);

    updatePlayPauseImage();
    updateFullscreenIcon();

    progressPollRepeater.start();
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // setProgress calls from updateProgress also arrive here with fromUser false; seeking only on
    // user drags keeps polling from causing seeks.
    if (fromUser) {
      // For durations below Integer.MAX_VALUE, the seek bar's max is the duration in milliseconds,
      // so progress is used directly as a position in milliseconds.
      playerView.seekTo(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  private void initPreview() {
    if (videoModel == null) return;

    preview.setModel(videoModel);
    preview.setVisibility(View.VISIBLE);
    playerContainer.setVisibility(View.GONE);
    webPlayerView.setVisibility(View.GONE);
  }

  public void updatePlayPauseImage() {
    if (playerView == null) return;
    playAction.setImageResource(playerView.isPlaying() ? R.drawable.ic_pause_white_24dp
        : R.drawable.ic_play_arrow_white_24dp);
  }

  private void updateFullscreenIcon() {
    fullscreenView.setImageResource(fullscreen ? R.drawable.ic_fullscreen_exit_24dp
        : R.drawable.ic_fullscreen_24dp);
  }

  protected void updateProgress() {
    if (playerView == null) return;

    // A broadcast has no meaningful timeline, so its seek bar and time labels are hidden on every
    // poll.
    if (stream) {
      progressView.setVisibility(View.INVISIBLE);
      durationView.setVisibility(View.INVISIBLE);
      currentTimeView.setVisibility(View.INVISIBLE);
    } else {
      progressView.setVisibility(View.VISIBLE);
      durationView.setVisibility(View.VISIBLE);
      currentTimeView.setVisibility(View.VISIBLE);
    }

    long position = playerView.getCurrentPosition();
    long duration = playerView.getDuration();

    // Until the player reports a duration, nothing is updated, including the one-time reveal
    // below.
    if (duration == 0) return;

    // Durations that don't fit into an int are shown as percent
    int currentProgress = (duration >= Integer.MAX_VALUE) ? (int) (position / ((float) duration) * 100)
        : (int) position;
    // For a 90 s clip, a duration of 90000 gives a max of 90000 and a position of 45000 gives a
    // progress of 45000; only when the duration reaches Integer.MAX_VALUE ms do the max become 100
    // and the progress become position / duration * 100.
    int maxProgress =
        (duration >= Integer.MAX_VALUE) ? 100 : (int) duration;

    progressView.setMax(maxProgress);
    progressView.setProgress(currentProgress);

    ViewUtils.bindTextViewAsTimeInMs(position, currentTimeView);
    ViewUtils.bindTextViewAsTimeInMs(duration, durationView);

    // The first poll with a positive position swaps the spinner for the player and controls.
    if (!loaded && position > 0) {
      loaded = true;
      playerView.setVisibility(View.VISIBLE);
      controlsLayout.setVisibility(View.VISIBLE);
      loading.setVisibility(View.GONE);
      updatePlayPauseImage();
      updateFullscreenIcon();
    }
  }

  @Override
  public boolean onError(Exception e) {
    // getSourceException throws when the playback error is not a source error; the catch logs that
    // and any other failure instead of letting it escape the listener.
    if (e instanceof ExoPlaybackException) {
      try {
        IOException exception = ((ExoPlaybackException) e).getSourceException();

        // When the input format is not recognized, the failing URI is handed to
        // presenter.extractStreamFromFile.
        if (exception instanceof UnrecognizedInputFormatException) {
          presenter.extractStreamFromFile(
              ((UnrecognizedInputFormatException) exception).uri.toString());
        }
      } catch (Exception ex) {
        LogUtils.printStack(ex);
      }
    }

    // Returning false reports the error as not handled, even when a retry was started above.
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();

    // Playback is paused whenever the fragment leaves the foreground, and the icon is updated to
    // match.
    if(playerView != null){
      playerView.pause();
      updatePlayPauseImage();
    }

    progressPollRepeater.stop();
    // Clearing the listener drops the Repeater's reference to this fragment.
    progressPollRepeater.setRepeatListener(null);
  }

  @Override
  public void onVideoLinkReady(Uri uri) {
    Log.d(TAG, "onVideoLinkReady: " + uri);
    // Setting the URI prepares the source; the OnPreparedListener from showNativePlayer then
    // starts playback.
    playerView.setVideoURI(uri);
  }

  @Override
  public void showUnauthorizedDialog() {
    // The dialog is not cancelable and ignores outside touches, so the user must choose; Cancel
    // finishes the hosting activity.
    alertDialog = new CustomAlert.Builder()
        .setTitle(getString(R.string.warning))
        .setText(getString(R.string.stream_registration_required))
        .setCancelable(false)
        .setCancelOntouchOutside(false)
        .setHasNegativeButton(true).setHasPositiveButton(true)
        .setPositiveText(getString(R.string.OK))
        .setNegativeText(getString(R.string.cancel))
        .setNegativeClickListener((dialog, which) -> {
          getActivity().finish();
        }).build(getContext());
    alertDialog.show();
    // The positive button's listener is replaced after show, when getButton can return it, so
    // pressing OK navigates to login instead of closing the dialog.
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
      BraroliaRouter router = BraroliaApp.getAppScope().getInstance(BraroliaRouter.class);
      router.navigateWithResult("login", 658, null);
    });
  }

  @Override
  public void dismissAlertDialog() {
    // Closes the dialog if one is open, then asks the presenter for the stream again.
    if (alertDialog != null) {
      alertDialog.cancel();
    }
    presenter.getStream();
  }

  @Override
  public String getFragmentTag() {
    return TAG;
  }

  public boolean isFullscreen() {
    return fullscreen;
  }
}
