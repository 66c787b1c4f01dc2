/*
 * Presents a loop bar of aspect-ratio choices and reports the chosen ratio to the host activity,
 * which must implement FragmentCallbacks. onCreateView inflates the shared menu layout and wires
 * the apply and cancel buttons. onActivityCreated then captures the host as collageManager, fills
 * the loop bar and registers this fragment as its category listener. Each selection calls
 * collageManager.onSizeChanged with a width and height ratio, while apply and cancel forward to
 * notifyChanged or cancelFragmentActions. The remaining lifecycle overrides only log before
 * calling super.
 */
package collage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.menubar.widget.LoopBarView;

import app.categories.CategoryItem;
import app.resources15.FragmentCallbacks;
import app.resources15.LayoutIds;
import app.resources15.MenuIds;
import app.resources15.ResourceIds;
import app.core.Logger;
import menu.listener.CategoryListener;

public class AspectRatioFragment extends Fragment implements CategoryListener
{
    /**
     * Null until onActivityCreated casts the host activity; all button and category callbacks go
     * through it.
     */
    public FragmentCallbacks collageManager;
    public View rootView;
    private void onApplyClick(View view) { applyChanges(); }

    private void onCancelClick(View view) { cancelChanges(); }

    /** Apply or cancel operations. */
    public final void applyChanges() { collageManager.notifyChanged(); }
    public final void cancelChanges() { collageManager.cancelFragmentActions(); }

    /**
     * Runs after onCreateView, so rootView already exists when setupLoopBar looks up the loop bar.
     * A host that is not a FragmentCallbacks stops here with a RuntimeException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        Logger.info("collageAspectRatioFragment.onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof FragmentCallbacks))
        { throw new RuntimeException(getActivity().toString() + " must implement ICollageManager"); }
        collageManager = (FragmentCallbacks) getActivity();
        setupLoopBar();
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        Logger.info("collageAspectRatioFragment.onAttach");
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        Logger.info("collageAspectRatioFragment.onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Logger.info("collageAspectRatioFragment.onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(LayoutIds.clg_fragment_menu, container, false);
        // The shared menu layout's apply bar and cancel button are made visible for this screen,
        // and both buttons are then routed to applyChanges and cancelChanges.
        rootView.findViewById(ResourceIds.menu_fragment_apply_bar_container).setVisibility(View.VISIBLE);
        rootView.findViewById(ResourceIds.collage_fragment_control_cancel).setVisibility(View.VISIBLE);
        rootView.findViewById(ResourceIds.collage_fragment_control_apply).setOnClickListener(v-> onApplyClick(v));
        rootView.findViewById(ResourceIds.collage_fragment_control_cancel).setOnClickListener(v-> onCancelClick(v));

        return(rootView);
    }

    @Override
    public void onDestroy()
    {
        Logger.info("collageAspectRatioFragment.onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        Logger.info("collageAspectRatioFragment.onPause");
        super.onPause();
    }

    @Override
    public void onResume()
    {
        Logger.info("collageAspectRatioFragment.OnResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        Logger.info("collageAspectRatioFragment.onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        Logger.info("collageAspectRatioFragment.onStart");
        super.onStart();
    }

    @Override
    public void onStop()
    {
        Logger.info("collageAspectRatioFragment.onStop");
        super.onStop();
    }

    public final void setupLoopBar()
    {
        Logger.info("collageAspectRatioFragment.SetupFragmentComponents");
        LoopBarView loopBarView = rootView.findViewById(ResourceIds.collage_menu_loopbar_view);
        // Fills the loop bar from the aspect-ratio menu resource, so its category items carry the
        // option ids matched in onCategorySelected.
        loopBarView.setCategoriesAdapterFromMenu(MenuIds.clg_aspect_ratio);
        // Registering this fragment routes each item tap to onCategorySelected.
        loopBarView.addCategoryListener(this);
    }

    @Override
    public void onCategorySelected(int position, CategoryItem categoryItem)
    {
        @IdRes int id = categoryItem.getId();
        // Maps the selected item's id to a width:height pair. For example, the 16:9 item sends
        // onSizeChanged(16, 9), the free item sends (-1, -1), and an id that matches no branch
        // sends nothing.
        if (id == ResourceIds.option_aspect_ratio_free)
        { collageManager.onSizeChanged(-1, -1);  }
        else if (id == ResourceIds.option_aspect_ratio_1_1)
        { collageManager.onSizeChanged(1, 1);  }
        else if (id == ResourceIds.option_aspect_ratio_4_5)
        { collageManager.onSizeChanged(4, 5); }
        else if (id == ResourceIds.option_aspect_ratio_16_9)
        { collageManager.onSizeChanged(16, 9);  }
        else if (id == ResourceIds.option_aspect_ratio_9_16)
        { collageManager.onSizeChanged(9, 16);  }
        else if (id == ResourceIds.option_aspect_ratio_4_3)
        { collageManager.onSizeChanged(4, 3);  }
        else if (id == ResourceIds.option_aspect_ratio_3_4)
        { collageManager.onSizeChanged(3, 4);  }
        else if (id == ResourceIds.option_aspect_ratio_3_2)
        { collageManager.onSizeChanged(3, 2);  }
        else if (id == ResourceIds.option_aspect_ratio_2_3)
        { collageManager.onSizeChanged(2, 3);  }
        else if (id == ResourceIds.option_aspect_ratio_2_1)
        { collageManager.onSizeChanged(2, 1);  }
        else if (id == ResourceIds.option_aspect_ratio_5_4)
        { collageManager.onSizeChanged(5, 4);  }
        else if (id == ResourceIds.option_aspect_ratio_7_5)
        { collageManager.onSizeChanged(7, 5);  }
    }
}
