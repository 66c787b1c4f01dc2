/*
 * Shows a Compose screen inside a fragment where the user picks an output resolution, container
 * format and quality, and reports each pick to the host activity through
 * ITranscodeSettingsSelectionListener. newInstance packs the video info and a max height into the
 * arguments. onCreateView restores them from the saved state if there is one, otherwise from the
 * arguments, and onSaveInstanceState writes the same keys back. Before building the UI,
 * onCreateView binds the listener, narrows ResolutionManager to the video's height and calls
 * applyDefaults, so the listener holds a full set of choices before the user touches anything.
 */
package com.alvovan.videokit.transcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import app.resources5.ArrayIds
import app.resources5.ColorIds
import app.resources5.DimenIds
import app.resources5.StringResourceIds
import com.core.media.video.info.IVideoInfo
import com.core.media.video.info.VideoInfo
import com.gui.widget.CustomResolutionVerticalGrid
import com.gui.widget.SettingsTabElement
import resolution.ResolutionManager

class TranscodeComposeViewFragment : Fragment() {

  /**
   * Set from the host activity in onCreateView and null until then, so calls made through
   * listener?.let before that point do nothing.
   */
  private var listener: ITranscodeSettingsSelectionListener? = null

  /**
   * Serves as both the format labels shown and the values sent; a selected position indexes back
   * into this array, and entry 0 is the default sent by applyDefaults.
   */
  private val formats = arrayOf("MP4", "WMV", "WEBM", "3GP", "AVI", "MKV", "FLV")

  private var videoInfo: IVideoInfo? = null
  /**
   * Kept across recreation under the key m_MaxHeight, and falls back to 1080 wherever that key is
   * missing.
   */
  private var maxHeight: Int = 1080

  companion object {
    /**
     * Stores the given video info in the arguments bundle. The max height written comes from a
     * freshly constructed fragment, so it is always the 1080 default.
     */
    @JvmStatic
    fun newInstance(videoInfo: IVideoInfo): TranscodeComposeViewFragment {
      val fragment = TranscodeComposeViewFragment()
      Bundle()
      return TranscodeComposeViewFragment().apply {
        val args = Bundle()
        videoInfo.saveInstance(args)
        args.putInt("m_MaxHeight", fragment.maxHeight)
        arguments = args
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Starts from an empty VideoInfo and fills it from whichever bundle applies: the saved state
    // after recreation, otherwise the arguments written by newInstance.
    videoInfo = VideoInfo.Builder().build()

    if (savedInstanceState != null) {
      videoInfo?.restoreInstance(context, savedInstanceState)
      maxHeight = savedInstanceState.getInt("m_MaxHeight", 1080)
    } else {
      videoInfo?.restoreInstance(context, arguments)
      maxHeight = arguments?.getInt("m_MaxHeight", 1080) ?: 1080
    }

    // The host activity must implement ITranscodeSettingsSelectionListener, or the cast throws.
    // This has to run before applyDefaults, whose calls go through listener?.let and would be
    // skipped while listener is null.
    listener = activity as ITranscodeSettingsSelectionListener
    // Restricts the resolution list to the video's height before any labels are read below; the !!
    // throws if the restored info has no resolution.
    ResolutionManager.getInstance().filterByHeight(videoInfo?.resolution!!.height())

    applyDefaults()
    
    return ComposeView(requireContext()).apply {
      // Ties the composition to the view lifecycle, so it is disposed when the fragment's view is
      // destroyed rather than when the fragment itself is.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
      )
      setContent {
          // The dimension value in dp is truncated to Int, e.g. 10.5 becomes 10; the resolution
          // and quality grids both use it.
          val gb = dimensionResource(DimenIds.text_size_small_xx).value.toInt()
          val bte = dimensionResource(DimenIds.text_size_medium_x).value
          val modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight()
          // Stacks three rows by constraints: resolution at the top, format linked below it and
          // quality linked below format, each spanning the parent's width.
          ConstraintLayout(modifier = modifier) {
              val (resolution, format, quality) =
                  createRefs()
              Row(
                  modifier = Modifier
                      .fillMaxWidth()
                      .wrapContentHeight()
                      .constrainAs(resolution) {
                          top.linkTo(parent.top)
                          start.linkTo(parent.start)
                          end.linkTo(parent.end)
                      },
              ) {
                  Card(
                      modifier = Modifier
                          .wrapContentSize()
                          .padding(SPACING_DP.dp),
                      shape = RoundedCornerShape(SPACING_DP.dp),
                      backgroundColor = colorResource(ColorIds.md_primary_background_light_light)
                  ) {
                      // Shows the labels in reversed order, the same list applyDefaults reads
                      // element 0 from. A tap passes the label text straight to setResolution.
                      CustomResolutionVerticalGrid(
                          title = stringResource(StringResourceIds.select_video_resolution),
                          fontSize = gb,
                          itemWidth = 60,
                          itemHeight = 45,
                          scrollable = false,
                          itemList = ResolutionManager.getInstance().getLabels().toList().reversed(),
                          backgroundColor = ColorIds.transparent,
                          itemBackgroundColor = ColorIds.md_primary_background_light,
                          selectedItemBackgroundColor = ColorIds.design_orange,
                          selectedItemTextColor = ColorIds.md_white_1000,
                          onItemSelected = { resolution ->
                              listener?.let {
                                  it.setResolution(resolution)
                              }
                          }
                      )
                  }
              }
              Row(
                  modifier = Modifier
                      .fillMaxWidth()
                      .wrapContentHeight()
                      .constrainAs(format) {
                          top.linkTo(resolution.bottom)
                          start.linkTo(parent.start)
                          end.linkTo(parent.end)
                      },
              ) {
                  Card(
                      modifier = Modifier
                          .wrapContentSize()
                          .padding(SPACING_DP.dp),
                      shape = RoundedCornerShape(SPACING_DP.dp),
                      backgroundColor = colorResource(ColorIds.md_primary_background_light_light)
                  ) {
                      ConstraintLayout(
                          modifier = Modifier
                              .wrapContentSize()
                              .padding(SPACING_DP.dp)
                      ) {
                          // Labels come from formats, so the position reported by onSelected is
                          // always a valid index into that array, e.g. position 2 sends WEBM.
                          SettingsTabElement(
                              title = stringResource(StringResourceIds.FORMAT),
                              fontSize = dimensionResource(DimenIds.text_size_medium).value.toInt(),
                              labels = formats.toMutableList(),
                              showTitle = true,
                              itemWidth = 60,
                              itemHeight = 45,
                              selectedColor = ColorIds.design_orange,
                              backgroundColor = ColorIds.transparent,
                              itemBackgroundColor = ColorIds.md_primary_background_light,
                              selectedTextColor = ColorIds.md_white_1000,
                              onSelected = { position ->
                                  listener?.let {
                                      it.setFormat(formats[position])
                                  }
                              }
                          )
                      }
                  }
              }
              Row(
                  modifier = Modifier
                      .fillMaxWidth()
                      .wrapContentHeight()
                      .constrainAs(quality) {
                          top.linkTo(format.bottom)
                          start.linkTo(parent.start)
                          end.linkTo(parent.end)
                      },
              ) {
                  Card(
                      modifier = Modifier
                          .wrapContentSize()
                          .padding(SPACING_DP.dp),
                      shape = RoundedCornerShape(SPACING_DP.dp),
                      backgroundColor = colorResource(ColorIds.md_primary_background_light_light)
                  ) {
                      // Matches the tapped label against the HIGH and MEDIUM strings for the
                      // current locale, so the quality array entries must equal those strings
                      // exactly; a label differing in any character is reported as 2.
                      CustomResolutionVerticalGrid(
                          title = stringResource(StringResourceIds.QUALITY),
                          fontSize = gb,
                          itemWidth = 80,
                          itemHeight = 45,
                          scrollable = false,
                          itemList = resources.getStringArray(ArrayIds.TranscodeVideoOutputQualityList).toList(),
                          backgroundColor = ColorIds.transparent,
                          itemBackgroundColor = ColorIds.md_primary_background_light,
                          selectedItemBackgroundColor = ColorIds.design_orange,
                          selectedItemTextColor = ColorIds.md_white_1000,
                          onItemSelected = { qua ->
                              // high -> 0, medium -> 1, anything else -> 2
                              when (qua) {
                                  getString(StringResourceIds.HIGH) -> listener?.setQuality(0)
                                  getString(StringResourceIds.MEDIUM) -> listener?.setQuality(1)
                                  else -> listener?.setQuality(2)
                              }
                          }
                      )
                  }
              }
          }
      }
    }
  }
  
  /**
   * Writes the same keys that newInstance puts into the arguments, so onCreateView can read either
   * bundle with the same code.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    videoInfo?.saveInstance(outState)
    outState.putInt("m_MaxHeight", maxHeight)
    super.onSaveInstanceState(outState)
  }

  /**
   * Implemented by the host activity. Each method is called once from applyDefaults and again on
   * each user pick; setQuality only ever receives 0, 1 or 2.
   */
  interface ITranscodeSettingsSelectionListener {
    fun setFormat(format: String?)

    fun setResolution(resolution: String?)

    fun setQuality(selectedIndex: Int)
  }

  /**
   * Sends a full set of starting values: the last label from ResolutionManager, quality 0 and
   * format MP4. Throws if ResolutionManager has no labels, since element 0 of the reversed list is
   * read.
   */
  fun applyDefaults() {
    // resolution - last entry of the resolution name list
    listener?.let {
      it.setResolution(ResolutionManager.getInstance().getLabels().toList().reversed()[0])
    }

    // quality
    listener?.let {
      it.setQuality(0)
    }

    // format
    listener?.let {
      it.setFormat(formats[0])
    }
  }
}

/**
 * Spacing in dp, used for each card's outer padding and corner radius and for the format block's
 * inner padding.
 */
const val SPACING_DP = 8
