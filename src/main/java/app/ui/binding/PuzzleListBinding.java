/*
 * Wraps an inflated layout whose root is a FrameLayout and holds its puzzle_list RecyclerView;
 * inflate builds the view hierarchy, then bind looks up the child view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class PuzzleListBinding {
  public final FrameLayout root;

  public final RecyclerView puzzleList;

  public PuzzleListBinding(FrameLayout root, RecyclerView puzzleList) {
    this.root = root;
    this.puzzleList = puzzleList;
  }

  public FrameLayout getRoot() {
    return root;
  }

  public static PuzzleListBinding bind(View view) {
    // A missing child fails fast with a NullPointerException naming the resource, and a root that
    // is not a FrameLayout fails the cast with ClassCastException.
    RecyclerView puzzle_list = (RecyclerView) ViewBindings.findChildViewById(view,ResourceIds.puzzle_list);
    if (puzzle_list == null) {
      String missingId = view.getResources().getResourceName(ResourceIds.puzzle_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PuzzleListBinding((FrameLayout) view, puzzle_list);
  }

  public static PuzzleListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

    // Inflating with attachToParent false still lets parent supply layout params; the view is then
    // added by hand, so a null parent with attachToParent true throws.
    View root = inflater.inflate(LayoutIds.clg_fragment_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PuzzleListBinding.bind(root);
  }

}
