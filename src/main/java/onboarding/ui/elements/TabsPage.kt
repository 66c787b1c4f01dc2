/*
 * Builds the onboarding carousel: a horizontal pager of intro pages over a vertical gradient, with
 * a dot indicator and a bottom bar holding a get-started button and a skip label. TabsPage owns
 * the pager state and copies its current page into viewModel.pageIndex, and the bottom bar reads
 * that index back to choose which control shows. Each pager slot renders IntroPage with the
 * matching entry of viewModel.introPages, so both the page count and the page content come from
 * that one list.
 */
package onboarding.ui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvovan.onboarding.OnboardingViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import app.resources9.StringIds
import app.theme3.TextStyles
import app.theme3.ThemeColors
import app.theme3.ThemeDimens

/**
 * Renders one intro entry: page.image is loaded through Coil, then the title and description are
 * resolved from the entry's string resource ids.
 */
@Composable
fun IntroPage(page: OnboardingViewModel.IntroPage) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // weight(1f) gives the image whatever height the two texts leave, and Crop fills that area
        // by cutting off overflow instead of letterboxing.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(data = page.image)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // This is the horizontal/vertical padding overload: ThemeDimens.IconSize is wrapped as a
        // Dp for the side margins and 16.dp goes above and below. The description text below uses
        // the same spacing.
        Text(
            text = stringResource(id = page.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dp(ThemeDimens.IconSize), 16.dp),
            color = Color(ThemeColors.White.toULong()),
            textAlign = TextAlign.Center,
            style = TextStyles.Headline
        )
        Text(
            text = stringResource(id = page.description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dp(ThemeDimens.IconSize), 16.dp),
            color = Color(ThemeColors.White.toULong()),
            textAlign = TextAlign.Center,
            style = TextStyles.Subtitle
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsPage(viewModel: OnboardingViewModel, onSkipClick: () -> Unit, onFinish: () -> Unit) {
    // The gradient runs from dark blue at the top to dark red at the bottom, behind both the pager
    // and the bottom bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(listOf(Color(ThemeColors.DarkBlue.toULong()), Color(ThemeColors.DarkRed.toULong())))
            )
    ) {
        Column {
            // The state is created once here, so the pager, the effect and the indicator below all
            // share the same instance.
            val pagerState = rememberPagerState()

            // Keyed on pagerState, so the collector starts once and runs until this composable
            // leaves composition. snapshotFlow emits whenever currentPage changes; swiping from
            // page 0 to page 1, for example, writes 1 into pageIndex.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .collect { currentPage ->
                        viewModel.pageIndex.value = currentPage
                    }
            }
            // The pager takes 88% of the column's height, and the bottom Column's weight(1f) then
            // receives the remaining 12%.
            HorizontalPager(
                count = viewModel.introPages.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.88f),
                state = pagerState,
            ) {
                // it is the page index, which stays within introPages because count is taken from
                // the same list.
                IntroPage(viewModel.introPages[it])
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The indicator reads pagerState directly, so its highlighted dot follows swipes
                // without going through pageIndex.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // The last page shows the get-started button, the others show skip
                    val buttonAlpha =
                        if (viewModel.pageIndex.value == viewModel.introPages.size - 1) {
                            1f
                        } else {
                            0f
                        }
                    // Both controls always stay in the layout and only their alpha changes, so the
                    // bar keeps its size. With three intro pages the last index is 2: on page 2
                    // this button shows and the skip label is hidden, and on pages 0 and 1 it is
                    // the reverse. The alpha check in onClick makes taps on the hidden button do
                    // nothing.
                    PrimaryButton(
                        text = stringResource(id = StringIds.GET_STARTED_BUTTON),
                        weight = 0.17f,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .alpha(buttonAlpha)
                            .padding(bottom = 7.dp),
                        onClick = { if (buttonAlpha == 1f) onFinish() }
                    )
                    val skipButtonAlpha =
                        if (viewModel.pageIndex.value == viewModel.introPages.size - 1) {
                            0f
                        } else {
                            1f
                        }
                    // The whole padded box is the tap target, so the 8.dp around the label also
                    // triggers onSkipClick.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .alpha(skipButtonAlpha)
                            .clickable(onClick = { onSkipClick() })
                    ) {
                        Text(
                            text = stringResource(id = StringIds.SKIP),
                            modifier = Modifier
                                .padding(8.dp),
                            color = Color(ThemeColors.White.toULong()),
                            style = TextStyles.Body
                        )
                    }
                }
            }
        }
    }
}
