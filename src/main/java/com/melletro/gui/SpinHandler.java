package com.melletro.gui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Redraws a ProgressWheel; while it spins, advances the arc and schedules the next frame. */
public class SpinHandler extends Handler {
    public final ProgressWheel wheel;

    public SpinHandler(ProgressWheel wheel) {
        // Bound to the main looper, so invalidate and the wheel fields are touched on the UI
        // thread.
        super(Looper.getMainLooper());
        this.wheel = wheel;
    }

    @Override
    public void handleMessage(Message msg) {
        wheel.invalidate();
        if (wheel.isSpinning) {
            wheel.progress += wheel.spinSpeed;
            // Wraps to 0 rather than by modulo. Example: 358 plus speed 5 gives 363, which becomes
            // 0.
            if (wheel.progress > 360) {
                wheel.progress = 0;
            }
            // No message is queued once isSpinning is false, so the loop stops by itself.
            sendEmptyMessageDelayed(0, wheel.spinDelay);
        }
    }
}
