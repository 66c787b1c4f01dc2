/*
 * Media scanner callback that sends the scanned file path and content Uri, together with the held
 * view model and activity, to EmptyImageListViewModel.onMediaScanned.
 */
package app.injection2;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alvovan.videokit.imagelist.EmptyImageListViewModel;

import android.media.MediaScannerConnection.OnScanCompletedListener;

public final class ScanCompletedListener implements OnScanCompletedListener {

    public final EmptyImageListViewModel viewModel;

    public final FragmentActivity activity;


    public ScanCompletedListener(final EmptyImageListViewModel _viewModel, final FragmentActivity _activity) {
        viewModel = _viewModel;
        activity = _activity;
    }


    @Override
    public final void onScanCompleted(final String filePath, final Uri contentUri) {
        // The Uri is forwarded as received; the media scanner reports null when a scan fails, so
        // the static handler must handle a null Uri.
        EmptyImageListViewModel.onMediaScanned(this.viewModel, this.activity, filePath, contentUri);
    }
}
