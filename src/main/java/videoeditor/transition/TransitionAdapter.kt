/*
 * Shows a list of transition filters as live GPU previews and records which one the user picks.
 * Each filter gets the second image as its target bitmap. When an item is attached to the window,
 * a clone of its filter is rendered over the first image, and that preview is deleted on detach.
 * Clicks go through selectItem, which redraws the old and new rows, pushes the choice to the view
 * model and, for non-pro users, tells the listener whether a premium filter was picked.
 * boundHolders tracks bound holders so releaseHolders can reach each one.
 */
package videoeditor.transition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.Logger
import app.resources7.EditorCallbacks
import viewmodel.TransitionUiState
import viewmodel.TransitionViewModel
import com.core.app.IPremiumManager
import com.core.app.ITransitionConfig
import com.core.gpu.IGPUImageTransitionFilter
import com.core.transition.TransitionPositionIdentifier
import com.fenvorio.transitions.GPUImageTransitionFilter
import jp.co.cyberagent.android.gpuimage.GPUImage
import com.solreno.gpuimage.GPUImageFilter
import com.solreno.gpuimage.GPUImageView
import com.zaldeto.ColorResources
import com.zaldeto.LayoutRes
import com.zaldeto.ViewIds

/**
 * images must hold at least two bitmaps: index 0 is the preview base and index 1 is given to each
 * filter.
 */
class TransitionAdapter(
    private val viewModel: TransitionViewModel,
    private val transitionList: List<IGPUImageTransitionFilter>,
    selectedTransitionName: String?,
    private val transitionPositionIdentifier: TransitionPositionIdentifier,
    private val images: List<Bitmap>,
    private val itemPadding: Int,
    private val itemWidth : Int,
    private val premiumManager: IPremiumManager,
    private val transitionConfig: ITransitionConfig
) : RecyclerView.Adapter<TransitionAdapter.TransitionViewHolder>() {
    /**
     * Last clicked position; it starts at 0, so the first click also refreshes row 0.
     */
    private var selectedPosition = 0

    private var listener: EditorCallbacks? = null
    private var firstBitmap: Bitmap = images[0]

    private val boundHolders = ArrayList<TransitionViewHolder>()
    /**
     * Selection is kept by filter class simple name, so every row whose filter has that class name
     * is highlighted.
     */
    private var selectedTransitionName: String? = null

    init {
        this.selectedTransitionName = selectedTransitionName

        // Every shared filter advances its progress on its own and uses the second image; the cast
        // requires each entry to be a GPUImageTransitionFilter.
        @Suppress("UNCHECKED_CAST")
        for (filter in transitionList as List<GPUImageTransitionFilter>) {
            filter.setAutoProgress(true)

            filter.setBitmap(images[1])
        }
    }

    override fun getItemCount(): Int {
        return transitionList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: TransitionViewHolder, position: Int) {
        val filter = getTransition(position)

        holder.setSelectedState(selectedTransitionName != null && selectedTransitionName == filter.javaClass.simpleName)

        // For pro users the pro icon's visibility is not touched here, so it keeps its current
        // state.
        if (!premiumManager.isPro())
            holder.setProVisible(transitionConfig.isTransitionPremium(filter))
        // Guarded because releaseHolders iterates the same list under this lock.
        synchronized(boundHolders) {
            boundHolders.add(holder)
        }

        Logger.logDebug("adapter", "onBindViewHolder: $position")
    }

    /**
     * Builds the filter preview once the item is attached; it is released again on detach.
     *
     * @param holder holder where to set the transition filter
     */
    override fun onViewAttachedToWindow(holder: TransitionViewHolder) {
        val position = holder.bindingAdapterPosition
        // A clone gives each attached preview its own filter instance instead of sharing the one
        // in transitionList.
        val filter = getTransition(position).cloneTransition()
        filter.setBitmap(images[1])

        holder.showFilter(firstBitmap, filter as GPUImageFilter)
    }

    /**
     * Deletes the GPU image and drops the view, so a preview exists only while its row is on
     * screen.
     */
    override fun onViewDetachedFromWindow(holder: TransitionViewHolder) {
        holder.clearImage()
        boundHolders.remove(holder)
    }

    override fun onViewRecycled(holder: TransitionViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitionViewHolder {
        val view = inflateItemView(parent)
        return TransitionViewHolder(view, parent.context)
    }

    protected fun inflateItemView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(LayoutRes.transition_item_layout, parent, false)
    }

    protected fun getTransition(position: Int): IGPUImageTransitionFilter {
        return transitionList[position]
    }

    inner class TransitionViewHolder(itemView: View, private val context: Context) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val filterItem: View = itemView.findViewById<View>(ViewIds.filter_item)!!
        private val imageContainer: ViewGroup = itemView.findViewById<ViewGroup>(ViewIds.transition_gpu_image_container)!!
        private val proIcon: View = itemView.findViewById<View>(ViewIds.transition_pro_icon)!!
        private var imageView: GPUImageView? = null

        init {
            itemView.setOnClickListener(this)

            imageView?.layoutParams?.height = itemPadding - itemWidth
            imageView?.layoutParams?.width = itemPadding - itemWidth

        }

        /**
         * Replaces any earlier preview with a fresh GPUImageView that fills the container and
         * shows the bitmap center-cropped under the filter.
         */
        fun showFilter(bitmap: Bitmap?, filter: GPUImageFilter) {
            imageContainer.removeAllViews()

            imageView =
                GPUImageView(context)
            imageView!!.setScaleType(GPUImage.ScaleType.CENTER_CROP)
            imageView!!.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            imageView!!.setImage(bitmap)
            imageView!!.setFilter(filter)


            imageContainer.addView(imageView)
        }

        fun clearImage() {
            imageView?.gpuImage?.deleteImage()
            imageContainer.removeView(imageView)
        }

        /**
         * Only requests one more render of the current image; it neither stops nor removes the
         * view.
         */
        fun pauseImage() {
            imageView?.requestRender()
        }

        fun setSelectedState(selected: Boolean) {
            if (selected) {
                imageContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.md_accent
                    )
                )
            } else {
                imageContainer.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        fun setProVisible(visible: Boolean) {
            proIcon.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun onClick(v: View) {
            selectItem(this)
        }
    }

    private fun selectItem(holder: TransitionViewHolder) {
        val position = holder.bindingAdapterPosition
        // Ignores clicks on rows that no longer have an adapter position, such as rows being
        // removed.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val filter = getTransition(position)
        selectedTransitionName = filter.javaClass.simpleName

        //just refresh current item
        notifyItemChanged(position)

        // The new and previous rows are both refreshed so onBindViewHolder redraws their
        // highlight; clicking the same row twice notifies it twice.
        var previousPosition = selectedPosition
        selectedPosition = position

        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition)
        }
        publishSelection(filter)

        // Only non-pro users are reported: a premium filter triggers onPreviewReady and any other
        // filter triggers onEditingCancelled.
        if (!premiumManager.isPro()) {
            if (listener != null) {
                if (transitionConfig.isTransitionPremium(filter)) {
                    listener!!.onPreviewReady()
                } else {
                    listener!!.onEditingCancelled()
                }
            }
        }

    }

    /**
     * Sends the chosen filter, together with this adapter's position identifier, as one
     * TransitionUiState.
     */
    protected fun publishSelection(filter: IGPUImageTransitionFilter) {
        viewModel.updateUiState(
            TransitionUiState(
                filter,
                transitionPositionIdentifier
            )
        )
    }

    fun setListener(listener: EditorCallbacks?) {
        this.listener = listener
    }

    /**
     * Asks every holder bound so far to render again; holders leave the list when their views
     * detach.
     */
    fun releaseHolders() {
        synchronized(boundHolders) {
            for (holder in boundHolders) {
                holder.pauseImage()
            }
        }
    }
}
