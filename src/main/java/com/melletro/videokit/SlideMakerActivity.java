/*
 * Builds a slideshow from an ordered list of images and an optional music track. The images list
 * is the model, and updateImageSequence rebuilds the strip of thumbnails from it, with per-slide
 * move and delete buttons whose tags hold the slide index. Images and music come back from pickers
 * through onActivityResult, and an action mode lets rotateImage and cropCurrentImage act on
 * selectedSlideIndex. State is saved as image and track ids in a Bundle and resolved again through
 * ImageManager and MusicManager on restore. The join menu item opens a resolution dialog, and its
 * callback onResolutionSelected builds and starts the export job.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melletro.AlvovanApplication;
import com.melletro.R;
import com.melletro.job.ExportJob;
import com.melletro.job.ExportTask;
import com.melletro.commands.SimpleSlideshowBuilder;
import com.melletro.commands.VideoSlideshowBuilder;
import com.melletro.gui.dialogs.ImageSlideResolutionSelectionDialog;
import com.melletro.gui.dialogs.SlideMakerListener;
import com.melletro.util.ActivityActions;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.Analytics;
import com.melletro.util.AnalyticsTracker;
import com.melletro.util.AppLog;
import com.melletro.util.AudioListListener;
import com.melletro.util.BitmapUtils;
import app.io.FileUtils;
import com.melletro.util.MediaScanner2;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import com.core.media.av.AVInfo;

public class SlideMakerActivity extends AppCompatActivity implements SlideMakerListener, AudioListListener, ImageListListener, SlideSelectionListener
{
    /**
     * Read by the join menu item, where only the value 2 opens the resolution dialog; 2 is also
     * the fallback when a restored bundle lacks m_JoinMode.
     */
    private int joinMode = 2;

    /**
     * Set only by the non-composite branch of onResolutionSelected, where it keeps the last simple
     * slideshow task after it is handed to startJob.
     */
    private ExportTask simpleSlideshowTask = null;

    private ActionBar actionBar = null;    
    /**
     * Ordered ImageInfo entries of the slideshow. The strip, saved state, trial check and builders
     * all read this list, and its positions are the indices stored in slide and button tags.
     */
    List images = new LinkedList();
    /**
     * Left, right and delete buttons of every slide, three per image in strip order, gathered so
     * hideSequenceButtons can hide them together; cleared on each rebuild.
     */
    List sequenceButtons = new LinkedList();

    MusicTrack musicTrack = null;
    /**
     * Music interval bounds, -1 until a track is chosen; a pick resets them to 0 and the track
     * duration, e.g. 0 and 180000 for a track whose duration field is 180000.
     */
    int startTime = -1;
    int endTime = -1;
    private TextView musicFileNameView;
    private TextView timeIntervalView;

    /**
     * The live support action mode; actionModeActive mirrors it for back handling and removeImage.
     */
    private ActionMode actionMode = null;
    boolean actionModeActive = false;
    /**
     * Position in images of the slide the action mode works on, -1 for none; selectedSlideView is
     * that slide's view in the strip.
     */
    int selectedSlideIndex = -1;
    View selectedSlideView = null;    

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        AppLog.info("SlideMakerActivity.onCreate");

        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(this);
        setContentView(R.layout.slidemaker_activity);
        ActivityActions.setupActionBar(this, R.string.SLIDE_SHOW);

        musicFileNameView = (TextView)findViewById(R.id.music_file_name_textView);

        timeIntervalView = (TextView)findViewById(R.id.time_interval_textView);

        ImageButton audioPicker = (ImageButton)findViewById(R.id.joiner_music_pick_button);
        audioPicker.setOnClickListener(new JoinerMusicPickClickListener(this));

        View openTimeline = findViewById(R.id.timeline_button);
        openTimeline.setOnClickListener(new TimelineClickListener(this));        

        // A saved bundle wins over the launching intent, so intent extras act as initial state
        // when they use the same keys that onSaveInstanceState writes.
        if(savedInstanceState != null)
            restoreInstanceState(savedInstanceState);
        else
            restoreInstanceState(getIntent().getExtras());

        // Runs even when nothing was restored, so an empty list still shows its single add button.
        updateImageSequence();

        if(!AppConfig.fullVersion)
            ActivityActions.onTrialActivityCreated(this);

        // Trial builds warn at once when the restored list already holds more than the limit of 10
        // images.
        if(!AppConfig.fullVersion && !isWithinTrialLimit())
            ActivityInitializer.showMessageDialog(this, R.string.WARNING, R.string.SLIDESHOW_TRIAL_MESSAGE);
    }

    private void restoreInstanceState(Bundle savedInstance)
    {   
        // A null bundle, as on a launch without extras, leaves every field at its initial value.
        if(savedInstance != null)
        {
            if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.restoreInstanceState");
            restoreImagesFromBundle(savedInstance);
            updateImageSequence();

            // AudioId is written only when a track existed, so the -1 default means no music; an
            // id MusicManager can't resolve leaves musicTrack null and the interval untouched.
            int audioId = savedInstance.getInt("AudioId", -1);
            if(audioId != -1)
            {
                musicTrack = MusicManager.getInstance((Activity)this).getMusicTrack(audioId);

                if(musicTrack != null)
                {
                    musicFileNameView.setText(musicTrack.fileName);
                    startTime = savedInstance.getInt("m_MusicStartTime", 0);
                    // These defaults cover bundles without interval keys: the whole track, from 0
                    // to its duration.
                    endTime = savedInstance.getInt("m_MusicEndTime", musicTrack.duration);
                    View timeIntervalLayout = findViewById(R.id.timeinterval_layout);

                    // The interval row is optional in the layout; when it is absent only the file
                    // name is shown.
                    if(timeIntervalLayout != null)
                    {
                        timeIntervalLayout.setVisibility(View.VISIBLE);
                        updateTimeIntervalText();
                    }
                }
            }

            joinMode = savedInstance.getInt("m_JoinMode", 2);

            // The activity's own restore step runs with the same bundle, whether it came from a
            // save or from intent extras.
            super.onRestoreInstanceState(savedInstance);
        }
        else
        {
            AppLog.debug("SlideMakerActivity.restoreInstanceState, savedInstanceState is null!");
        }
    }

    private void restoreImagesFromBundle(Bundle savedInstance)
    {
        AppLog.debug("SlideMakerActivity.restoreImagesFromBundle");
        // Fills only an empty list, so a second restore can't duplicate slides; e.g. ImageCount 3
        // reads image_0, image_1 and image_2.
        if(savedInstance != null && images.size() <= 0)
        {
            int imageCount = savedInstance.getInt("ImageCount", 0);
            if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.restoreImagesFromBundle, Image Count: " + imageCount);

            for(int counter=0; counter<imageCount; counter++)
            {
                // A missing image_N key yields 0, which is passed to ImageManager like any other
                // id.
                int imageId = savedInstance.getInt("image_" + counter);

                ImageInfo imageInstance = ImageManager.getInstance((Activity)this).getImageInfo(imageId, true);
                // Ids that no longer resolve are skipped, so the list can end up shorter than
                // ImageCount, with later entries shifted down.
                if(imageInstance != null)
                    images.add(imageInstance);
                else
                {
                    if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.restoreImagesFromBundle, ImageInfo is null!");
                }
            }
        }
        else
        {
            if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.restoreImagesFromBundle, bundle is null or m_OriginalImageList > 0");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle instanceState)
    {
        if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.onSaveInstanceState, Video Count: " + images.size());

        // Only ids are stored, in list order; restoreImagesFromBundle resolves them again through
        // ImageManager.
        instanceState.putInt("ImageCount", images.size());
        for(int counter=0; counter<images.size(); counter++)
            instanceState.putInt("image_" + counter, ((ImageInfo)images.get(counter)).id);

        // Without a track the music keys are left out, which makes the restore side fall back to
        // its -1 AudioId default.
        if(musicTrack != null)
        {
            instanceState.putInt("AudioId", musicTrack.id);
            instanceState.putInt("m_MusicStartTime", startTime);
            instanceState.putInt("m_MusicEndTime", endTime);
        }

        instanceState.putInt("m_JoinMode", joinMode);

        super.onSaveInstanceState(instanceState);
    }

    final void updateImageSequence()
    {
        // Discards the whole strip and rebuilds it from images, so every tag equals the slide's
        // current position; a change to images shows on screen only after this runs.
        LinearLayout list = (LinearLayout) findViewById(R.id.video_join_sequence);
        list.removeAllViews();

        sequenceButtons.clear();

        LayoutInflater inflater = LayoutInflater.from(this);

        int counter = 0;

        // Strip layout for n images: child 0 is the leading add button (tag 0), children 1 to n
        // are the slides, and child n+1 is the trailing add button (tag 1); e.g. 3 images give 5
        // children, and the slide at position 2 is child 3.
        if(!images.isEmpty())
        {
            // add the 'add pre-video' button
            View addPreVideoButton = createAddButton(inflater, list);
            addPreVideoButton.setTag(Integer.valueOf(0));
            list.addView(addPreVideoButton);

            for (counter = 0; counter < images.size(); counter++)
            {
                ImageInfo entry = (ImageInfo) images.get(counter);

                View slideView = LayoutInflater.from(this).inflate(R.layout.slidemaker_item, null);
                // The tag is the slide's index in images, which the click listeners read back.
                slideView.setTag(counter);
                slideView.setOnClickListener(new SlideClickListener(this));
                slideView.setOnLongClickListener(new SlideLongClickListener(this));

                ImageView imageThumbnailView = (ImageView)slideView.findViewById(R.id.video_thumbnail);
                imageThumbnailView.setImageBitmap(entry.thumbnail);

                ImageButton mButtonLeft = (ImageButton) slideView.findViewById(R.id.btn_video_left);
                mButtonLeft.setTag(counter);
                // The three per-slide buttons start hidden and are recorded in sequenceButtons so
                // they can be hidden again as a group.
                mButtonLeft.setVisibility(View.INVISIBLE);
                sequenceButtons.add(mButtonLeft);
                mButtonLeft.setOnClickListener(new LeftButtonClickListener(this));
                ImageButton mButtonRight = (ImageButton) slideView.findViewById(R.id.btn_video_right);
                mButtonRight.setTag(counter);
                mButtonRight.setVisibility(View.INVISIBLE);
                sequenceButtons.add(mButtonRight);
                mButtonRight.setOnClickListener(new RightButtonClickListener(this));

                ImageButton mButtonTrash = (ImageButton) slideView.findViewById(R.id.btn_video_delete);
                mButtonTrash.setTag(counter);
                mButtonTrash.setVisibility(View.INVISIBLE);
                sequenceButtons.add(mButtonTrash);
                mButtonTrash.setOnClickListener(new DeleteButtonClickListener(this));

                list.addView(slideView);
            }
            
            // add the 'add post-video' button
            View addPostVideoButton = createAddButton(inflater, list);
            addPostVideoButton.setTag(Integer.valueOf(1));
            list.addView(addPostVideoButton);

            // Makes the new children get measured and drawn, and has the scroll container redraw.
            list.requestLayout();
            list.invalidate();
            
            HorizontalScrollView scrollView = (HorizontalScrollView)findViewById(R.id.video_sequence_scroll);
            scrollView.invalidate();
        }
        else
        {
            // With no images there are no slides and no trailing button, only the leading add
            // button with tag 0.
            if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.updateImageSequence, m_OriginalImageList is Empty!");

            // add the 'add pre-video' button
            View addPreVideoButton = createAddButton(inflater, list);
            addPreVideoButton.setTag(Integer.valueOf(0));
            list.addView(addPreVideoButton);
        }
    }

    void hideSequenceButtons()
    {
        // Hides every per-slide button gathered by the last rebuild; the slides themselves stay
        // visible.
        for(int counter=0; counter<sequenceButtons.size(); counter++)
            ((View)sequenceButtons.get(counter)).setVisibility(View.INVISIBLE);
    }

    void removeImage(int index)
    {
        // The thumbnail is marked recyclable in ImageManager before the entry leaves the list, and
        // the rebuild shifts the tags of later slides down by one.
        ImageInfo imageInfo = (ImageInfo)images.get(index);
        ImageManager.getInstance((Activity)this).setThumbnailRecyclable(imageInfo.id, true);
        images.remove(index);
        updateImageSequence();
        // An open action mode may now hold an index that points to another slide or past the end,
        // so it is closed.
        if(actionModeActive)
            enableActionMode(false);
    }

    void moveImageLeft(int index)
    {
        // Swaps the entry with its left neighbour, and index 0 has none; e.g. [A,B,C] with index 2
        // becomes [A,C,B].
        if(index != 0)
        {
            ImageInfo imageInfo = (ImageInfo)images.get(index);
            images.remove(index);
            images.add(index - 1, imageInfo);
        }
    }

    void moveImageRight(int index)
    {
        // The last entry has no right neighbour and stays put. E.g. [A,B,C,D] with index 1:
        // inserting B at 3 gives [A,B,C,B,D], and removing index 1 gives [A,C,B,D]; with index 2
        // the copy is appended, giving [A,B,D,C] after the removal.
        if(index != images.size() - 1)
        {
            ImageInfo imageInfo = (ImageInfo)images.get(index);
            // the element is inserted first, so the original still sits at index
            if(index == images.size() - 2)
            {
                images.add(imageInfo);
                images.remove(index);
            }
            else
            {
                images.add(index + 2, imageInfo);
                images.remove(index);
            }
        }
    }

    private View createAddButton(LayoutInflater inflater, LinearLayout list)
    {
        // Inflated against list but not attached, so it takes the strip's layout params while the
        // caller decides where to add it; add buttons differ only by the tag the caller sets.
        View addPreVideoButton = inflater.inflate(R.layout.thin_rounded_button_background, list, false);
        ImageView addPreVideoIcon = (ImageView)addPreVideoButton.findViewById(R.id.btn_icon);
        addPreVideoIcon.setImageResource(R.drawable.ic_plus);
        addPreVideoButton.setOnClickListener(new AddButtonClickListener(this));

        return addPreVideoButton;
    }

    @Override
    protected void onStart()
    {
        AppLog.info("SlideMakerActivity.onStart, Video Count: " + images.size() + " m_SelectedSlideIndex: " + selectedSlideIndex);
        updateImageSequence();

        // Each listed image's thumbnail is marked non-recyclable, the reverse of what onDestroy
        // and removeImage do.
        for(int counter=0; counter<images.size(); counter++)
        {
            ImageInfo imageInfo = (ImageInfo)images.get(counter);
            ImageManager.getInstance((Activity)this).setThumbnailRecyclable(imageInfo.id, false);
        }

        ImageManager.getInstance((Activity)this).refreshImageList();
        // Listeners added here are removed in onStop, so image and audio list callbacks only
        // arrive while the activity is started.
        ImageManager.getInstance((Activity)this).addListener(this);
        AnalyticsTracker.trackActivity(this, "SlideMakerActivity");
        AlvovanApplication.getFfmpegHelper().initialize(getApplicationContext());
        MusicManager.getInstance((Activity)this).addListener(this);        
        super.onStart();        
    }

    @Override
    protected void onStop()
    {
        AppLog.info("SlideMakerActivity.onStop");
        MusicManager.getInstance((Activity)this).removeListener(this);
        ImageManager.getInstance((Activity)this).removeListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        AppLog.info("SlideMakerActivity.onDestroy");
        // Marks every slide thumbnail recyclable again, undoing the marks set in onStart and
        // onActivityResult.
        for(int counter=0; counter<images.size(); counter++)
        {
            ImageInfo imageInfo = (ImageInfo)images.get(counter);
            ImageManager.getInstance((Activity)this).setThumbnailRecyclable(imageInfo.id, true);
        }

        if(!AppConfig.fullVersion)
            ActivityActions.onTrialActivityDestroyed(this);
        super.onDestroy();
    }    

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.video_joiner_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        switch(id)
        {
            case R.id.option_help:
                ActivityActions.showHelp(this);
                break;

            case android.R.id.home:
                // The home button goes up to HomeActivity, clearing the activities above it in the
                // task.
                Intent upIntent = new Intent(this, HomeActivity.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);
                break;

            case R.id.option_perform_join:

                // Checks run in order and the first failure shows its message: no images, then a
                // single image without music, then more than 10 images in a trial build.
                boolean canResize = true;

                if(images.size() == 0)
                {
                    canResize = false;
                    ActivityInitializer.showMessage(this, getString(R.string.video_joiner_no_video_warning));
                }                
                else if(images.size() == 1 && musicTrack == null)
                {
                    canResize = false;
                    ActivityInitializer.showMessage(this, getString(R.string.video_joiner_one_video_warning));
                }
                else if(!AppConfig.fullVersion && !isWithinTrialLimit())
                {
                    canResize = false;
                    ActivityInitializer.showMessageDialog(this, R.string.WARNING, R.string.SLIDESHOW_TRIAL_MESSAGE);
                }

                // A failed check, or a joinMode other than 2, ends this item without starting
                // anything.
                if(canResize && joinMode == 2)
                {
                    // The dialog gets the music interval divided by 1000 with integer division,
                    // e.g. 5000 to 65000 gives 60; without music it stays 0.
                    int outputDuration = 0;
                    if(musicTrack != null)
                        outputDuration = (endTime - startTime) / 1000;

                    // The dialog also gets the slide count, and the user's choice comes back
                    // through onResolutionSelected.
                    ImageSlideResolutionSelectionDialog resolutionDialog = ImageSlideResolutionSelectionDialog.newInstance(outputDuration, images.size());
                    resolutionDialog.showDialog(this);
                }
            break;
        }

        // Every branch, handled or not, ends by returning the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data)
    {
        // Picker results need both an Intent and a data Uri. Request 336 appends the picked image
        // after the current slides, and 334 inserts it at position 0; a Uri ImageManager can't
        // resolve is ignored.
        if(data != null && data.getData() != null && reqCode == 336)
        {
            AppLog.debug("SlideMakerActivity.onActivityResult, ACTION_PICK_VIDEO_POST");
            Uri videoFileUri = data.getData();
            ImageInfo imageInfo = ImageManager.getInstance((Activity)this).getImageInfoFromUri(videoFileUri);

            if(imageInfo != null)
            {
                images.add(imageInfo);
                // The new entry's thumbnail is marked non-recyclable, as onStart does for the rest
                // of the list.
                ImageManager.getInstance((Activity)this).setThumbnailRecyclable(imageInfo.id, false);
                updateImageSequence();
            }
        }
        else
        if(data != null && data.getData() != null && reqCode == 334)
        {
            AppLog.debug("SlideMakerActivity.onActivityResult, ACTION_PICK_VIDEO_PRE");
            Uri videoFileUri = data.getData();
            ImageInfo imageInfo = ImageManager.getInstance((Activity)this).getImageInfoFromUri(videoFileUri);
            if(imageInfo != null)
            {
                images.add(0, imageInfo);
                ImageManager.getInstance((Activity)this).setThumbnailRecyclable(imageInfo.id, false);
                updateImageSequence();
            }
        }
        else if(data != null && data.getData() != null && reqCode == 342)
        {
            AppLog.debug("SlideMakerActivity.onActivityResult, ACTION_PICK_AUDIO");
            Uri audioFileUri = data.getData();
            // Request 342 replaces any previous track. A resolved track resets the interval to its
            // full length, while an unresolved one leaves musicTrack null and the old interval
            // values in place.
            musicTrack = MusicManager.getInstance((Activity)this).getMusicTrackFromUri(audioFileUri, this);

            if(musicTrack != null)
            {
                startTime = 0;
                endTime = musicTrack.duration;

                musicFileNameView.setText(musicTrack.fileName);                                

                View timeIntervalLayout = findViewById(R.id.timeinterval_layout);

                if(timeIntervalLayout != null)
                {
                    timeIntervalLayout.setVisibility(View.VISIBLE);
                    updateTimeIntervalText();
                }

                Analytics.getInstance().trackMusicSelection(musicTrack, MusicManager.getInstance((Activity)this));
                if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.onActivityResult, Picked audio: " + musicTrack.fileName);
            }
        }
        else if(data != null && reqCode == 3)
        {
            // The crop result needs data but no Uri. It is applied only with result code 1000 and
            // a positive ImageId extra, replacing the slide at selectedSlideIndex with the
            // reloaded ImageInfo.
            AppLog.debug("SlideMakerActivity.onActivityResult, IMAGE_CROP");

            if(resultCode == 1000)
            {
                Bundle extras = data.getExtras();
                int imageId = extras.getInt("ImageId");

                if(imageId > 0)
                {
                    ImageInfo imageInfo = ImageManager.getInstance((Activity)this).getImageInfo(imageId, true);
                    // With no selected slide the list is left unchanged and only the warning below
                    // is logged.
                    if(selectedSlideIndex >= 0)
                    {
                        images.set(selectedSlideIndex, imageInfo);
                        // The strip may have been rebuilt meanwhile; child 0 is the leading add button.
                        selectedSlideView = ((LinearLayout)findViewById(R.id.video_join_sequence)).getChildAt(selectedSlideIndex + 1);
                    }

                    if(selectedSlideIndex >= 0 && selectedSlideView != null)
                    {
                        ImageView imageThumbnailView = (ImageView)selectedSlideView.findViewById(R.id.video_thumbnail);
                        // The view changes only when the new thumbnail exists and isn't recycled,
                        // and action mode closes only on that path.
                        if(imageThumbnailView != null && imageInfo.thumbnail != null && !imageInfo.thumbnail.isRecycled())
                        {
                            imageThumbnailView.setImageBitmap(imageInfo.thumbnail);
                            imageThumbnailView.invalidate();
                            enableActionMode(false);
                        }
                        else
                            AppLog.warn("SlideMakerActivity.imageListUpdated, ImageView is null or thumbnail is null or recycled!");

                    }
                    else
                        AppLog.warn("SlideMakerActivity.imageListUpdated, no selected slide!");
                }
                else
                    AppLog.warn("SlideMakerActivity.onActivityResult, imgPos < 0");
            }
        }

        // The superclass runs for every request code and result.
        super.onActivityResult(reqCode, resultCode, data);
    }

    private boolean isWithinTrialLimit()
    {
        boolean result = false;
        // Trial builds allow up to 10 images inclusive: 10 passes and 11 fails.
        int slideShowTrialLimit = 10;

        if(images.size() <= slideShowTrialLimit)
            result = true;

        return result;
    }

    @Override
    public final void onResolutionSelected(String mediaInfo, int width, int height, int fps, int slideDuration, boolean isComposite)
    {
        if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.resolutionSelected: " + mediaInfo + " Width: " + width + " Height: " + height);

        // isComposite picks the builder. The composite one also takes slideDuration and its job is
        // started directly, while the simple task is also kept in simpleSlideshowTask. Both get
        // the same settings (not cancelable, no auto play, the PREPARING message, operation type
        // 13, progress range 90) and are passed to startJob with 130.
        if(isComposite)
        {
            if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.makeSlideshow");
            VideoSlideshowBuilder slideshowBuilder = new VideoSlideshowBuilder();
            ExportJob slideshowJob = slideshowBuilder.build(images, width, height, musicTrack, startTime, endTime, fps, slideDuration);
            slideshowJob.setCancelable(false);
            slideshowJob.setAutoPlay(false);
            slideshowJob.setProgressMessage(getString(R.string.PREPARING));
            slideshowJob.setOperationType(13);
            slideshowJob.setProgressRange(90);

            ActivityActions.startJob(this, slideshowJob, 130);
        }
        else
        {
            if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.makeSimpleSlideshow");
            SimpleSlideshowBuilder slideshowMaker = new SimpleSlideshowBuilder();
            simpleSlideshowTask = slideshowMaker.build(images, width, height, musicTrack, startTime, endTime, fps);
            simpleSlideshowTask.setCancelable(false);
            simpleSlideshowTask.setAutoPlay(false);
            simpleSlideshowTask.setProgressMessage(getString(R.string.PREPARING));
            simpleSlideshowTask.setOperationType(13);
            simpleSlideshowTask.setProgressRange(90);

            ActivityActions.startJob(this, simpleSlideshowTask, 130);
        }
    }

    @Override
    public final void onTimeIntervalUpdated(int startTime, int endTime)
   {
       if(AppConfig.loggingEnabled) AppLog.debug("SlideMakerActivity.onTimeIntervalUpdated, start: " + startTime + " end: " + endTime);
       // Stores the interval reported by the listener and refreshes the label at once.
       this.startTime = startTime;
       this.endTime = endTime;
       updateTimeIntervalText();
   }

    private void updateTimeIntervalText()
    {
        // The label reads start, a dash, then end, each formatted by formatTime with false as its
        // flag.
        String intervalText = ActivityInitializer.formatTime(startTime, false);
        intervalText += " - ";
        intervalText += ActivityInitializer.formatTime(endTime, false);

        timeIntervalView.setText(intervalText);
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes action mode, then asks for confirmation while slides exist, and exits
        // directly only when the list is empty.
        if(actionModeActive)
            enableActionMode(false);
        else
        if(images.size() > 0)
            ActivityActions.confirmExit(this);
        else
            super.onBackPressed();
    }

    @Override
    public final void onAudioListUpdate()
    {
        AppLog.debug("SlideMakerActivity.onAudoListUpdate");

        // Once a refreshed AVInfo reports a positive duration for a track whose duration is still
        // negative, it is filled in and the interval reset to the whole track; a track that
        // already had a duration keeps the chosen interval.
        if(musicTrack != null)
        {
            AVInfo avInfo = musicTrack.getAVInfo();
            if(avInfo != null)
            {
                if(musicTrack.duration < 0 && avInfo.m_Duration > 0)
                {
                    musicTrack.duration = avInfo.m_Duration;
                    startTime = 0;
                    endTime = musicTrack.duration;
                    updateTimeIntervalText();
                }
            }
        }
    }

    void enableActionMode(boolean enableMode)
    {
        AppLog.debug("SlideMakerActivity.enableActionMode: " + enableMode);
        // Enabling starts a support action mode with a callback bound to this activity. Disabling
        // does nothing when no mode is open; otherwise it finishes the mode, clears the selection
        // index and deselects the slide view.
        if(enableMode)
        {
            actionMode = startSupportActionMode(new SlideActionModeCallback(this));
            actionModeActive = true;
        }
        else
        {
            if(actionMode != null)
            {
                actionMode.finish();
                actionMode = null;

                actionModeActive = false;
                selectedSlideIndex = -1;

                if(selectedSlideView != null)
                    selectedSlideView.setSelected(false);
            }
        }
    }    

    void rotateImage()
    {
        // The index must lie within images; e.g. with 4 images only 0 to 3 pass, and other values
        // are logged without any change.
        if(selectedSlideIndex < 0)
            AppLog.error("SlideMakerActivity.rotateImage, m_SelectedSlideIndex < 0");
        else if(selectedSlideIndex >= images.size())
            AppLog.error("SlideMakerActivity.rotateImage, m_SelectedSlideIndex >= m_OriginalImageList.size()");
        else
        {
            ImageInfo imageInfo = (ImageInfo)images.get(selectedSlideIndex);
            if(imageInfo != null)
            {
                AppLog.debug("SlideMakerActivity.rotateImage");
                Bitmap thumbnail = imageInfo.thumbnail;
                // The image file is copied to the backup folder before any rotation, so the copy
                // holds the unrotated version.
                FileUtils.copyFile(imageInfo.filePath, StorageSettings.getInstance().getBackupFolder(), null);
                Bitmap rotatedThumbnail = BitmapUtils.rotateBitmap(thumbnail);
                // Work goes on only when the thumbnail rotation returns a bitmap; otherwise a
                // toast is shown and the file on disk keeps its content.
                if(rotatedThumbnail == null)
                    Toast.makeText(getApplicationContext(), "Cannot rotate!", Toast.LENGTH_SHORT).show();
                else
                {
                    imageInfo.thumbnail = rotatedThumbnail;
                    // When the file exists, it is loaded with getMaxImageSize as its size
                    // argument, rotated, and saved back over the same path.
                    if(imageInfo.filePath != null && ActivityInitializer.fileExists(imageInfo.filePath))
                    {
                        Bitmap originalBitmap = ActivityInitializer.loadBitmap(new File(imageInfo.filePath), ActivityActions.getMaxImageSize(this));
                        Bitmap rotatedBitmap = BitmapUtils.rotateBitmap(originalBitmap);
                        BitmapUtils.saveBitmap(rotatedBitmap, true, imageInfo.filePath);
                        try
                        {
                            // Both full bitmaps are recycled after saving, and a failure there is
                            // only logged.
                            originalBitmap.recycle();
                            rotatedBitmap.recycle();
                        }
                        catch(Throwable e)
                        {
                            AppLog.error(e.toString());
                        }
                        // The media scan and the ImageManager invalidation and reload let the rest
                        // of the app pick up the rotated file.
                        new MediaScanner2(getContentResolver()).updateImage(this, imageInfo);
                        ImageManager.getInstance((Activity)this).invalidateThumbnails();
                        ImageManager.getInstance((Activity)this).reloadImages();
                    }

                    // The slide view gets the rotated thumbnail directly, without rebuilding the
                    // strip.
                    if(selectedSlideView != null)
                    {
                        ImageView imageThumbnailView = (ImageView)selectedSlideView.findViewById(R.id.video_thumbnail);
                        if(imageThumbnailView != null)
                        {
                            imageThumbnailView.setImageBitmap(rotatedThumbnail);
                            imageThumbnailView.invalidate();
                        }
                        else
                            AppLog.debug("SlideMakerActivity.rotateImage, ImageView is null!");
                    }
                }
            }
            else
                AppLog.debug("SlideMakerActivity.rotateImage, imgInfo is null!");
        }
    }

    void cropCurrentImage()
    {
        if(selectedSlideIndex < 0)
            AppLog.error("SlideMakerActivity.cropCurrentImage, m_SelectedSlideIndex < 0");
        else
        {
            // Opens the crop screen on the selected image with request code 3 and
            // OverwriteOriginal false. The result is applied in the request 3 branch of
            // onActivityResult.
            Intent cropIntent = new Intent(getApplicationContext(), CropImageActivity.class);
            cropIntent.putExtra("ImageAccessMethod", 1);
            cropIntent.putExtra("CurrentImageId", ((ImageInfo)images.get(selectedSlideIndex)).id);
            cropIntent.putExtra("OverwriteOriginal", false);
            startActivityForResult(cropIntent, 3);
        }
    }

    @Override
    public final void onSlideIndexChanged(int slideIndex)
    {       
    }

    @Override
    public final void onImageListUpdated()
    {
        AppLog.debug("SlideMakerActivity.imageListUpdated");

        // After ImageManager reports a change, the selected slide's view gets the thumbnail of a
        // freshly fetched ImageInfo; the entry in images keeps its old object. Index 0, no
        // selection or an unset view only log a warning.
        if(selectedSlideIndex > 0 && selectedSlideView != null)
        {
            ImageInfo imageInfo = (ImageInfo)images.get(selectedSlideIndex);
            imageInfo = ImageManager.getInstance((Activity)this).getImageInfo(imageInfo.id, true);
            ImageView imageThumbnailView = (ImageView)selectedSlideView.findViewById(R.id.video_thumbnail);
            
            if(imageThumbnailView != null && imageInfo.thumbnail != null && !imageInfo.thumbnail.isRecycled())
            {
                imageThumbnailView.setImageBitmap(imageInfo.thumbnail);
                imageThumbnailView.invalidate();
            }
            else
                AppLog.warn("SlideMakerActivity.imageListUpdated, ImageView is null or thumbnail is null or recycled!");
        }
        else
            AppLog.warn("SlideMakerActivity.imageListUpdated, no selected slide!");
    }
}
