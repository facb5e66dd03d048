// Stand-in for libpag's PAGView: the PAG renderer is native and cannot be had. It draws a plain
// coloured box, and play() runs a short timed loop on the main looper that tells the listeners
// start, update, repeat and end as a real animation would.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    /** How long one play of the animation lasts. */
    public static final long DURATION_MILLIS = 1000;
    private static final long FRAME_MILLIS = 100;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;
    private int played;
    private long elapsed;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // One play always lasts the fixed DURATION_MILLIS, ten updates of FRAME_MILLIS apart,
            // whatever the file; libpag takes the length of a play from the composition.
            elapsed += FRAME_MILLIS;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationUpdate(PAGView.this);
            }
            if (elapsed < DURATION_MILLIS) {
                handler.postDelayed(this, FRAME_MILLIS);
                return;
            }
            played++;
            elapsed = 0;
            if (repeatCount <= 0 || played < repeatCount) {
                for (PAGViewListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationRepeat(PAGView.this);
                }
                // A listener may have stopped the animation.
                if (playing) {
                    handler.postDelayed(this, FRAME_MILLIS);
                }
            } else {
                playing = false;
                for (PAGViewListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationEnd(PAGView.this);
                }
            }
        }
    };

    public PAGView(Context context) {
        super(context);
    }

    /**
     * The composition is only stored and nothing here reads it, whereas libpag's PAGView renders
     * the composition it is given.
     */
    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    /** How many times the animation plays; 0 or less plays it forever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        played = 0;
        elapsed = 0;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(frame);
        if (playing) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(255, 152, 0));
    }
}
