package app.videoresult.ui;

import hy.q_2;

import app.videoresult.di.EditorActionCallbacks;

import tx.w_2;

/**
 * Play-button click handler that forwards to onPlayClicked. It holds the listener it is built with
 * for as long as the modifier that uses it exists.
 */
public final class VideoResultClickAction extends q_2 implements gy.a_2 {
    public final EditorActionCallbacks listener;

    public VideoResultClickAction(EditorActionCallbacks editorActionCallbacks) {
        super(0);
        this.listener = editorActionCallbacks;
    }

    public final void onClick() {
        this.listener.onPlayClicked();
    }

    @Override
    public Object invoke() {
        onClick();
        // The function interface needs a returned object, so the shared unit instance is returned.
        return w_2.a;
    }
}
