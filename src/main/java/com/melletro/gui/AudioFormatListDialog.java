/*
 * Shows a list dialog of target audio formats for conversion, where the source codec name travels
 * from showDialog through the fragment arguments to onCreateDialog. onCreateDialog parses that
 * name, looks up its codec info and, unless the codec is unknown, labels the entry whose codec
 * matches as the original format. A tap on any entry goes to AudioFormatClickListener, which is
 * given this fragment.
 */
package com.melletro.gui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melletro.R;
import com.melletro.codec.AudioCodecInfo;
import com.melletro.codec.AudioCodecLookup;
import com.melletro.codec.CodecNameParser;
import com.melletro.util.MediaUtils;

public class AudioFormatListDialog extends DialogFragment {
	         
    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        final Dialog dialog;

        String strAudioCodecName = getArguments().getString("audioCodecName");
             
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        builder.setTitle( getActivity().getText(R.string.CONVERT_TO_AUDIO) );
        
        // The codec info decides whether any entry is labelled; the name parsed here comes only
        // from the arguments set in showDialog.
        AudioCodecInfo aci = AudioCodecLookup.getAudioCodecInfo(CodecNameParser.parse(strAudioCodecName));
        String[] saAudioFormatNames;

        // For an unknown codec the shared name array is shown as is, with no entry labelled.
        if (aci.isUnknown()) {
            saAudioFormatNames = MediaUtils.AUDIO_FORMAT_NAMES;
        }
        else {
            // A new array is filled so the shared MediaUtils.AUDIO_FORMAT_NAMES is never changed;
            // index i of AUDIO_FORMAT_CODECS must describe index i of the names.
            saAudioFormatNames = new String[MediaUtils.AUDIO_FORMAT_NAMES.length];

            // Mark the entry that matches the source codec as the original format
            for (int i = 0; i < saAudioFormatNames.length; i++) {
                // Case is ignored, so a codec name in another case still matches, and every
                // matching index gets the suffix.
                if (MediaUtils.AUDIO_FORMAT_CODECS[i].equalsIgnoreCase(aci.getCodecName())) {
                    saAudioFormatNames[i] = MediaUtils.AUDIO_FORMAT_NAMES[i] + " (" + getActivity().getString(R.string.ORIGINAL_FORMAT) + ")";
                }
                else {
                    saAudioFormatNames[i] = MediaUtils.AUDIO_FORMAT_NAMES[i];
                }
            }
        }
        
        builder.setItems( saAudioFormatNames, new AudioFormatClickListener(this) );
        dialog = builder.create();

        return dialog;
    }

    /**
     * The arguments have to be set before show, because onCreateDialog has no other source for the
     * codec name.
     */
    public final void showDialog( FragmentActivity a, String strAudioCodecName ) {
        Bundle args = new Bundle();
        args.putString("audioCodecName", strAudioCodecName);
        this.setArguments(args);

        // Pops the whole back stack of the activity's fragment manager before the dialog is added.
        a.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        this.show(a.getSupportFragmentManager(), "AudioFormatListDialog");
    }

}
