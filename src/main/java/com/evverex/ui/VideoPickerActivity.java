/*
 * Shows the device's videos as a flat grid or as folders, lets the user select some, and hands the
 * selection back either as a result Intent or through a result processor. onCreate reads the
 * config from the launching Intent, then builds views, list controller, presenter, toolbar and
 * bottom sheet in that order, and registers a MediaStore observer and a gallery LiveData observer
 * that both reload through the presenter. The public collaborator fields are read from onCreate
 * onward, so they must be set by the time super.onCreate returns. Loading starts in onResume once
 * media permission is granted; the presenter reports back through setLoading, showEmptyState,
 * showImagesAndFolders and finally showVideos.
 */
package com.evverex.ui;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import timedcache.CacheManager;
import com.core.media.common.info.IMediaInfo;
import com.core.media.video.info.VideoInfo;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.nguyenhoanglam.imagepicker.widget.ProgressWheel;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;

import app.holder.ContentLoader;
import audio.AudioNavigator;
import app.picker.ui2.VideoInfoLoader;
import app.picker.ui2.VideoPickerBaseActivity;
import app.picker.ui2.VideoPickerListController;
import app.picker.ui2.VideoPickerPresenter;
import app.picker.ui2.VideoPickerView;
import app.media.MediaGroup;
import app.listener.PlaybackStateListener;
import app.listener.SourceListener;
import app.listener.ViewEventListener;
import videomenu.VideoMenuItem;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.res4.StringIds;
import selection.SelectionChangedListener;
import app.imagepicker.CameraAvailability;
import app.imagepicker.ImagePickerLog;
import app.imagepicker.PermissionHelper;
import premium.PremiumRouter;
import videopicker.VideoSelectionListener;
import app.ads4.ThumbnailLoader;
import ui.fullscreen.FullscreenHelper;
import app.video.gallery.VideoGallery;
import videoinfo.VideoInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class VideoPickerActivity extends VideoPickerBaseActivity
    implements VideoPickerView, VideoPickerBottomSheetFragment.ISelectedVideoListChangeListener {

  private ImagePickerToolbar toolbar;
  private RecyclerView recyclerView;
  private ProgressWheel progressWheel;
  private View emptyView;
  private SnackBarView snackBarView;

  private VideoPickerPresenter presenter;
  private VideoPickerListController listController;

  /**
   * Holds the current selection in multiple mode, or the empty list once nothing is selected;
   * exposed through getVideoListLiveData.
   */
  private final MutableLiveData<List<VideoInfo>> videoListLiveData = new MutableLiveData<>();
  private final ImagePickerLog logger = ImagePickerLog.getInstance();

  private Config config;
  /**
   * Collaborators assigned from outside the class; none are created here.
   */
  public PremiumRouter premiumRouter;
  public CacheManager cacheManager;
  public AudioNavigator audioNavigator;
  public ThumbnailLoader thumbnailLoader;
  public VideoGallery videoGallery;
  public VideoInfoProvider videoInfoProvider;
  public ContentLoader contentLoader;
  public VideoSelectionListener resultProcessor;
  public FullscreenHelper systemUiVisibilityController;

  /**
   * Created lazily in onCreate so the content observer posts on the main thread; emptied and
   * nulled in onDestroy.
   */
  private Handler handler;
  private ContentObserver contentObserver;

  private final ViewEventListener viewEventListener = new ViewEventListener() {
    @Override
    public boolean onItemClick(View view, int position, boolean isSelected) {
      return listController.checkSelectionLimit();
    }
  };

  private final SourceListener sourceListener = new SourceListener() {
    @Override
    public void onSourceSelected(MediaGroup mediaGroup) {
      // Every item of the group must be a VideoInfo, or the cast below throws ClassCastException.
      List<VideoInfo> list = new ArrayList<>();
      for (IMediaInfo item : mediaGroup.getItems()) {
        list.add((VideoInfo) item);
      }
      showImagesFromCallback(list, mediaGroup.getName());
    }
  };

  private final View.OnClickListener onBackClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      onBackPressed();
    }
  };

  private final View.OnClickListener onCameraClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      checkCameraPermission();
    }
  };

  private final View.OnClickListener onDoneClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      showSelectedVideos();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();

    // With no Intent there is no config, so the activity closes before any setup.
    if (intent == null) {
      finish();
      return;
    }

    // The same key is written back into the result Intent in showVideos.
    config = intent.getParcelableExtra("ImagePickerConfig");
    if (config.isKeepScreenOn()) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    setContentView(LayoutIds.imagepicker_activity_picker);

    findViews();
    setupListController();
    setupToolbar();
    setupBottomSheet();

    if (handler == null) {
      handler = new Handler();
    }
    // Any change to external video media triggers a full reload; with notifyForDescendants false,
    // only notifications for this exact URI count.
    contentObserver = new ContentObserver(handler) {
      @Override
      public void onChange(boolean selfChange) {
        loadVideos();
      }
    };
    getContentResolver().registerContentObserver(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false,
        contentObserver);
    // Opened before the gallery's load ends, the list fills when a newer list comes in.
    final Object stale = videoGallery.getVideoList().getValue();
    // LiveData delivers its current value as soon as the observer becomes active; the reference
    // check skips that value so only a later list reloads.
    videoGallery.getVideoList().observe(this, list -> { if (list != stale) loadVideos(); });
  }

  @Override
  public void onDestroy() {
    // Tears down in reverse of setup: presenter view link, MediaStore observer, pending handler
    // work, then Glide's memory cache.
    super.onDestroy();
    if (presenter != null) {
      presenter.detach();
      presenter.clearItem();
    }
    if (contentObserver != null) {
      getContentResolver().unregisterContentObserver(contentObserver);
      contentObserver = null;
    }
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    com.bumptech.glide.Glide.get(this).clearMemory();
  }

  @Override
  public LiveData<List<VideoInfo>> getVideoListLiveData() {
    return videoListLiveData;
  }

  @Override
  public void setLoading(boolean isLoading) {
    progressWheel.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    // The empty view is hidden whether loading starts or ends; only showEmptyState reveals it.
    emptyView.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyState() {
    progressWheel.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showImagesAndFolders(List<VideoInfo> list, List<MediaGroup> groups) {
    // Folder mode shows the groups first; otherwise the flat list is shown under the configured
    // title.
    if (config.isFolderMode()) {
      showFolders(groups);
    } else {
      showImagesFromCallback(list, config.getImageTitle());
    }
  }

  @Override
  public void onVideoItemClick(VideoInfo item, int position) {
    // Selection is keyed on the item's own gallery position, not on the adapter position passed
    // in.
    listController.selectMedia(item, item.getGalleryPosition());
  }

  @Override
  public void onMenuItemSelected(VideoMenuItem menuItem) {
    // The chosen menu item travels with the selection so showVideos can report its id.
    presenter.displaySelectedVideos(listController.getMediaList(), menuItem);
  }

  @Override
  public void onItemMoved(int fromPosition, int toPosition) {
    listController.notifyMediaChanged(fromPosition, toPosition);
  }

  private void findViews() {
    toolbar = findViewById(ResourceIds.toolbar);
    recyclerView = findViewById(ResourceIds.recyclerView);
    progressWheel = findViewById(ResourceIds.progressWheel);
    emptyView = findViewById(ResourceIds.layout_empty);
    snackBarView = findViewById(ResourceIds.snackbar);

    // Needs config already read, since the window and view colors come from it.
    getWindow().setStatusBarColor(config.getStatusBarColor());
    progressWheel.setBarColor(config.getProgressBarColor());
    findViewById(ResourceIds.container)
        .setBackgroundColor(config.getBackgroundColor());
  }

  private void setupToolbar() {
    toolbar.config(config);
    toolbar.setOnBackClickListener(onBackClickListener);
    toolbar.setOnCameraClickListener(onCameraClickListener);
    toolbar.setOnDoneClickListener(onDoneClickListener);
  }

  private void setupBottomSheet() {
    // The bottom sheet starts hidden; the selection listener shows it once at least one video is
    // selected.
    getSupportFragmentManager().beginTransaction()
        .add(ResourceIds.imagePickerComposeView,
            VideoPickerBottomSheetFragment.newInstance(config))
        .commitAllowingStateLoss();
    hideComposeView();
  }

  private void setupListController() {
    // Needs recyclerView from findViews; the current orientation picks the initial layout manager,
    // later replaced in onConfigurationChanged.
    listController = new VideoPickerListController(config.getNativeAdUnitId(), contentLoader,
        cacheManager, premiumRouter, thumbnailLoader, this, recyclerView, config,
        getResources().getConfiguration().orientation);
    listController.setupAdapters(viewEventListener, sourceListener);

    SelectionChangedListener imageClickListener = new SelectionChangedListener() {
      @Override
      public void onSelectionChanged(List<VideoInfo> list) {
        refreshToolbar();
        // In single mode a non-empty selection finishes at once: selecting one video calls
        // showSelectedVideos, the presenter calls showVideos, and the activity closes.
        if (config.isMultipleMode() || list.isEmpty()) {
          videoListLiveData.setValue(list);
        } else {
          showSelectedVideos();
        }
        if (list.isEmpty()) {
          hideComposeView();
        } else {
          showComposeView();
        }
      }
    };
    listController.setImageClickListener(imageClickListener);

    // The presenter reads videos through the gallery and info provider, and setItem makes this
    // activity its view.
    presenter = new VideoPickerPresenter(new VideoInfoLoader(videoGallery, videoInfoProvider));
    presenter.setItem(this);
  }

  private void loadVideos() {
    // Runs from onResume, the MediaStore observer, the gallery observer and the storage permission
    // result, so loads repeat; each one detaches first.
    presenter.detach();
    presenter.loadImages(config.isFolderMode());
  }

  private void refreshToolbar() {
    toolbar.setTitle(listController.getTitle());
    toolbar.showDoneButton(listController.shouldShowDoneButton());
    if (config.isShowCamera()) {
      // The camera button shows only while nothing is selected and the config allows the camera.
      toolbar.showCameraButton(listController.isMediaEmpty());
    }
  }

  private void showSelectedVideos() {
    // A null menu item makes showVideos send Integer.MIN_VALUE, or the config's user data on the
    // processor path.
    presenter.displaySelectedVideos(listController.getMediaList(), null);
  }

  @Override
  public void showVideos(List<VideoInfo> videoInfoList, VideoMenuItem selectedMenuItem) {
    // Intent path: the list must be an ArrayList or the cast throws; the config is returned with
    // the videos. Processor path: finish only schedules the close, so this activity is still valid
    // when passed to the processor.
    if (!config.isUsePickerResultProcessor()) {
      Intent intent = new Intent();
      intent.putParcelableArrayListExtra("ImagePickerVideos",
          (ArrayList<VideoInfo>) videoInfoList);
      intent.putExtra("ImagePickerConfig", config);
      if (selectedMenuItem != null) {
        intent.putExtra("ImagePickerSelectedMenuItem", selectedMenuItem.getItemId());
      } else {
        // Integer.MIN_VALUE marks that no menu item was chosen.
        intent.putExtra("ImagePickerSelectedMenuItem", Integer.MIN_VALUE);
      }
      setResult(RESULT_OK, intent);
      finish();
    } else {
      finish();
      if (selectedMenuItem != null) {
        resultProcessor.onVideosSelected(this, videoInfoList, selectedMenuItem.getItemId());
      } else {
        resultProcessor.onVideosSelected(this, videoInfoList, config.getUserData());
      }
    }
  }

  private void showFolders(List<MediaGroup> groups) {
    listController.showFolders(groups);
    refreshToolbar();
  }

  private void showImagesFromCallback(List<VideoInfo> videoInfoList, String imageTitle) {
    listController.showImages(videoInfoList, imageTitle);
    refreshToolbar();
  }

  private void showComposeView() {
    findViewById(ResourceIds.imagePickerComposeView).setVisibility(View.VISIBLE);
  }

  private void hideComposeView() {
    findViewById(ResourceIds.imagePickerComposeView).setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed() {
    // onShow keeps the activity open and only refreshes the toolbar; onHide closes it, setting
    // RESULT_CANCELED only on the Intent-result path.
    listController.handleBackPressed(new PlaybackStateListener() {
      @Override
      public void onShow() {
        refreshToolbar();
      }

      @Override
      public void onHide() {
        if (!config.isUsePickerResultProcessor()) {
          setResult(RESULT_CANCELED);
        }
        finish();
      }
    });
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    listController.setupLayoutManager(newConfig.orientation);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, including a return from the camera, settings or a permission
    // dialog.
    checkNavigationAndLoad();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 20001 is the request code openCamera passes to the presenter.
    if (requestCode == 20001 && resultCode == RESULT_OK) {
      presenter.handleCameraResult(this, data, config);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // 10003 is the camera request code used by checkCameraPermission; a granted 10002 result
    // reloads the videos.
    switch (requestCode) {
      case 10002:
        if (PermissionHelper.allGranted(grantResults)) {
          logger.logInfo("Write External permission granted");
          loadVideos();
          break;
        }
        // grantResults can be empty when the request is interrupted, hence the "(empty)" branch.
        logger.logDebug("Permission not granted: results len = "
            + grantResults.length
            + " Result code = "
            + (grantResults.length > 0 ? grantResults[0] : "(empty)"));
        finish();
        // falls through: the camera check below logs the denial again
      case 10003:
        if (PermissionHelper.allGranted(grantResults)) {
          logger.logInfo("Camera permission granted");
          openCamera();
        } else {
          logger.logDebug("Permission not granted: results len = "
              + grantResults.length
              + " Result code = "
              + (grantResults.length > 0 ? grantResults[0] : "(empty)"));
        }
        break;
      default:
        logger.logInfo("Got unexpected permission result: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        break;
    }
  }

  private void checkNavigationAndLoad() {
    // Without media permission nothing loads now; the request is made and the next onResume checks
    // again.
    if (!audioNavigator.isMediaPermissionGranted()) {
      audioNavigator.requestMediaPermission(this, "Video Picker");
    } else {
      loadVideos();
    }
  }

  private void checkCameraPermission() {
    String perm = Manifest.permission.CAMERA;
    // Both the plain request and the rationale case ask with code 10003, answered in
    // onRequestPermissionsResult; a denial shows a snackbar whose action opens the app settings.
    PermissionHelper.requestPermission(this, perm, new PermissionHelper.PermissionCallback() {
      @Override
      public void onPermissionGranted() {
        openCamera();
      }

      @Override
      public void onPermissionDenied() {
        snackBarView.show(StringIds.imagepicker_msg_no_camera_permission,
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                PermissionHelper.openAppSettings(VideoPickerActivity.this);
              }
            });
      }

      @Override
      public void onRequestPermission() {
        PermissionHelper.requestPermissions(VideoPickerActivity.this, new String[] { perm },
            10003);
      }

      @Override
      public void onShowRationale() {
        PermissionHelper.requestPermissions(VideoPickerActivity.this, new String[] { perm },
            10003);
      }
    });
  }

  private void openCamera() {
    // Without a camera the tap does nothing.
    if (!CameraAvailability.isCameraAvailable(this)) {
      return;
    }

    presenter.openCamera(this, config, 20001);
  }
}
