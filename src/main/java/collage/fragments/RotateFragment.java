/*
 * Rotates the selected collage piece through the activity's CollageEditorContract, using a degree
 * seek bar and two 90-degree buttons. degrees holds the angle the seek bar shows. Each seek bar
 * scroll rotates the piece by the change since the last event, and each button rotates it by a
 * right angle and moves the shown angle to match. Apply and cancel forward to the controller's
 * fragment actions.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvivo.view.DegreeSeekBar;

import app.collage.CollageEditorContract;
import app.resources15.ControllerHolder;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

public class RotateFragment extends Fragment
{
    public RotateFragment() { super(); }

    public CollageEditorContract collageEditor;
    public DegreeSeekBar seekBar;
    /**
     * The button handlers wrap this value so that it stays within -180 to 180, the seek bar's
     * range.
     */
    public int degrees = 0;
    public View rootView;
    private void onCancelClicked(View view)
    { cancelChanges(); }
    private void onApplyClicked(View view)
    { applyChanges(); }
    /**
     * Static accessors that the anonymous scroll listener uses to read and write this fragment's
     * state.
     */
    public static CollageEditorContract getCollageEditor(RotateFragment fragment)
    { return(fragment.collageEditor); }
    public static int getDegrees(RotateFragment fragment)
    { return(fragment.degrees); }

    public static void setDegrees(RotateFragment fragment, int degrees)
    { fragment.degrees = degrees; }

    public static RotateFragment newInstance()
    { return(new RotateFragment()); }

    private void rotateRight(View view)
    {
        // Wrapping before the add keeps the angle in range: 180 becomes -180 and then -90, while
        // 90 simply becomes 180.
        if(degrees > 90) { degrees -= 360; }
        collageEditor.rotatePiece(90.0f);
        degrees += 90;
        seekBar.setCurrentDegrees(degrees);
    }

    private void rotateLeft(View view)
    {
        // Mirror of rotateRight: -180 becomes 180 and then 90, while -90 becomes -180.
        if(degrees < -90) { degrees += 360; }
        collageEditor.rotatePiece(-90.0f);
        degrees -= 90;
        seekBar.setCurrentDegrees(degrees);
    }

    public final void applyChanges() { collageEditor.applyFragmentActions(); }

    public final void cancelChanges() { collageEditor.cancelFragmentActions(); }

    public final void setupSeekBar()
    {
        seekBar = rootView.findViewById(ResourceIds.clg_rotate_seek_bar);
        seekBar.setCurrentDegrees(0);
        seekBar.setDegreeRange(-180, 180);
        seekBar.setScrollingListener(new DegreeSeekBar.ScrollingListener()
        {
            @Override public void onScrollStart() {
            }

            // Only the difference is applied, since the buttons also pass rotatePiece an
            // increment; moving from 30 to 45 rotates the piece by 15.
            @Override
            public void onScroll(int currentDegrees)
            {
                // rotate by the delta since the previous scroll event
                getCollageEditor(RotateFragment.this).rotatePiece(currentDegrees - getDegrees(RotateFragment.this));
                // remember the current angle
                setDegrees(RotateFragment.this, currentDegrees);
            }

            @Override
            public void onScrollEnd() {
            }
        });
        rootView.findViewById(ResourceIds.clg_rotate_right_90)
            .setOnClickListener(v -> rotateRight(v));
        rootView.findViewById(ResourceIds.clg_rotate_left_90)
            .setOnClickListener(v -> rotateLeft(v));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The host must be a ControllerHolder. setupSeekBar runs here because it needs both
        // rootView from onCreateView and collageEditor.
        if (!(getActivity() instanceof ControllerHolder))
        { throw new RuntimeException(getActivity().toString() + " must implement ICollageEditorProvider"); }
        ControllerHolder collageHolder = (ControllerHolder) getActivity();
        collageEditor = collageHolder.getController();
        setupSeekBar();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutIds.clg_fragment_rotate, container, false);
        return(rootView);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ImageButton button = rootView.findViewById(ResourceIds.collage_fragment_control_cancel);
        // The buttons are wired only if the inflated layout contains them.
        if (button != null)
        { button.setOnClickListener(v -> onCancelClicked(v)); }
        button = rootView.findViewById(ResourceIds.collage_fragment_control_apply);
        if (button != null)
        { button.setOnClickListener(v -> onApplyClicked(v));  }
    }
}
