/*
 * Shows layout previews in a horizontal list and keeps the selection in step with
 * CollageViewModel. A tap in the adapter sets the view model's current layout, and the layout
 * observer echoes that back into the adapter's selection. Whenever the image list changes,
 * loadPreviews picks the layouts for that image count and loads one drawable per image. When the
 * drawables arrive, it fills the adapter and selects the first layout.
 */
package collage.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.layout.LayoutInfo;
import com.core.media.image.info.IImageInfo;

import app.collage2.ImageLoader;
import app.collage2.LayoutInfoFactory;
import collage.databinding.LayoutListBinding;
import collage.model.CollageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout chooser driven by a shared activity-scoped CollageViewModel; it rebuilds previews whenever
 * the image list changes.
 */
public class LayoutListFragment extends Fragment
{
    public PuzzleLayoutAdapter layoutAdapter;
    public CollageViewModel viewModel;
    public LayoutListBinding binding;

    private void onLayoutApplied(LayoutInfo info)
    { viewModel.setCurrentLayout(info); }

    /**
     * Null layouts are skipped, so the adapter keeps its existing selection.
     */
    private void onLayoutSelected(LayoutInfo info)
    {
        if(info != null)
        { layoutAdapter.selectLayout(info); }
    }

    private void onImagesChanged(List<IImageInfo> images)
    { loadPreviews(); }

    public final void setupViews()
    {
        layoutAdapter = new PuzzleLayoutAdapter();
        layoutAdapter.setOnLayoutSelectedListener(info -> onLayoutApplied(info));
        binding.recyclerView.setAdapter(layoutAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(
            getActivity(), RecyclerView.HORIZONTAL, false );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        viewModel.getLayout()
            .observe(getViewLifecycleOwner(), info -> onLayoutSelected(info));
    }

    @Override
    public View onCreateView(
        @Nullable LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = LayoutListBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so other fragments of the same activity get
        // the same instance.
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity())
            .get(CollageViewModel.class);
        // LiveData delivers only once the view lifecycle is started, which is after setupViews
        // below has created layoutAdapter.
        viewModel.getImages().observe(getViewLifecycleOwner(), images -> onImagesChanged(images));
        setupViews();
        return(binding.getRoot());
    }

    @Override
    public void onDetach()
    { super.onDetach(); }

    private void onPreviewsReady(
        List<IImageInfo> images,
        List<Drawable> thumbnails,
        List<LayoutInfo> infos,
        List<Drawable> drawables)
    {
        // Expects drawables to hold at least images.size() entries; with 3 images, drawables 0 to
        // 2 are copied into thumbnails.
        for (int i = 0; i < images.size(); i++)
        { thumbnails.add(drawables.get(i)); }
        layoutAdapter.setData(infos, thumbnails);
        if(!infos.isEmpty())
        { viewModel.setCurrentLayout(infos.get(0)); }
    }

    public final void loadPreviews()
    {
        List<IImageInfo> images = viewModel.getImages().getValue();
        List<LayoutInfo> infos;
        // A single image gets the preview layout set; any other count n gets every layout for n
        // pieces, so four images give createAllInfos(4).
        if (images.size() == 1)
        { infos = LayoutInfoFactory.createPreviewInfos(); }
        else
        { infos = LayoutInfoFactory.createAllInfos(images.size()); }
        // With no images, the adapter is filled at once without thumbnails and the first layout
        // becomes current.
        if ((images.size() == 0))
        {
            layoutAdapter.setData(infos,null);
            if (!infos.isEmpty())
            { viewModel.setCurrentLayout(infos.get(0)); }
        }
        List<Drawable> thumbnails = new ArrayList<>();
        ImageLoader loader = new ImageLoader();
        loader.loadDrawableList(
            getContext(), images,
            drawables -> onPreviewsReady(images, thumbnails, infos, drawables));
    }

    public static LayoutListFragment newInstance()
    { return(new LayoutListFragment()); }
}
