package config;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the picker tiles' thumbnails through Glide. */
public class RemoteConfig {

    public void loadImage(Uri uri, ImageView imageView) {
        // The request is tied to the view's context, and centre-crop fills the tile.
        Glide.with(imageView.getContext())
                .load(uri)
                .centerCrop()
                .into(imageView);
    }
}
