/*
 * Lists every layout for a fixed piece count and applies a tapped layout through the activity's
 * CollageEditorContract. The piece count travels in the fragment arguments, so setupRecycler can
 * rebuild the list after the fragment is recreated. onActivityCreated builds the list, takes the
 * controller from the host, which must be a ControllerHolder, and then attaches the selection
 * listener. onStart wires the apply and cancel buttons to the controller.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.layout.LayoutInfo;

import app.collage.CollageEditorContract;
import app.collage2.LayoutInfoFactory;
import app.resources15.ControllerHolder;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

public class PuzzleListFragment extends Fragment
{
    /**
     * Kept both in this field and in the arguments; setupRecycler refreshes it from the arguments.
     */
    public int pieceCount;
    public PuzzleLayoutAdapter puzzleAdapter;
    public CollageEditorContract collageEditor;
    public View rootView;

    /**
     * The fragment manager recreates this fragment through the no-argument constructor; the piece
     * count comes back from the arguments set by the other one.
     */
    public PuzzleListFragment()
    { super(); }

    public PuzzleListFragment(int pieceCount)
    { super(); this.pieceCount = pieceCount; Bundle args = new Bundle(); args.putInt("pieceCount", pieceCount); setArguments(args); }

    private void onCancelClicked(View view)
    { cancelChanges(); }

    private void onApplyClicked(View view)
    { applyChanges(); }

    private void applyLayout(LayoutInfo info)
    { collageEditor.changeLayout(info); }

    public static PuzzleListFragment newInstance(int pieceCount)
    { return(new PuzzleListFragment(pieceCount )); }

    public final void setupRecycler()
    {
        RecyclerView recyclerView = rootView.findViewById(ResourceIds.puzzle_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
            getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        puzzleAdapter = new PuzzleLayoutAdapter(false);
        recyclerView.setAdapter(puzzleAdapter);
        // requireArguments throws if no arguments were set, so the fragment must come from
        // newInstance or the int constructor, or else have a pieceCount argument supplied.
        pieceCount = requireArguments().getInt("pieceCount");
        // No thumbnails are passed; for example, a count of 3 lists the layouts for three pieces.
        puzzleAdapter.setData(LayoutInfoFactory.createAllInfos(pieceCount), null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // setupRecycler runs first so that puzzleAdapter exists before loadPuzzles attaches its
        // listener, and collageEditor is assigned before that listener can reach applyLayout.
        setupRecycler();
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof ControllerHolder))
        { throw new RuntimeException(getActivity().toString() + " must implement ICollageManager"); }
        ControllerHolder holder = (ControllerHolder)getActivity();
        collageEditor = holder.getController();
        loadPuzzles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        rootView = inflater.inflate(
            LayoutIds.clg_fragment_layout_replace, container, false);
        return(rootView);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ImageButton button = rootView.findViewById(ResourceIds.collage_fragment_control_cancel);
        // The buttons are looked up at start and are only wired when the inflated layout contains
        // them.
        if (button != null) { button.setOnClickListener(v -> onCancelClicked(v));  }
        button = rootView.findViewById(ResourceIds.collage_fragment_control_apply);
        if (button != null) { button.setOnClickListener(v -> onApplyClicked(v));  }
    }

    /** Apply or cancel operations. */
    public final void applyChanges() { collageEditor.applyFragmentActions(); }
    public final void cancelChanges() { collageEditor.cancelFragmentActions(); }


    public final void loadPuzzles()
    { puzzleAdapter.setOnLayoutSelectedListener(info -> applyLayout(info)); }
}
