/*
 * Loads one image, lets the user pick a crop area, and saves the crop through BitmapUtils with the
 * OverwriteOriginal flag. The image is either looked up in ImageManager by id or taken from a
 * plain path, and it is decoded against a square size from ActivityActions. After saving, a media
 * scan runs. Its callback reloads ImageManager, looks up the new image and returns the image's
 * position, id and path with result code 1000 before finishing. The decoded bitmap belongs to the
 * activity and is recycled in onDestroy.
 */
package com.melletro.videokit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.melletro.R;
import com.melletro.gui.crop.CropImageView;
import com.melletro.util.ActivityActions;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AnalyticsTracker;
import com.melletro.util.AppLog;
import com.melletro.util.BitmapUtils;
import com.melletro.util.MediaScanListener;
import com.melletro.util.MediaScanner;
import com.melletro.util.UriUtils;

import java.io.File;

public class CropImageActivity extends AppCompatActivity implements MediaScanListener {
    
    
    /**
     * Shown while the crop is saved and scanned; hidden when the scan finishes or the crop is
     * discarded.
     */
    ProgressBar spinner = null;
    
    private CropImageView cropView = null;
    private ImageInfo imageInfo = null;
    /**
     * Read from the OverwriteOriginal extra, default false, and passed to saveBitmap with the
     * source path.
     */
    private boolean overwriteOriginal = false;
    
    /**
     * Decoded in onCreate and shown in the crop view; compared by reference with the crop result
     * and recycled in onDestroy.
     */
    Bitmap originalBitmap = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        AppLog.info("CropImageActivity.onCreate");
        
        super.onCreate(savedInstanceState);
        
        boolean DEBUG = AppConfig.DEBUG;
        
        setContentView(R.layout.image_crop_activity);
        
        spinner = (ProgressBar)findViewById(R.id.image_process_spinner_progress);
        
        Intent intent = getIntent();
        // The launching intent must carry extras, since the bundle is read without a null check.
        Bundle bundle = intent.getExtras();
        
        int accessMethod = bundle.getInt("ImageAccessMethod");
        overwriteOriginal = bundle.getBoolean("OverwriteOriginal", false);
        
        // Access method 1 looks the image up in ImageManager by CurrentImageId; any other value
        // reads the path from CurrentImagePath.
        if (accessMethod == 1) {
            
            // retrieve image ID
            int id = bundle.getInt("CurrentImageId");
            
            ImageManager imgMgr = ImageManager.getInstance(this);
            
            // retrieve image info
            imageInfo = imgMgr.getImageInfo(id, false);
        }
        else {
            
            String filePath = bundle.getString("CurrentImagePath");
            
            // A path-only image gets its own ImageInfo with an id from 0 to 999999, because
            // Math.random() is below 1; for example, 0.25 gives 250000.
            imageInfo = new ImageInfo();
            
            // random ID
            imageInfo.id = (int)(1000000 * Math.random());
            
            imageInfo.path = filePath;
        }
        
        File imgFile = new File(imageInfo.path);
        
        int squareSize = ActivityActions.getImageSize(this);
        
        originalBitmap = ActivityInitializer.loadBitmap(imgFile, squareSize);
        
        cropView = (CropImageView)findViewById(R.id.crop_image_view);
        
        // show image
        cropView.setSourceBitmap(originalBitmap);
        
    }
    
    @Override
    protected void onStop() {
        AppLog.info("CropImageActivity.onStop");
        super.onStop();
    }
    
    @Override
    protected void onPause() {
        AppLog.info("CropImageActivity.onPause");
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        AppLog.info("CropImageActivity.onResume");
        super.onResume();
    }
    
    @Override
    protected void onStart() {
        AppLog.info("CropImageActivity.onStart");
        AnalyticsTracker.trackScreen(this, "CropImageActivity");
        super.onStart();
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        
        if (AppConfig.VERBOSE)
            AppLog.debug("CropImageActivity.onRestoreInstanceState");
        
        super.onRestoreInstanceState(savedInstanceState);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        
        if (AppConfig.VERBOSE)
            AppLog.debug("CropImageActivity.onSaveInstanceState");
        
        super.onSaveInstanceState(outState);
    }
    
    @Override
    protected void onDestroy() {
        AppLog.info("CropImageActivity.onDestroy");
        
        // Frees the pixel memory at once; the isRecycled check stops a second recycle.
        if (originalBitmap != null && !originalBitmap.isRecycled())
        {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        
        super.onDestroy();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.crop_image_activity_menu, menu);
        // Returning true makes the inflated crop menu show.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        // Handle item selection
        switch (item.getItemId()) {
            
            case R.id.option_crop_image:
                
                // Made visible before cropping starts; onScanCompleted hides it once the saved
                // file has been scanned.
                if (spinner != null)
                    spinner.setVisibility(View.VISIBLE);
                
                Bitmap croppedBitmap = cropView.getCroppedBitmap();

                // make sure it's not the original bitmap
                if (croppedBitmap != originalBitmap)
                {
                    // The cropped copy is saved and then recycled here, but the activity stays
                    // open until the scan callback finishes it.
                    String fPath = BitmapUtils.saveBitmap(croppedBitmap, overwriteOriginal, imageInfo.path);
                    
                    // notify media scanner of the new image
                    MediaScanner mediaScanner = new MediaScanner(this);
                    mediaScanner.setListener(this);
                    // The result comes back through onScanCompleted, since this activity is set as
                    // the scanner's listener.
                    mediaScanner.scanFile(fPath);
                    
                    croppedBitmap.recycle();
                }
                else
                {
                    // The same object means no crop was made, so the activity closes without
                    // saving and without setting a result.
                    if (spinner != null)
                        spinner.setVisibility(View.INVISIBLE);
                    
                    AppLog.warning("CropImageActivity.cropImage, SAME BITMAP!");
                    
                    // discard changes and leave
                    finish();
                }
                
                return super.onOptionsItemSelected(item);
                
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        
        AppLog.debug("CropImageActivity.onScanCompleted, path: " + path);
        
        // runOnUiThread keeps the view change on the UI thread, whichever thread delivers the scan
        // callback.
        if (spinner != null)
            runOnUiThread(new HideSpinnerRunnable(this));
        
        // Reloaded first so the newly scanned image is known when its id and position are looked
        // up below.
        ImageManager.getInstance(this).reload();
        
        // retrieve image ID from Uri
        int newImgId = UriUtils.getImageId(this, uri);
        
        AppLog.debug("CropImageActivity.onScanCompleted, uri: " + uri.toString() + " IMG ID: " + newImgId);
        
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        
        // pass info about the new image
        int iPosition = ImageManager.getInstance(this).getImagePosition(newImgId);
        
        bundle.putInt("ImagePosition", iPosition);
        
        AppLog.debug("CropImageActivity.onScanCompleted, ImagePosition: " + iPosition);
        
        bundle.putInt("ImageId", newImgId);
        bundle.putString("ImagePath", path);
        intent.putExtras(bundle);

        // Result code 1000 carries the new image's position, id and path back to the caller.
        setResult(1000, intent);

        finish();
        
    }
    
}
