/*
 * Draws the dark home screen as a Material Scaffold. The Scaffold has a gradient background, a top
 * bar that opens the navigation drawer, a drawer of menu items, and MediaScreenDark as the body,
 * which receives the scaffold's padding. A separate banner composable sizes an AdView to the
 * current screen width and uses AdViewLoader as its update callback. One drawer state is
 * remembered, wrapped by the scaffold state, and opened from a composition-bound coroutine scope.
 * A feedback dialog is layered over everything while the feedback view model reports isSending.
 */
package home.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.resources5.R
import app.home.HomeEventListener
import com.PinkiePie
import com.alvovan.videokit.home.HomeViewModel
import com.dramenia.viewmodel.FeedbackDialogViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import feedback.screens.FeedbackDialog
import kotlinx.coroutines.launch
import od.MediaScreenDark
import menu.MenuBuilder
import menu.MenuItemListener
import navdrawer.NavMenuItem
import navdrawer.NavigationDrawerKt.NavDrawer
import ui.topbar.TopBarKt.topBar

/**
 * adUnitId is a string resource ID, resolved to the unit text inside the factory through
 * ctx.getString.
 */
@Composable
fun AdmobAdView(adUnitId: Int, modifier: Modifier = Modifier) {
    // 1. Obter largura disponível (em dp) para que o banner adaptativo se ajuste
    val configuration = LocalConfiguration.current
    // The configuration is read from a composition local, so a rotation changes the width and the
    // banner size is computed again.
    val screenWidthDp = configuration.screenWidthDp
    val context = LocalContext.current
    // The SDK derives the banner height from this width for the current orientation, and that
    // height later caps the view.
    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        context,
        screenWidthDp
    )

    // 2. Altura recomendada para o AdView (em Dp)
    val adHeightDp = (adSize.height).dp

    // 3. Criar AndroidView limitada à altura do banner
    AndroidView(
        factory = { ctx ->
            AdView(ctx).apply {
                // The factory runs once per created view, so the size and unit ID are set a single
                // time and never touched by the update callback.
                setAdSize(adSize)
                setAdUnitId(ctx.getString(adUnitId))
                AdRequest.Builder().build()
                PinkiePie.DianePie()
            }
        },
        modifier = modifier
            .heightIn(max = adHeightDp),
        update = AdViewLoader
    )
}

@Composable
fun HomeScreenDark(
    context: Context,
    homeViewModel: HomeViewModel,
    menu: MenuBuilder,
    menuItemListener: MenuItemListener? = null,
    drawerMenuItemList: List<NavMenuItem>,
    uiEventsListener: HomeEventListener,
    feedbackDialogViewModel: FeedbackDialogViewModel
) {
    // The drawer starts closed; the same state object is handed to the scaffold state, so opening
    // scaffoldState.drawerState moves this drawer.
    val drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed)
    val scaffoldState = rememberScaffoldState(drawerState)
    // drawerState.open() is a suspend call, so the top bar's callback launches it in this scope,
    // which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The scaffold's backgroundColor is transparent below, which lets this modifier gradient show
    // behind the content.
    Scaffold(
        modifier = Modifier
            // Vertical gradient between the home gradient color resources.
            .background(
                Brush.verticalGradient(
                    0f to colorResource(R.color.home_gradient_start),
                    1000f to colorResource(R.color.home_gradient_end)
                )
            ),
        scaffoldState = scaffoldState,
        topBar = {
            topBar(
                { scope.launch { scaffoldState.drawerState.open() } },
                uiEventsListener,
                homeViewModel,
                Modifier,
                currentComposer,
                0,
                0
            )
        },
        drawerContent = {
            NavDrawer(
                context,
                drawerMenuItemList,
                uiEventsListener,
                Modifier,
                currentComposer,
                0,
                0
            )
        },
        backgroundColor = colorResource(R.color.transparent),
        content = { paddingValues ->
            MediaScreenDark(
                homeViewModel = homeViewModel,
                padding = paddingValues,
                menu = menu,
                menuItemListener = menuItemListener,
                uiEventsListener = uiEventsListener
            )
        }
    )

    // Feedback dialog
    if (feedbackDialogViewModel.isSending) {
        // The dialog is composed after the Scaffold, so it draws over it, and it exists only while
        // isSending is true; dismissal is routed to stopSending.
        FeedbackDialog(
            onDismiss = { feedbackDialogViewModel.stopSending() },
            handler = feedbackDialogViewModel,
        )
    }
}
