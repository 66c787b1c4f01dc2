/*
 * Screen for choosing the output canvas aspect ratio and a background type and colour for one clip
 * of the editor's linked video source. newInstance stores which clip to edit. setupViews runs from
 * onActivityCreated: it wires the menu, colour picker and background buttons, picks the clip,
 * points the viewer at a preview built from that clip, and snapshots the canvas state. Menu
 * selections reach onCategorySelected, which sets the aspect ratio on the canvas manager and
 * rewinds the preview. onStart puts the menu back in line with the ratio in effect. applyFragment
 * gives the viewer the full source again, while cancelFragment first restores the snapshots.
 */
package com.zaldeto;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import app.categories.CategoryItem;
import app.core.Logger;
import app.video.gallery.VideoSourceFactory;
import com.core.media.common.data.AspectRatio;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.gui.colorpicker.ColorPickerScrollView;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import com.menubar.widget.LoopBarView;
import com.pribelio.config.IVideoEditorSizeFragmentConfig;
import menu.listener.CategoryListener;

public class VideoEditorSizeFragment extends HiltCropBaseFragment implements CategoryListener {
   
   public ColorPickerScrollView backColorPicker;
   public ImageButton backColorButton;
   public ImageButton backBlurButton;
   public ImageButton backImageButton;
   public SeekBar blurSizeSeekBar;
   
   /**
    * The single clip this screen edits; chosen in setupViews and used by the background actions,
    * the original-size option and cancelFragment.
    */
   public IVideoSource videoSource = null;
   /**
    * Set through VideoEditorSizeFragmentInjector.injectMediaSettings; setupViews uses it to wrap
    * the chosen clip in a linked source for the preview.
    */
   public VideoSourceFactory mediaSettings;
   /**
    * Starts as a no-op editor so onCategorySelected always has a target for resetStickerViewState
    * before the LiveData observer in setupViews supplies the real one.
    */
   public StickerEditor sizeEditor = new NoOpStickerEditor(); 

   public LoopBarView loopBarView;
   
   public VideoEditorSizeFragment() {
      
   }
   
   
   /**
    * Stores the clip index and a position on the linked timeline; setupViews prefers the index and
    * falls back to the position.
    */
   public static VideoEditorSizeFragment newInstance(int sourceIndex, long linkedTime) {
      
      Bundle args = new Bundle();
      args.putInt("currentSourceIndex", sourceIndex);
      args.putLong("currentLinkedTimeUs", linkedTime);
      
      VideoEditorSizeFragment fragment = new VideoEditorSizeFragment();
      
      fragment.setArguments(args);
      
      return fragment;
   }
   
   /**
    * Must run after onCreateView, since it reads rootView and getViewLifecycleOwner. Views are
    * wired first, then the clip is chosen and the preview switched to it, and the canvas state is
    * snapshotted last.
    */
   public final void setupViews(Bundle savedInstanceState, IVideoEditorSizeFragmentConfig config) {
     
      
      // Keeps sizeEditor pointing at the editor's current StickerEditor while the view lifecycle
      // is alive.
      videoEditor.getStickerEditor().observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<StickerEditor>) (StickerEditor sEditor) -> {
         setSizeEditor(sEditor);
      });
      
      loopBarView = rootView.findViewById(ViewIds.loopbar_menu_view);
      // Menu entries come from the size menu resource; a selection arrives in onCategorySelected
      // through the listener added next.
      loopBarView.setCategoriesAdapterFromMenu(MenuRes.video_editor_size_menu); 
      
      loopBarView.addCategoryListener(this);
      
      backColorPicker = rootView.findViewById(ViewIds.mediaBackColorPicker);
      backColorPicker.setColorSelectionListener(new ColorPickerScrollView.ColorSelectionListener() {
         
         @Override
         public void onColorSelected(int color) {
            // Applies the picked colour to the current clip's background and tints the colour
            // button's icon with it through SRC_ATOP.
            videoEditor.getCanvasManager().setBackgroundColor(videoSource, color);
            backColorButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         }
      });
      
      backColorButton = rootView.findViewById(ViewIds.mediaBackColorButton);
      backColorButton.setOnClickListener(new View.OnClickListener() {
         
         @Override
         public void onClick(View view) {
            // Sets background type 0 on the clip and shows the picker, then refreshes so the
            // preview redraws.
            videoEditor.getCanvasManager().setBackgroundType(videoSource, 0);
            showColorPicker();
            
            videoEditor.getVideoViewer().refresh();
         }
      });
     
      backBlurButton = rootView.findViewById(ViewIds.mediaBackBlurButton);
      backBlurButton.setOnClickListener(new View.OnClickListener() {
         
         @Override
         public void onClick(View view) {
            // Type 1 hides the picker before the preview is refreshed.
            videoEditor.getCanvasManager().setBackgroundType(videoSource, 1);
            hideColorPicker();
            
            videoEditor.getVideoViewer().refresh();
         }
      });
      
      backImageButton = rootView.findViewById(ViewIds.mediaBackImageButton);
      backImageButton.setOnClickListener(new View.OnClickListener() {
         
         @Override
         public void onClick(View view) {
            videoEditor.getCanvasManager().setBackgroundType(videoSource, 2);
         }
      });
      
      blurSizeSeekBar = rootView.findViewById(ViewIds.mediaBackBlurSizeProgress);
      blurSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         
         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            
         }
         
         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            
         }
         
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            
         }
      });
      
      configureControls(config);
      
      // The creation arguments survive recreation; onSaveInstanceState writes neither key.
      Bundle bundle = getArguments();
      
      // Missing keys default to 0; getArguments() is used without a null check, so the fragment
      // must be created with arguments, as newInstance does.
      int sourceIndex = bundle.getInt("currentSourceIndex", 0);
      long linkedTime = bundle.getLong("currentLinkedTimeUs", 0l);
      
      ILinkedVideoSource linkedVideoSource = videoEditor.getVideoSource();
      // Example: with three clips, index 1 picks the second clip, while index 5 is out of range,
      // so the clip found at linkedTime is used. With a single clip both arguments are ignored and
      // the first clip is used.
      if (linkedVideoSource.size() > 1) {
         if (sourceIndex >= 0 && sourceIndex < linkedVideoSource.size()) {
            videoSource = linkedVideoSource.get(sourceIndex);
         } else {
            videoSource = linkedVideoSource.getVideoSourceAt(linkedTime);
         }
      } else {
         videoSource = linkedVideoSource.get(0);
      }
      
      // The viewer gets a linked source built from a clone of the chosen clip; applyFragment and
      // cancelFragment later give it the editor's full source again.
      videoEditor.getVideoViewer().setVideoSource(mediaSettings.createLinkedSource(videoSource.cloneSource()));
      
      // config may be null; a next screen is set only when the configuration provides one.
      if (config != null && config.hasNextScreen()) {
         videoEditor.setNextScreen(config.getNextScreen());
      }
      
      // Taken after the preview is set up; cancelFragment passes these snapshots back through
      // restoreState and restoreSourceState.
      videoEditor.getCanvasManager().saveState();
      videoEditor.getCanvasManager().saveSourceState(videoSource);
   }

   public final void hideColorPicker() {
      backColorPicker.setVisibility(View.GONE);
   }
   
   public final void showColorPicker() {
      backColorPicker.setVisibility(View.VISIBLE);
   }
   
   private void setSizeEditor(StickerEditor sEditor) {
      sizeEditor = sEditor;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      
      // Runs here because rootView has been set by onCreateView; the size configuration may be
      // null, which setupViews allows.
      setupViews(savedInstanceState, videoEditor.getEditorConfiguration().getSizeFragmentConfig());
   }
   
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      applyFlag = true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(LayoutRes.video_editor_size_fragment, container, false);
      return rootView;
   }
   
   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onDetach() {
      super.onDetach();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
   }

   @Override
   public void onStart() {
      super.onStart();
      
      // Marks this screen as the active one before the menu is synced.
      videoEditor.setCurrentScreen(EditorScreen.SCREEN_SIZE);

      // Highlight the menu entry matching the current output aspect ratio
      AspectRatio aspectRatio = videoEditor.getCanvasManager().getOutputCanvasSettings().getAspectRatio();
      // A null ratio counts as the original ratio. Each known ratio id selects its matching menu
      // entry, so reopening the screen shows the ratio already in effect; any other id is only
      // logged.
      if (aspectRatio == null || aspectRatio.isOriginal()) {
         loopBarView.setSelectedCategoryId(ViewIds.option_size_original);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_1_1) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_1_1);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_4_5) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_4_5);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_16_9) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_16_9);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_9_16) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_9_16);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_4_3) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_4_3);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_3_4) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_3_4);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_3_2) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_3_2);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_2_3) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_2_3);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_2_1) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_2_1);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_1_2) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_1_2);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_5_4) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_5_4);
      } else if (aspectRatio.getId() == AspectRatio.ASPECT_RATIO_7_5) {
         loopBarView.setSelectedCategoryId(ViewIds.option_aspect_ratio_7_5);
      } else {
         Logger.error("VideoEditorSizeFragment.onStart, known aspect ratio: " + aspectRatio);
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      
   }

   @Override
   public void applyFragment() {
      // Gives the viewer the editor's full linked source in place of the single-clip preview
      // before the superclass applies the fragment.
      videoEditor.getVideoViewer().setVideoSource(videoEditor.getVideoSource());
      super.applyFragment();
   }
   
   @Override
   public void cancelFragment() {
      // Restores the canvas and the clip from the setupViews snapshots, then gives the viewer the
      // full source again, all before the superclass cancels.
      videoEditor.getCanvasManager().restoreState(getContext());
      videoEditor.getCanvasManager().restoreSourceState(getContext(), videoSource);
      
      videoEditor.getVideoViewer().setVideoSource(videoEditor.getVideoSource());
      super.cancelFragment();
   }

   @Override
   public void onCategorySelected(int index, CategoryItem item) {
      // The original option builds a ratio from the clip's own resolution; each other option maps
      // to its AspectRatio constant.
      if (item.getId() == ViewIds.option_size_original) {
         Size size = videoSource.getResolution();
         
         int width = size.getWidth();
         int height = size.getHeight();
         
         // Sources rotated by a quarter turn have width and height swapped
         int rotation = videoSource.getRotation();
         // Example: a 1920x1080 clip with rotation 90 gives AspectRatio(1080, 1920); rotations 0
         // and 180 keep 1920x1080.
         if (rotation == 90 || rotation == 270) {
            width = size.getHeight();
            height = size.getWidth();
         }
         
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(width, height));
         
      } else if (item.getId() == ViewIds.option_aspect_ratio_1_1) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_1_1));
      } else if (item.getId() == ViewIds.option_aspect_ratio_4_5) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_4_5));
      } else if (item.getId() == ViewIds.option_aspect_ratio_16_9) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_16_9));
      } else if (item.getId() == ViewIds.option_aspect_ratio_9_16) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_9_16));
      } else if (item.getId() == ViewIds.option_aspect_ratio_4_3) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_4_3));
      } else if (item.getId() == ViewIds.option_aspect_ratio_3_4) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_3_4));
      } else if (item.getId() == ViewIds.option_aspect_ratio_3_2) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_3_2));
      } else if (item.getId() == ViewIds.option_aspect_ratio_2_3) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_2_3));
      } else if (item.getId() == ViewIds.option_aspect_ratio_2_1) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_2_1));
      } else if (item.getId() == ViewIds.option_aspect_ratio_1_2) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_1_2));
      } else if (item.getId() == ViewIds.option_aspect_ratio_5_4) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_5_4));
      } else if (item.getId() == ViewIds.option_aspect_ratio_7_5) {
         videoEditor.getCanvasManager().setAspectRatio(new AspectRatio(AspectRatio.ASPECT_RATIO_7_5));
      }
      
      // Runs for every selection, including ids no branch matches: the preview is redrawn, rewound
      // to the start and the sticker view state reset.
      videoEditor.getVideoViewer().refresh();
      videoEditor.getVideoViewer().seekTo(0L);
      
      
      sizeEditor.resetStickerViewState();
   }
   
   
   
   
}
