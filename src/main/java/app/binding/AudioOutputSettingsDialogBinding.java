/*
 * Gives typed access to five LinearLayout views and one FrameLayout inside a dialog layout, so
 * callers reach them without repeated id lookups. Callers either use inflate, which builds the
 * view tree and hands its root to bind, or call bind on a tree they already hold. bind looks up
 * every child and either returns a filled binding or throws, naming the first child it could not
 * find. The binding keeps only final references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources5.ViewIds;
import app.resources5.LayoutIds;
import views.ViewFinder;

public final class AudioOutputSettingsDialogBinding {
  @NonNull
  public final LinearLayout formatFlac;

  @NonNull
  public final LinearLayout formatM4a;

  @NonNull
  public final LinearLayout formatMp3;

  @NonNull
  public final LinearLayout formatOgg;

  @NonNull
  public final LinearLayout formatWav;

  @NonNull
  public final FrameLayout resSelector;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores each reference as given without checking it; bind is the path that makes sure none of
   * them is null before this runs.
   */
  public AudioOutputSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formatFlac, @NonNull LinearLayout formatM4a,
      @NonNull LinearLayout formatMp3, @NonNull LinearLayout formatOgg,
      @NonNull LinearLayout formatWav, @NonNull FrameLayout resSelector) {
    this.rootView = rootView;
    this.formatFlac = formatFlac;
    this.formatM4a = formatM4a;
    this.formatMp3 = formatMp3;
    this.formatOgg = formatOgg;
    this.formatWav = formatWav;
    this.resSelector = resSelector;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AudioOutputSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step; with attachToParent true, a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.audio_output_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOutputSettingsDialogBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first missing
    // view; for example, if the M4A view is absent, the block exits there and the MP3, OGG, WAV
    // and selector lookups never run.
    missingId: {
      id = ViewIds.formatFLAC;
      LinearLayout formatFlac = ViewFinder.find(rootView, id);
      if (formatFlac == null) {
        break missingId;
      }

      id = ViewIds.formatM4A;
      LinearLayout formatM4a = ViewFinder.find(rootView, id);
      if (formatM4a == null) {
        break missingId;
      }

      id = ViewIds.formatMP3;
      LinearLayout formatMp3 = ViewFinder.find(rootView, id);
      if (formatMp3 == null) {
        break missingId;
      }

      id = ViewIds.formatOGG;
      LinearLayout formatOgg = ViewFinder.find(rootView, id);
      if (formatOgg == null) {
        break missingId;
      }

      id = ViewIds.formatWAV;
      LinearLayout formatWav = ViewFinder.find(rootView, id);
      if (formatWav == null) {
        break missingId;
      }

      id = ViewIds.res_selector;
      FrameLayout resSelector = ViewFinder.find(rootView, id);
      if (resSelector == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new AudioOutputSettingsDialogBinding((LinearLayout) rootView, formatFlac, formatM4a,
          formatMp3, formatOgg, formatWav, resSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
