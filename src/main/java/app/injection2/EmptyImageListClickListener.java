/*
 * Click listener that forwards each click, with the clicked view, to EmptyImageListActivity's
 * static onViewClicked together with the activity it holds.
 */
package app.injection2;

import android.view.View;

import com.alvovan.videokit.imagelist.EmptyImageListActivity;

public final class EmptyImageListClickListener implements View.OnClickListener {

    public final EmptyImageListActivity activity;


    public EmptyImageListClickListener(final EmptyImageListActivity _activity)
    {
        activity = _activity;
    }


    @Override
    public final void onClick(View view) {
        EmptyImageListActivity.onViewClicked(this.activity, view);
    }
}
