/*
 * Wraps an EditorActionCallbacks as a zero-argument Kotlin function. invoke calls onClick, which
 * forwards to onPlayClicked, then returns Unit, so the object can serve as a Compose click
 * handler.
 */
package app.videoresult.ui;

import kotlin.jvm.internal.Lambda;

import app.videoresult.di.EditorActionCallbacks;

import kotlin.Unit;

public final class VideoResultClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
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
        return Unit.INSTANCE;
    }
}
