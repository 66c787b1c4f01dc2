/*
 * Extends EditorFragmentFactory to choose the concrete runner activity and fragments the editor
 * uses. Each override builds a new intent or fragment on every call and keeps no state. Changing
 * which fragment a method returns changes what the editor shows for that slot.
 */
package app.resources5;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.zaldeto.EditorFragmentFactory;

import compress.ResolutionSelectionFragment;
import compress.VolumeFragment;
import hilt.InjectableFragment;

public class VideoEditorFragmentFactory extends EditorFragmentFactory {
    @Override
    public Intent createRunnerIntent(Context context) {
        // Targets the runner activity explicitly by class, so no intent resolution is involved.
        return new Intent(context, AlvovanVideoEditorRunnerActivity.class);
    }

    @Override
    public androidx.fragment.app.DialogFragment createDialogFragment() {
        return InjectableFragment.newInstance(720);
    }

    @Override
    public Fragment createVideoQualityFragment() {
        // The quality slot is filled by a VolumeFragment.
        return VolumeFragment.newInstance();
    }

    @Override
    public Fragment createVideoResolutionFragment() {
        return ResolutionSelectionFragment.newInstance();
    }
}
