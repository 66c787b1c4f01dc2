/*
 * Sends a click on to WebUrlDisplayActivity's static onBackButtonClicked, handing over the
 * activity stored at construction and the clicked view.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.WebUrlDisplayActivity;

public final class WebUrlClickListener implements View.OnClickListener {
    public final WebUrlDisplayActivity activity;

    public WebUrlClickListener(WebUrlDisplayActivity webUrlDisplayActivity) {
        this.activity = webUrlDisplayActivity;
    }

    @Override
    public final void onClick(View view) {
        WebUrlDisplayActivity.onBackButtonClicked(this.activity, view);
    }
}
