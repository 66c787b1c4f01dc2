/*
 * Fragment-level component type, despite its name: besides the app's interfaces, it implements
 * Hilt's FragmentComponent and the fragment view model factory entry point. The generated fragment
 * component extends this abstract class and must supply every method of every listed interface. It
 * is the last level of a chain that runs from FragmentInjectorBase (singleton) through
 * FragmentBaseComponent (activity-retained) and AppActivityComponent (activity).
 * AppActivityComponent carries the entry point Hilt uses to build components at this level.
 */
package app.resources5;

import com.zaldeto.ControlListener;
import com.zaldeto.ExtractMusicInjectionTarget;
import com.zaldeto.ReverseDialogHost;
import com.zaldeto.RotateFragmentInjector;
import com.zaldeto.SettingsCallback;
import com.zaldeto.SoundSettingsListener;
import com.zaldeto.StickerSettingsListener;
import com.zaldeto.TrimFragmentReceiver;
import com.zaldeto.VideoEditorPlaybackSpeedInjector;
import com.zaldeto.VideoEditorSizeFragmentListener;
import com.zaldeto.VolumeAdjustFragmentInjector;

import app.resources7.AdjustFragmentCallback;
import app.resources13.AudioFragmentInjector;
import app.resources13.AudioPickerFragmentInjector;
import app.resources13.AudioPickerInjector;
import app.resources13.AudioPickerListInjector;
import app.resources13.AudioPickerViewInjector;
import audiopicker.AudioTrackFragmentInjector;
import base.BaseFragmentInjector;
import app.appcommon.listeners.ImageFiltersFragmentInjector;
import common.CommonFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dialogs.DialogFragmentInjector;
import editing.EditorFragmentInjector;
import collage.fragments.FragmentCallback;
import collage.fragments.PickerAttachedListener;
import collage.fragments.ResultCallback;
import editorresult.EditorResultFragmentInjector;
import app.resources7.AdsFragmentCallback;
import app.resources7.ConfigCallback;
import com.zaldeto.CropFragmentInjector;
import editorui.EditorFragmentListener;
import app.resources7.PictureAddListener;
import app.resources7.PremiumBarInjector;
import app.resources7.TextFragmentListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import feedback.screens.FeedbackListener;
import dagger.hilt.internal.GeneratedComponent;
import app.res3.MenuFragmentInjector;
import injection.imagelist.ImageFolderFragmentInjector;
import injection.imagelist.ImageGridFragmentInjector;
import inapp.InApLcProvider;
import app.ui2.VideoDetailsInjector;
import app.preferences.PreferenceFragmentInjector;
import premiumui.PremiumFeatureFragmentInjector;
import app.premium.PremiumFragmentComponent;
import app.resources3.DialogInjector;
import app.rename.ui.RenameDialogComponent;
import toolsmenu.ToolsFragmentInjector;
import videolist.VideoFolderFragmentComponent;
import videolist.VideoGridFragmentComponent;
import videolist.VideoListFragmentComponent;
import injection.videoinfo.VideoInfoFragmentInjector;

/**
 * A cast from the generated fragment component to one of these interfaces succeeds only while that
 * interface stays in this list, and a missing one throws ClassCastException at run time. Any new
 * interface the fragment component must implement goes into this list. The list mixes interfaces
 * from several packages, including a group from com.zaldeto.
 */
public abstract class EditorActivityComponent
        implements BaseFragmentInjector,
        ImageFolderFragmentInjector,
        ImageGridFragmentInjector,
        PreferenceFragmentInjector,
        PremiumFeatureFragmentInjector,
        PremiumFragmentComponent,
        CommonFragmentInjector,
        VideoInfoFragmentInjector,
        VideoFolderFragmentComponent,
        VideoGridFragmentComponent,
        VideoListFragmentComponent,
        ImageFiltersFragmentInjector,
        RenameDialogComponent,
        DialogFragmentInjector,
        ToolsFragmentInjector,
        EditorResultFragmentInjector,
        AudioFragmentInjector,
        AudioPickerInjector,
        AudioPickerFragmentInjector,
        AudioPickerListInjector,
        AudioTrackFragmentInjector,
        AudioPickerViewInjector,
        EditorFragmentInjector,
        ResultCallback,
        PickerAttachedListener,
        FragmentCallback,
        FeedbackListener,
        DialogInjector,
        VideoDetailsInjector,
        MenuFragmentInjector,
        AdjustFragmentCallback,
        AdsFragmentCallback,
        ConfigCallback,
        EditorFragmentListener,
        PictureAddListener,
        PremiumBarInjector,
        CropFragmentInjector,
        TextFragmentListener,
        ExtractMusicInjectionTarget,
        SettingsCallback,
        SoundSettingsListener,
        ControlListener,
        ReverseDialogHost,
        RotateFragmentInjector,
        VideoEditorSizeFragmentListener,
        StickerSettingsListener,
        TrimFragmentReceiver,
        VideoEditorPlaybackSpeedInjector,
        VolumeAdjustFragmentInjector,
        InApLcProvider,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
