/*
 * Shows a list of details about a video, built from a VideoDetailsModel that showDialog writes
 * into the fragment arguments and onCreateDialog reads back. DetailsAdapter supplies the rows,
 * taps on rows go to DetailsItemClickListener, and a DetailsShowListener holding the model runs
 * when the dialog appears. When audio and video info arrives through onAVInfoReceived, the adapter
 * is invalidated so the list is rebuilt.
 */
package com.melletro.gui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melletro.R;
import com.melletro.util.AVInfoListener;
import com.core.media.av.AVInfo;
import com.melletro.videokit.VideoDetailsModel;

public class VideoDetailsDialog extends DialogFragment implements AVInfoListener {

	private DetailsAdapter 		adapter 	   = null;		

	@Override
	public Dialog onCreateDialog( Bundle savedInstanceState ) {		
		final AlertDialog dialog;		
		final Bundle args = this.getArguments();
		VideoDetailsModel model = new VideoDetailsModel();

		// The model is read from the arguments that showDialog wrote, so the dialog must be shown
		// through showDialog.
		model.readFromBundle(args);

		// The adapter is made once for each fragment instance and reused if the dialog is
		// recreated, keeping the model it was first given.
		if ( adapter == null ) {
			adapter = new DetailsAdapter( this, getActivity(), model );
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );		
		builder.setTitle( getActivity().getText(R.string.VIDEO_DETAILS) );		

		builder.setAdapter(adapter, new DetailsItemClickListener(this));
		builder.setInverseBackgroundForced(true);		
		dialog = builder.create();
		dialog.setOnShowListener(new DetailsShowListener(this, model));				

		return dialog;
	}

	public final void showDialog( FragmentActivity a, VideoDetailsModel model ) {
		Bundle args = new Bundle();
		model.writeToBundle(args);
		this.setArguments(args);

		a.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

		this.show( a.getSupportFragmentManager(), "VideoDetailsDialog" );
	}


	@Override
	public final void onAVInfoReceived( int duration, AVInfo avInfo ) {
		// Info can arrive before the dialog is created, in which case there is no adapter yet and
		// nothing is done.
		if ( adapter != null ) adapter.notifyDataSetInvalidated(); 
	}	

}
