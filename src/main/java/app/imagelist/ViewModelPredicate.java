/*
 * Predicate over media groups that delegates to the view model's static acceptsMediaGroup, using
 * the view model it was given. Each argument is cast to MediaGroup, so any other type throws
 * ClassCastException.
 */
package app.imagelist;

import app.media.MediaGroup;

import java.util.function.Predicate;

public final class ViewModelPredicate implements Predicate {

    public final com.alvovan.videokit.imagelist.model.ImageListActivityViewModel viewModel;

    public ViewModelPredicate(final com.alvovan.videokit.imagelist.model.ImageListActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public boolean test(Object mediaGroup) {
        return com.alvovan.videokit.imagelist.model.ImageListActivityViewModel.acceptsMediaGroup(this.viewModel, (MediaGroup) mediaGroup);
    }
}
