package com.alvovan.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import app.resources9.IntroActivityInjector
import com.alvovan.videokit.home.HomeActivity
import com.core.app.IPremiumManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import onboarding.ui.elements.StartPageKt
import onboarding.ui.elements.TabsPage
import premium.PremiumRouter
import rating.AppSettings

/**
 * The onboarding, opened by the home on a first run: the start page, then the intro pages. When it
 * ends (finished or skipped) the home's first-run flag is set and the home below shows again.
 * Its fields are set by the app component through IntroActivityInjector.
 */
class IntroActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    lateinit var appSettings: AppSettings
    lateinit var premiumManager: IPremiumManager
    lateinit var premiumRouter: PremiumRouter

    lateinit var viewModel: OnboardingViewModel

    /**
     * Volatile, so a manager published under componentLock is seen fully built by callers that
     * take the fast path.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    init {
        // Context listeners fire during onCreate, before its body runs. The lateinit fields are
        // therefore set before onCreate uses them.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentManager {
        // Fast path without the lock. The second check under the lock keeps it to one manager.
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated listener call does nothing.
            injected = true
            (generatedComponent() as IntroActivityInjector).injectIntroActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same OnboardingViewModel across configuration changes, so
        // the current page survives rotation.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[OnboardingViewModel::class.java]
        setContent {
            if (viewModel.currentPage.value is OnboardingViewModel.Page.Start) {
                StartPageKt.StartPage(viewModel, { url: Any? -> openLink(url.toString()) }, currentComposer, 0)
            } else {
                TabsPage(viewModel, onSkipClick = { finishIntro() }, onFinish = { finishIntro() })
            }
        }
    }

    /** Opens a link of the start page's footer (terms, privacy policy). */
    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The intro is over: it is not shown again, and the home below it comes back. */
    fun finishIntro() {
        // The flag is set before finishing, so the home that is started or uncovered sees the
        // intro as done.
        HomeActivity.setIntroShown(this)
        // Only as task root is there no home below. Otherwise finishing alone uncovers the
        // existing home.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }
}
