/*
 * Builds a dark home screen in Jetpack Compose: from top to bottom, a recent-media strip or an
 * equal-height gap, a title image, a row of "create new" tiles, a menu bar with a briefly shown
 * caption, and an optional ad. All user actions are passed on to the UiEventsListener, and nothing
 * is handled here. State comes from HomeViewModel: whether the ad shows, whether the user is pro,
 * whether the recent list is visible, and the recent media LiveData. The caption text and its
 * visibility flag are held here as MutableState and handed to MenuBarWidget.MenuBar, so the menu
 * bar and this screen work on the same two holders.
 */
package od

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvovan.videokit.home.HomeViewModel
import com.core.media.common.info.IMediaInfo
import app.home.HomeEventListener as UiEventsListener
import app.resources5.R
import home.screens.AdmobAdView
import kotlinx.coroutines.delay
import menu.MenuBuilder
import menu.MenuItemListener
import menubar.MenuBarWidget
import app.theme2.captionFontFamily
import app.theme2.collageBrushColors
import app.theme2.galleryButtonColor
import app.theme2.navyColor
import app.theme2.photoBrushColors
import app.theme2.slideshowBrushColors
import app.theme2.videoBrushColors
import app.media3.MediaType

/**
 * Root composable of the screen, laid out as a full-height Column with SpaceBetween, so the recent
 * list, the title and the bottom block sit at the top, middle and bottom. Every tile and gallery
 * click is forwarded to uiEventsListener, and menu item clicks are left to menuItemListener inside
 * the menu bar.
 */
@Composable
fun MediaScreenDark(
    homeViewModel: HomeViewModel,
    padding: PaddingValues,
    menu: MenuBuilder,
    menuItemListener: MenuItemListener?,
    uiEventsListener: UiEventsListener,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Kept as a holder rather than unwrapped here, because its value is read only at the ad slot
    // further down.
    val showAdmob = homeViewModel.getShowAdmobState()
    val marginTiny = dimensionResource(R.dimen.margin_tiny)
    val marginSmallX = dimensionResource(R.dimen.margin_small_x)
    val marginMedium = dimensionResource(R.dimen.margin_medium)
    val marginLarge = dimensionResource(R.dimen.margin_large)
    val btnSizeVeryLarge = dimensionResource(R.dimen.btn_size_very_large)
    // Read once per composition and used only to choose between the pro and normal title
    // drawables.
    val isPro = homeViewModel.getIsProState().value

    // remember keeps the holder returned on the first composition, so later recompositions never
    // call getRecentListVisibleState again. Only changes to this one holder's value toggle the
    // list.
    val showRecentList = remember { homeViewModel.getRecentListVisibleState() }


    Column(
        modifier = Modifier
            .padding(marginSmallX, marginMedium)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // When the list is hidden, a square spacer of btnSizeVeryLarge keeps a first child in the
        // SpaceBetween column, so the title is not pushed up to the top edge.
        if (showRecentList.value) {
            showRecentMediaList(
                homeViewModel,
                uiEventsListener
            )
        } else {
            Spacer(modifier = Modifier.size(btnSizeVeryLarge))
        }

        // Coil loads the drawable resource id like any other model, and FillHeight scales it to
        // the height it is given while keeping its aspect ratio.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (isPro) R.drawable.alvovan_title_pro else R.drawable.alvovan_title)
                .build(),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight
        )

        Column {
            Column {
                Text(
                    text = stringResource(id = R.string.CREATE_NEW),
                    color = navyColor,
                    fontSize = 16.sp,
                    fontFamily = captionFontFamily,
                )
                Spacer(modifier = Modifier.size(marginSmallX))

                // The row has a fixed height of btnSizeVeryLarge, and its three children each
                // carry weight(1f), so they split the width left after the two spacers equally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(btnSizeVeryLarge),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LargeItem(
                        brushColors = photoBrushColors,
                        color = photoBrushColors[0],
                        iconRes = R.drawable.ic_baseline_photo_camera_24,
                        text = R.string.Photo,
                        modifier = Modifier.weight(1f)
                    ) {
                        uiEventsListener.onPhotoClick()
                    }
                    Spacer(modifier = Modifier.size(marginSmallX))

                    LargeItem(
                        brushColors = videoBrushColors,
                        color = videoBrushColors[0],
                        iconRes = R.drawable.ic_baseline_videocam_24,
                        text = R.string.Video,
                        modifier = Modifier.weight(1f)
                    ) {
                        uiEventsListener.onVideoClick()
                    }
                    Spacer(modifier = Modifier.size(marginSmallX))

                    // IntrinsicSize.Min gives this column a bounded height, the sum of the two
                    // 50dp tiles plus the spacer, which the two weight(1f) tiles then split
                    // equally. Without it the weights would have no finite height to divide.
                    Column(modifier = Modifier.height(IntrinsicSize.Min).weight(1f)) {
                        LargeItem_2(
                            brushColors = slideshowBrushColors,
                            color = slideshowBrushColors[0],
                            iconRes = R.drawable.baseline_slideshow_24,
                            text = R.string.SLIDE_SHOW_SHORT,
                            modifier = Modifier.weight(1f)
                        ) {
                            uiEventsListener.onSlideshowClick()
                        }
                        Spacer(modifier = Modifier.size(marginTiny))

                        LargeItem_2(
                            brushColors = collageBrushColors,
                            color = collageBrushColors[0],
                            iconRes = R.drawable.ic_baseline_view_compact_24,
                            text = R.string.COLLAGE,
                            modifier = Modifier.weight(1f)
                        ) {
                            uiEventsListener.onCollageClick()
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.size(marginLarge))

            Column(modifier = Modifier.padding(bottom = marginMedium)) {
                // Both holders are remembered here and passed to the menu bar, so their values
                // survive recomposition and any change the menu bar makes to them also reaches
                // this Column.
                val showMoreFunctions = remember { mutableStateOf(false) }
                val moreFunctionsText = remember { mutableStateOf("") }
                // Shows the description for a second whenever it changes
                LaunchedEffect(moreFunctionsText.value) {
                    // The effect starts again on every new caption value and cancels the running
                    // one, so quick changes restart the one-second window. It also runs on first
                    // composition with the empty caption, which makes the flag true for that first
                    // second.
                    showMoreFunctions.value = true
                    delay(1000)
                    showMoreFunctions.value = false
                }

                Row {
                    Text(
                        text = stringResource(id = R.string.MORE_FUNCTIONS),
                        color = navyColor,
                        fontSize = 16.sp,
                        fontFamily = captionFontFamily,
                    )
                    Spacer(modifier = Modifier.size(marginLarge))
                    // The caption fades in and out with the shared flag, and the label to its left
                    // stays in place.
                    AnimatedVisibility(
                        visible = showMoreFunctions.value,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Text(
                            text = moreFunctionsText.value,
                            modifier = Modifier.fillMaxWidth(),
                            color = navyColor,
                            fontSize = 14.sp,
                            fontStyle = FontStyle.Italic,
                            fontFamily = captionFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(marginSmallX))

                // The menu bar receives the two shared holders directly, not their values, so it
                // reads and writes the same objects that drive the caption above.
                MenuBarWidget.MenuBar(
                    menu,
                    menuItemListener,
                    showMoreFunctions,
                    moreFunctionsText,
                    Modifier,
                    currentComposer,
                    0,
                    0
                )
            }

            // The ad view is composed only while the flag is true, so it leaves the composition
            // whenever the flag turns false.
            if (showAdmob.value) {
                AdmobAdView(R.string.admob_unit_id_home_activity, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Square tile with a rounded radial-gradient background, a translucent white border, an icon badge
 * at the top and a label at the bottom; a click on any part of it calls onClick.
 */
@Composable
fun LargeItem(
    brushColors: List<Color>,
    color: Color,
    iconRes: Int,
    text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val cornerRadius = 20.dp;

    // The caller's modifier comes first, so a weight set by the row applies before the fixed 104dp
    // size. Clip comes before clickable, so the ripple follows the rounded corners. Border wraps
    // background, so the border is drawn over the gradient, and the final padding keeps the
    // content 8dp inside the border.
    val modifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .height(104.dp)
        .width(104.dp)
        .clickable { onClick() }
        .border(width = 4.dp, color = Color(0x1FFFFFFF), shape = RoundedCornerShape(cornerRadius))
        .background(
            Brush.radialGradient(
                colors = brushColors,
                center = Offset(0.0f, -50.0f),
                radius = 600.0f
            )
        )
        .padding(8.dp)

    Box(modifier = modifier) {
        // SpaceBetween keeps the icon badge at the top and the label at the bottom, whatever the
        // tile height.
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceBetween) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .size(42.dp)
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Column {
                Box(modifier = Modifier.padding(start = 10.dp)) {
                    Text(
                        text = LocalContext.current.getString(text),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = captionFontFamily,
                    )
                }
                Spacer(modifier = Modifier.size(3.dp))
            }
        }
    }
}

/**
 * Horizontal variant of LargeItem, 50dp tall with no fixed width, so the caller's weight decides
 * its size; the badge and label sit side by side.
 */
@Composable
fun LargeItem_2(
    brushColors: List<Color>,
    color: Color,
    iconRes: Int,
    text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val cornerRadius = 20.dp;

    val modifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .height(50.dp)
        .clickable { onClick() }
        .border(width = 4.dp, color = Color(0x1FFFFFFF), shape = RoundedCornerShape(cornerRadius))
        .background(
            Brush.radialGradient(
                colors = brushColors,
                center = Offset(0.0f, -50.0f),
                radius = 600.0f
            )
        )
        .padding(8.dp)

    Box(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .size(42.dp)
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // maxLines = 1 keeps the label on a single line, so the fixed 50dp height never has to
            // fit wrapped text.
            Text(
                text = LocalContext.current.getString(text),
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = captionFontFamily,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shows the recent-media header, two gallery buttons stacked on the left and a horizontally
 * scrolling row of thumbnails taken from the view model's LiveData.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showRecentMediaList(
    homeViewModel: HomeViewModel,
    uiEventsListener: UiEventsListener
) {
    val margin = dimensionResource(R.dimen.margin_small)
    val marginMedium = dimensionResource(R.dimen.margin_medium)

    Column {
        // observeAsState starts from an empty list, so until the LiveData emits, the row shows
        // only the gallery buttons. Each emission recomposes with the new list.
        val dataList = homeViewModel.getRecentMediaList().observeAsState(emptyList()).value

        Text(
            text = stringResource(id = R.string.RECENT_MEDIA),
            color = navyColor,
            fontSize = 16.sp,
            fontFamily = captionFontFamily,
        )


        Spacer(modifier = Modifier.size(margin))


        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                mediaGalleryButton(uiEventsListener, MediaType.IMAGE)
                Spacer(modifier = Modifier.size(marginMedium))
                mediaGalleryButton(uiEventsListener, MediaType.VIDEO)
            }

            Spacer(modifier = Modifier.size(margin))

            LazyRow {
                // Items are keyed by getId, so animateItemPlacement can move a thumbnail smoothly
                // over 250ms when the list reorders. A LazyRow throws when two items share a key,
                // so ids must be unique within the list.
                items(
                    dataList,
                    key = { media ->
                        media.getId()
                    }
                ) { info ->
                    Column(
                        modifier = Modifier.animateItemPlacement(
                            animationSpec = tween(250)
                        )
                    ) {
                        MediaItemComposable(info, onClick = { mediaInfo ->
                            uiEventsListener.onMediaItemClick(mediaInfo)
                        })
                        Spacer(modifier = Modifier.size(margin))
                    }
                }
            }
        }
    }
}

/**
 * Square, clickable thumbnail of btn_size_very_large with a small type badge in the bottom-end
 * corner; a click passes its own mediaInfo to onClick.
 */
@Composable fun MediaItemComposable(mediaInfo: IMediaInfo, onClick: (mediaInfo: IMediaInfo) -> Unit, modifier: Modifier = Modifier) {
    val itemSize = dimensionResource(R.dimen.btn_size_very_large)

    // The tile size is turned into pixels so that Coil decodes the image at display size and not
    // at full resolution; for example, 80dp at density 2.0 gives a 160px request.
    val thumbnailSizePx = with(LocalDensity.current) {
        itemSize.toPx().toInt()
    }

    val modifier = modifier
        .height(itemSize)
        .width(itemSize)
        .clickable { onClick(mediaInfo) }
        .clip(RoundedCornerShape(8.dp))

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val request = ImageRequest.Builder(LocalContext.current)
            .data(mediaInfo.getUri())
            .crossfade(true)
            .size(thumbnailSizePx)
            .build()

        AsyncImage(
            model = request,
            modifier = Modifier.fillMaxSize(),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )

        // The inner Box fills the tile and aligns its child BottomEnd, so with the 4dp padding the
        // badge sits just inside the lower-right corner.
        Box(modifier = Modifier.fillMaxSize().padding(4.dp), contentAlignment = Alignment.BottomEnd) {
            // Used as an expression, this when must cover every MediaType value, so adding a value
            // to the enum stops this from compiling until it is given an icon here.
            val icon = when (mediaInfo.getMediaType()) {
                MediaType.VIDEO,
                MediaType.VIDEO_3GP,
                MediaType.VIDEO_AVI,
                MediaType.VIDEO_FLV,
                MediaType.VIDEO_WEBM,
                MediaType.VIDEO_MKV,
                MediaType.VIDEO_WMV -> R.drawable.ic_baseline_videocam_24

                MediaType.AUDIO -> R.drawable.ic_baseline_audiotrack_24

                MediaType.IMAGE,
                MediaType.IMAGE_GIF -> R.drawable.ic_baseline_image_24
            }
            Box(modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .size(20.dp)
                .background(Color(0x4D000000)), contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xE6FFFFFF)
                )
            }
        }
    }
}

/**
 * Gallery shortcut button: IMAGE opens the image gallery, and every other type, not only VIDEO,
 * opens the video gallery.
 */
@Composable fun mediaGalleryButton(uiEventsListener: UiEventsListener, mediaTypeEnum: MediaType) {
    val btnSizeSmallX = dimensionResource(R.dimen.btn_size_small_x)
    val btnSizeTinyXx = dimensionResource(R.dimen.btn_size_tiny_xx)

    // The icon follows the same IMAGE/other split as the click handler, so the two must be changed
    // together.
    val iconRes =
        if (mediaTypeEnum == MediaType.IMAGE) R.drawable.ic_photo_library_large else R.drawable.ic_video_library_large

    val cornerRadius = 8.dp

    val modifier = Modifier
        .size(btnSizeSmallX)
        .clip(RoundedCornerShape(cornerRadius))
        .background(galleryButtonColor)
        .clickable {
            if (mediaTypeEnum == MediaType.IMAGE) {
                uiEventsListener.onImageGalleryClick()
            } else {
                uiEventsListener.onVideoGalleryClick()
            }
        }
        .border(
            BorderStroke(
                2.dp,
                Brush.sweepGradient(
                    0.0f to Color(0xFFF55959),
                    0.2f to Color(0xFFF2E142),
                    0.4f to Color(0xFF83F566),
                    0.6f to Color(0xFF49E4FA),
                    0.8f to Color(0xFFD57FFE),
                    1.0f to Color(0xFFF55B5B)
                )
            ),
            RoundedCornerShape(cornerRadius)
        )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // This Box fills the button and centres the icon, which is fixed at btnSizeTinyXx square.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(btnSizeTinyXx, btnSizeTinyXx),
                tint = Color(0xFFFFFFFF)
            )
        }
    }
}
