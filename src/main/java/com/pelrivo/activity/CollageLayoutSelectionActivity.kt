/*
 * Hosts the first collage step, placing an image picker fragment and a layout list fragment in two
 * containers, with a bottom bar that reflects how many images are picked. The picker reports
 * changes through the ICollageManager callbacks, which store the full selection in this activity's
 * CollageViewModel and refresh the bar. Pressing the select button writes the view model into a
 * bundle and opens CollageManagerActivity with it. onCreate has to set the binding and content
 * view before it gets the view model, wires the listeners and adds the fragments.
 */
package com.pelrivo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.core.media.image.info.IImageInfo

import dagger.hilt.android.AndroidEntryPoint

import collage.model.CollageViewModel

import app.res.ViewIds

import collage.fragments.ImagePickerFragment
import collage.fragments.LayoutListFragment

import javax.inject.Inject

import app.core.Logger as LogUtil

import binding.ClgSelectionBinding

import app.metadata.AVInfoProvider

@AndroidEntryPoint
class CollageLayoutSelectionActivity : Hilt_CollageLayoutSelectionActivity(),
    ImagePickerFragment.ICollageManager {

    /**
     * Scoped to this activity and set in onCreate, so the picker callbacks and openCollageManager
     * depend on onCreate having run first.
     */
    private lateinit var viewModel: CollageViewModel
    @Inject
    lateinit var avInfoProvider : AVInfoProvider

    private lateinit var binding: ClgSelectionBinding;


    fun navigateBack(view: View) {
        onBackPressed()
    }
    fun openManagerOnClick(view: View) {
        openCollageManager()
    }

    /**
     * Only the full list is used and the added image itself is ignored, so the view model always
     * mirrors the picker's current selection.
     */
    override fun onImageSelected(addedImage: IImageInfo, allSelectedImages: List<IImageInfo>) {
        viewModel.updateSelectedImages(allSelectedImages);
        updateSelectionView(allSelectedImages);
    }

    override fun onImageUpdated(
        removedImage: IImageInfo,
        position: Int,
        allImagesCount: Int,
        allSelectedImages: List<IImageInfo>
    ) {
        // A negative count is treated as invalid, and both the view model and the bottom bar are
        // left unchanged.
        if( allImagesCount < 0 ) {
            return
        }
        viewModel.updateSelectedImages(allSelectedImages);
        updateSelectionView(allSelectedImages);
    }

    private fun setupClickListeners() {
        // findViewById only finds the button after setContentView, which is why onCreate calls
        // this method after setting the content.
        val btnBack: View = findViewById<View>(ViewIds.collage_image_select_back_button)!!
        btnBack.setOnClickListener { navigateBack(it) }

        val btnSelect: View = binding.selectButton
        btnSelect.setOnClickListener { openManagerOnClick(it) }
    }

    fun openCollageManager() {
        val intent = Intent( this, CollageManagerActivity::class.java)
        val bundle = Bundle()
        // The receiving activity has to read the bundle under the same "collage_view_model" key
        // used here.
        viewModel.saveToBundle(bundle)
        intent.putExtra("collage_view_model", bundle)
        startActivity(intent)
    }

    /**
     * Zero images hide the bar as GONE, which frees its space. One image shows the bar but hides
     * the select button as INVISIBLE, which keeps its slot. Two or more show both, so picking a
     * second image makes the button appear.
     */
    private fun updateSelectionView(selectedImages: List<IImageInfo>) {
        if( selectedImages.isNotEmpty() ) {
            binding.bottomContainer.visibility = View.VISIBLE

            if( selectedImages.size > 1 ) {
                binding.selectButton.visibility = View.VISIBLE
            }
            else {
                binding.selectButton.visibility = View.INVISIBLE
            }
        }
        else {
            binding.bottomContainer.visibility = View.GONE
        }
    }

    private fun showLayoutSelector() {
        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val fragment = LayoutListFragment.newInstance()
        fragmentTransaction.replace(ViewIds.layout_selector_fragment_container, fragment);
        // commitAllowingStateLoss does not throw once state has been saved, but the change can
        // then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun showPictureAddFragment() {
        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val fragment = ImagePickerFragment.newInstance()
        fragmentTransaction.replace(ViewIds.picture_add_fragment_container, fragment);
        fragmentTransaction.commitAllowingStateLoss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.info("CollageManagerSelectionActivity.onCreate")
        super.onCreate(savedInstanceState)

        // The binding must exist before setupClickListeners, which reads binding.selectButton.
        binding = ClgSelectionBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())

        viewModel = ViewModelProvider(
            this
        ).get(CollageViewModel::class.java)

        setupClickListeners()

        // replace swaps out whatever fragment a container already holds, so each onCreate installs
        // fresh picker and layout fragments.
        showPictureAddFragment()
        showLayoutSelector()

    }

    /**
     * This override and the lifecycle overrides after it only log the event before passing it to
     * the superclass.
     */
    protected override fun onDestroy() {
        LogUtil.info("CollageManagerSelectionActivity.onDestroy")
        super.onDestroy()
    }

    protected override fun onPause() {
        LogUtil.info("CollageManagerSelectionActivityonPause")
        super.onPause()
    }

    protected override fun onRestart() {
        LogUtil.info("CollageManagerSelectionActivity.onRestart")
        super.onRestart()
    }

    public override fun onResume() {
        LogUtil.info("CollageManagerSelectionActivity.onResume")
        super.onResume()
    }

    protected override fun onStart() {
        LogUtil.info("CollageManagerSelectionActivity.onStart")
        super.onStart()
    }

    protected override fun onStop() {
        LogUtil.info("CollageManagerSelectionActivity.onStop")
        super.onStop()
    }

}
