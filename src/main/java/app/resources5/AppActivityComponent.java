/*
 * Activity-level component type for the app's Hilt graph: an abstract class that only declares
 * which interfaces the generated activity component, which extends it, must implement. Hilt code
 * reaches these members by casting the component to a listed interface, as AlvovanBaseApplication
 * does with ApplicationInjector at the application level. Besides the app's own interfaces, it
 * joins Hilt's ActivityComponent, the activity view model factory entry point and the fragment
 * component builder entry point, so fragments hosted in these activities can have their own
 * component built. It sits between FragmentBaseComponent, which carries the activity component
 * builder entry point, and EditorActivityComponent, which implements FragmentComponent.
 */
package app.resources5;

import app.billing.ManualActivityInjector;
import app.billing.PrivacyPolicyActivityInjector;
import app.addmusic.inject.AddMusicActivityInjector;
import app.resources11.AssetStoreActivityInjector;
import audiofolder.AudioFolderActivityInjector;
import audioitem.AudioItemFragmentInjector;
import app.resources13.AudioPickerActivityInjector;
import audiosettings.AudioSettingsActivityInjector;
import app.appcommon.listeners.CollageLayoutSelectionInjector;
import app.appcommon.listeners.CollageManagerInjector;
import app.appcommon.listeners.ImageEditorMembersInjector;
import app.appcommon.listeners.ImageResultInjector;
import app.appcommon.listeners.ViewSingleImageInjector;
import com.alvovan.videokit.audioextract.ExtractAudioActivityInjector;
import com.pririnex.giphy.OnlineGifsActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import app.videoresult.di.VideoEditorResultComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fontpicker.ui.FontListComponent;
import app.fontpicker.ui.PeldaLioListComponent;
import app.framegrab.FrameGrabberInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.home.HomeActionListener;
import app.injection2.EmptyImageListInjector;
import app.injection2.ImageListInjector;
import app.imageviewer.GrabbedFramesComponent;
import app.imageviewer.ViewImageComponent;
import app.resources9.IntroActivityInjector;
import zalnenia.ui.ZalneNiaInjectable;
import dranoto.DranoToActivityInjector;
import app.preferences.AppPreferencesActivityInjector;
import app.premium.PremiumUpgradeActivityInjector;
import app.projects.ProjectSelectionInjector;
import app.recyclebin.RecycleBinActivityListener;
import app.recyclebin.RecycleBinVideoPlayerInjectorTarget;
import results.OnActivityResultInjector;
import results.OnRequestPermissionsResult;
import reverse.VideoReverseListener;
import app.rotate.RotateActivityListener;
import app.runner.callbacks.RunnerActivityListener;
import app.runner.callbacks.RunnerEditorActivityListener;
import settings.AppPreferencesFragmentInjector;
import app.intent.AddMusicShareInjector;
import app.intent.CollageShareInjector;
import app.intent.EditImageShareInjector;
import app.intent.ExtractAudioShareInjector;
import app.intent.FrameGrabShareInjector;
import app.intent.DranoToShareInjector;
import app.intent.MergeShareInjector;
import app.intent.SlideMakerShareInjector;
import app.intent.TrimShareInjector;
import app.intent.VideoEditShareInjector;
import share.wiring.ShareImageInjector;
import app.slides.SlideMakerAware;
import app.belrotec.BelroTecInjector;
import app.resources4.OnlineStickerComponent;
import app.resources4.OnlineStickerInfoComponent;
import toolbar.ToolbarConfigListener;
import app.transcode.TranscodeActivityComponent;
import videotrim.wiring.VideoTrimInjector;
import app.videoeditor.navigation.VideoEditorInjector;
import videoinfo.VideoInfoActivityInjector;
import app.videolist.di.EmptyVideoListInjector;
import app.videolist.di.VideoListInjector;
import app.picker.ui2.VideoPickerInjector;
import app.volume.VolumeAdjustActivityInjector;

/**
 * A cast from the generated activity component to any of these interfaces succeeds only while that
 * interface stays in this list. Removing an entry makes such casts throw ClassCastException at run
 * time rather than fail at compile time. Interfaces that declare a method with the same name and
 * parameter types merge into one method on the implementing class, which Java allows as long as
 * their return types are compatible.
 */
public abstract class AppActivityComponent
        implements IntroActivityInjector,
        CollageShareInjector,
        EditImageShareInjector,
        SlideMakerShareInjector,
        AddMusicShareInjector,
        VideoEditShareInjector,
        ExtractAudioShareInjector,
        FrameGrabShareInjector,
        DranoToShareInjector,
        MergeShareInjector,
        TrimShareInjector,
        AudioFolderActivityInjector,
        ManualActivityInjector,
        PrivacyPolicyActivityInjector,
        AddMusicActivityInjector,
        AudioItemFragmentInjector,
        AudioSettingsActivityInjector,
        ExtractAudioActivityInjector,
        FrameGrabberInjector,
        HomeActionListener,
        EmptyImageListInjector,
        ImageListInjector,
        GrabbedFramesComponent,
        ViewImageComponent,
        ZalneNiaInjectable,
        DranoToActivityInjector,
        AppPreferencesActivityInjector,
        AppPreferencesFragmentInjector,
        PremiumUpgradeActivityInjector,
        ProjectSelectionInjector,
        RecycleBinActivityListener,
        RecycleBinVideoPlayerInjectorTarget,
        VideoReverseListener,
        RotateActivityListener,
        RunnerActivityListener,
        RunnerEditorActivityListener,
        SlideMakerAware,
        BelroTecInjector,
        TranscodeActivityComponent,
        VideoTrimInjector,
        VideoInfoActivityInjector,
        EmptyVideoListInjector,
        VideoListInjector,
        OnRequestPermissionsResult,
        OnActivityResultInjector,
        VolumeAdjustActivityInjector,
        CollageLayoutSelectionInjector,
        CollageManagerInjector,
        ImageEditorMembersInjector,
        ImageResultInjector,
        ViewSingleImageInjector,
        ShareImageInjector,
        VideoEditorInjector,
        VideoEditorResultComponent,
        AssetStoreActivityInjector,
        AudioPickerActivityInjector,
        ToolbarConfigListener,
        FontListComponent,
        PeldaLioListComponent,
        OnlineStickerComponent,
        OnlineStickerInfoComponent,
        OnlineGifsActivity_GeneratedInjector,
        VideoPickerInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
