// Stand-in for ExoMedia's VideoView (not usable): renders nothing, only keeps the source and the play/pause state.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends RelativeLayout {
    private boolean playing;
    private Uri videoUri;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is dropped, so onPrepared never fires in this stub, unlike ExoMedia, which
     * calls it once the source is prepared.
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long milliSeconds) {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }
}
