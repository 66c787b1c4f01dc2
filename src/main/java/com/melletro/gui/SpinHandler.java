package com.melletro.gui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Redraws a ProgressWheel on each message; while the wheel spins it advances the arc by the spin
 * speed and sends itself the next message after the spin delay.
 */
class SpinHandler extends Handler {
    private final ProgressWheel wheel;

    SpinHandler(ProgressWheel wheel) {
        super(Looper.getMainLooper());
        this.wheel = wheel;
    }

    @Override
    public void handleMessage(Message msg) {
        wheel.invalidate();
        if (wheel.isSpinning) {
            wheel.progress = (wheel.progress + wheel.spinSpeed) % 360;
            sendEmptyMessageDelayed(0, wheel.spinDelay);
        }
    }
}
