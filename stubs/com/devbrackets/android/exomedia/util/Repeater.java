// Stand-in for ExoMedia's Repeater (not usable): calls the listener every 33 ms on the main thread
// between start and stop.
package com.devbrackets.android.exomedia.util;

import android.os.Handler;
import android.os.Looper;

public class Repeater {
    public interface RepeatListener {
        void onRepeat();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RepeatListener listener;
    private boolean repeating;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onRepeat();
            if (repeating) handler.postDelayed(this, 33);
        }
    };

    public void setRepeatListener(RepeatListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (repeating) return;
        repeating = true;
        handler.post(tick);
    }

    public void stop() {
        repeating = false;
        handler.removeCallbacks(tick);
    }
}
