/*
 * Runs the first-start onboarding shown over the home activity. The background fades in, then the
 * logo plays with haptic cues. The first layout pass calls setStep(2), which swaps in a fallback
 * image for the video and reveals the slogan, the legal text with its links, and the buttons.
 * Accepting goes through the view model, whose acceptedState triggers onTermsAccepted to close the
 * dialog. While the dialog shows, navigation is hidden and the dialog listens for system UI
 * changes; onDestroy reverses both. termsShown and pendingJob are shared by setStep and showTerms,
 * so the terms run at most once.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The host must be both a HomeActivity and a MediaActivity, or the property casts below throw
 * during construction; onDestroy also casts it to BaseActivity.
 */
class FirstStartDialog(
    host: DialogHost,
    viewModel: FirstStartViewModel,
    dialogManager: DialogManager,
    linkSessionHolder: LinkSessionHolder,
    private val onboardingConfig: OnboardingConfig,
    private val appInfo: InstallInfo,
    private val settingsStore: SettingsStore,
    private val preferences: LauncherPreferences,
    private val eventTracker: EventTracker,
    private val launcherSetup: LauncherSetup,
    mediaDataSources: MediaDataSources,
    videoSources: VideoSources,
) : BaseDialog<FirstStartViewModel>(host, viewModel, dialogManager), View.OnSystemUiVisibilityChangeListener {

    companion object

    /**
     * Set when showTerms starts; from then on setStep neither cancels the pending job nor starts
     * showFallback again.
     */
    private var termsShown = false
    /**
     * Latest coroutine launched by setStep.
     */
    private var pendingJob: Job? = null

    override val layoutResId: Int = R.layout.first_start_dialog

    /**
     * 20 dp converted to pixels, e.g. density 2.0 gives 40 px; it is the entry offset for the
     * terms views, while marginSmall (10 dp) is negated for the logo exit and the fallback image
     * entry.
     */
    private val marginLarge: Float = context.resources.displayMetrics.density * 20
    private val marginSmall: Float = context.resources.displayMetrics.density * 10

    /**
     * Must be created before the findViewById properties below, since Kotlin initialises
     * properties in declaration order.
     */
    private val dialogView: ViewGroup = createDialogView()
    private val logoView: LottieAnimationView = dialogView.findViewById(R.id.logo)
    private val videoView: SurfaceView = dialogView.findViewById(R.id.surface_view)
    private val videoContainer: ViewGroup = dialogView.findViewById(R.id.video_container)
    private val fallbackImage: ImageView = dialogView.findViewById(R.id.video_fallback_image)
    private val progressBar: ProgressBar = dialogView.findViewById(R.id.progress_bar)
    private val termsContainer: View = dialogView.findViewById(R.id.terms_container)
    private val fadeOutOverlay: View = dialogView.findViewById(R.id.fade_out_overlay)
    /**
     * Inflated against container without attaching; init adds it at index 0 so it sits behind the
     * dialog content.
     */
    private val backgroundView: View = layoutInflater.inflate(
        R.layout.first_start_background, container,
        false
    )

    private val positiveButton: TextView = dialogView.findViewById(R.id.button_positive)
    private val negativeButton: TextView = dialogView.findViewById(R.id.button_negative)

    private val videoCaption: TextView = dialogView.findViewById(R.id.video_caption)
    private val sloganView: TextView = dialogView.findViewById(R.id.slogan)
    private val legalText: TextView = dialogView.findViewById(R.id.legal_text)

    private val homeActivity = host as HomeActivity
    private val confirmEffect: HapticEffect = (haptics as HapticsImpl).compose(1) { click() }
    /**
     * The player reports its state through the lambda, which stores it in playbackState.
     */
    private val videoPlayer = OnboardingVideoPlayer(
        DashMediaSource.Factory(mediaDataSources.dataSourceFactory),
        videoView,
        (host as MediaActivity).playerPool,
        scope,
        { playbackState = it },
        videoSources.manifestUrl,
        videoSources.posterUrl,
        videoSources.captionsUrl
    )
    /**
     * Records the last value passed to setStep.
     */
    private var step = 1
    private var playbackState: PlaybackState = PlaybackState.Idle

    init {
        ViewCompat.setBackgroundTintList(
            backgroundView,
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.first_start_background))
        )
        // Background starts transparent and the dialog and video invisible (View.INVISIBLE, 4), so
        // they keep their layout size until playIntro reveals them.
        backgroundView.alpha = 0f
        videoView.visibility = 4
        dialogView.visibility = 4
        container.addView(backgroundView, 0)
        // Observed with the host as lifecycle owner; a false value does nothing.
        viewModel.acceptedState.observe(host) { accepted ->
            if (accepted) onTermsAccepted()
        }
        // Registration and firstStartShowing are undone in onDestroy.
        homeActivity.systemUiListeners.register(this)
        homeActivity.firstStartShowing = true
        val decorView = homeActivity.window.decorView
        // ORs in the hide-navigation flag, keeping the other bits; onDestroy clears only this bit.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        homeActivity.updateSystemBars()
        // The intro runs as a coroutine, so the text setup below is not held up by its delays.
        scope.launch {
            playIntro()
        }

        val termsText: SpannableStringBuilder
        if (isOnboardingV2(onboardingConfig)) {
            val session = linkSessionHolder.session
            val onLinkFailed = {}
            val privacyPolicySpan = LinkSpan { openPrivacyPolicy(context, session, onLinkFailed) }
            val termsOfServiceSpan = LinkSpan { openTermsOfService(context, session, onLinkFailed) }
            val privacyPolicy = context.getString(R.string.terms_privacy_policy)
            val termsOfService = context.getString(R.string.terms_terms_of_service)
            val text = context.getString(R.string.terms_text_v2, privacyPolicy, termsOfService)
            // Both phrases must occur in the formatted string; each span covers the first
            // occurrence, e.g. a 14-character phrase found at index 30 spans 30 to 44.
            val termsOfServiceStart = text.indexOf(termsOfService)
            val privacyPolicyStart = text.indexOf(privacyPolicy)
            termsText = SpannableStringBuilder(text)
            termsText.setSpan(
                privacyPolicySpan, privacyPolicyStart, privacyPolicy.length + privacyPolicyStart,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            termsText.setSpan(
                termsOfServiceSpan, termsOfServiceStart, termsOfService.length + termsOfServiceStart,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            termsText = buildLegacyTermsText(
                context,
                linkSessionHolder.session,
                context.getString(R.string.terms_positive)
            ) {}
        }
        // Lets the link spans in the legal text receive taps.
        legalText.movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE keeps the spans set above on the displayed text.
        legalText.setText(termsText, TextView.BufferType.SPANNABLE)
        positiveButton.text = context.getString(
            if (isOnboardingV2(onboardingConfig)) R.string.button_get_started else R.string.terms_positive
        )
        sloganView.text = context.getString(
            if (isOnboardingV2(onboardingConfig)) R.string.introduction_message_v2 else R.string.introduction_message
        )
    }

    private suspend fun playIntro() {
        // Skip the initial pause when animations are disabled
        if (ViewAnimations.durationScale != 0f) {
            delay(300)
        }
        // The 1000 ms fade must end before the dialog content becomes visible.
        backgroundView.animate()
            .alpha(1f)
            .setInterpolator(Interpolators.enter)
            .setDuration(1000)
            .withLayer()
            .awaitEnd()
        dialogView.visibility = 0
        val hapticsImpl = haptics as HapticsImpl
        val firstEffect = hapticsImpl.compose(3) { thud() }
        val secondEffect = hapticsImpl.compose(3) { tick() }
        // Haptic cues played at fixed points of the logo animation
        val cues = arrayOf(HapticCue(0.56f, firstEffect), HapticCue(0.65f, secondEffect))
        // Index of the next cue. Each animator update fires at most one cue, so cues must be in
        // rising order; an update at 0.70 with nextCue 0 fires only the 0.56 cue, and the 0.65 cue
        // follows on the next update.
        var nextCue = 0
        logoView.addAnimatorUpdateListener { animator ->
            if (nextCue < cues.size && animator.animatedFraction >= cues[nextCue].fraction) {
                haptics.perform(cues[nextCue].effect)
                nextCue++
            }
        }
        logoView.playAnimation()
        // Suspends until the logo animation completes, so playIntro ends with it.
        logoView.waitForCompletion()
    }

    /**
     * Reached from setStep(2) while the terms are not yet shown; it stops the video, clears the
     * logo and video, shows the fallback image, then the terms.
     */
    private suspend fun showFallback() {
        videoContainer.visibility = 0
        videoPlayer.player.pause()
        // Only a visible logo (0) is animated out, so a restarted call skips this once the logo is
        // gone.
        if (logoView.visibility == 0) {
            hideLogo()
        }
        if (videoView.visibility == 0) {
            // The overlay fades to opaque over 800 ms before the video is removed, then resets to
            // transparent.
            fadeOutOverlay.animate()
                .alpha(1f)
                .setInterpolator(Easings.smooth)
                .setDuration(800)
                .awaitEnd()
            videoView.visibility = 8
            fadeOutOverlay.alpha = 0f
        }
        videoCaption.alpha = 0f
        fallbackImage.setImageDrawable(fallbackImage.context.getDrawable(R.drawable.onboarding_fallback_image))
        fallbackImage.alpha = 0f
        fallbackImage.visibility = 0
        // The image fades in from marginSmall above; showTerms starts only after this animation
        // ends.
        ViewAnimations.animateIn(0f, -marginSmall, 10, fallbackImage, false).awaitEnd()
        showTerms()
    }

    fun onTermsAccepted() {
        // Throws IllegalStateException if the view model has not recorded acceptance.
        check(viewModel.termsAccepted)
        // On this device the dialog is closed from a coroutine and no completion event is tracked.
        if (Build.DEVICE == "jagar") {
            scope.launch {
                cancel()
            }
            return
        }
        eventTracker.track(
            FirstStartCompletedEvent(
                viewModel,
                appInfo.packageName,
                appInfo.versionName,
                appInfo.versionCode,
                appInfo.installerPackage
            )
        )
        // Posted so cancel runs in a later message, after the current observer callback returns.
        container.handler.post { cancel() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // System UI state is restored before the destroyed check, so it is undone even when the
        // activity is already gone.
        container.removeView(backgroundView)
        homeActivity.systemUiListeners.unregister(this)
        homeActivity.firstStartShowing = false
        val decorView = homeActivity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        homeActivity.updateSystemBars()
        val activity = host as BaseActivity
        // When the activity is destroyed, the acceptance check and player release below are
        // skipped.
        if (activity.isDestroyed) return

        if (!viewModel.termsAccepted) {
            throw IllegalStateException("Tried to destroy first start dialog before accepting terms")
        }
        // Released in appScope rather than the dialog's own scope.
        appScope.launch {
            videoPlayer.release()
        }
    }

    private suspend fun showTerms() {
        // Set first so that later setStep calls leave this job running.
        termsShown = true
        var clicked = false
        termsContainer.visibility = 0
        // Button and legal text are hidden until their turn; slogan, text and button then slide in
        // from marginLarge with 50 ms gaps.
        positiveButton.visibility = 4
        legalText.visibility = 4
        ViewAnimations.animateIn(0f, marginLarge, 2, sloganView, false)
        delay(50)
        legalText.visibility = 0
        ViewAnimations.animateIn(0f, marginLarge, 2, legalText, false)
        delay(50)
        positiveButton.visibility = 0
        ViewAnimations.animateIn(0f, marginLarge, 2, positiveButton, false)
        positiveButton.attachHaptics(haptics)
        positiveButton.setOnClickListener {
            // Ignore repeated taps
            if (!clicked) {
                clicked = true
                viewModel.acceptTerms()
            }
        }
        negativeButton.setOnClickListener {
            // Declining finishes the whole home activity.
            homeActivity.finish()
        }
    }

    private suspend fun hideLogo() {
        // Logo fades and slides by marginSmall upward over 300 ms before being removed from
        // layout.
        ViewAnimations.animateOut(logoView, 0f, -marginSmall, 10)
            .setDuration(300)
            .awaitEnd()
        logoView.visibility = 8
    }

    /**
     * Runs on every layout pass, so setStep(2) can be called many times.
     */
    override fun onGlobalLayout() {
        super.onGlobalLayout()
        // Text wrapping past two lines switches to the smaller tertiary size.
        if (legalText.lineCount > 2) {
            legalText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimensionPx(context, R.dimen.tertiary_text_size)
            )
        }
        setStep(2)
    }

    override fun onSystemUiVisibilityChange(visibility: Int) {
        // With bit 4 set, the negative button fades out over 250 ms; otherwise it fades back in
        // over 300 ms.
        if (visibility and 4 == 4) {
            negativeButton.animate()
                .alpha(0.0f)
                .setInterpolator(Interpolators.exit)
                .setDuration(250)
        } else {
            negativeButton.animate()
                .alpha(1f)
                .setInterpolator(Interpolators.enter)
                .setDuration(300)
        }
    }

    fun setStep(i: Int) {
        step = i
        // Each call drops the previous pending job, so repeated layout passes leave at most one
        // showFallback running; once the terms are coming, their job is left to finish.
        if (!termsShown) this.pendingJob?.cancel()
        // Only i == 2 before the terms appear starts showFallback; e.g. two layout passes first
        // cancel the earlier showFallback at its suspension point, then start it again from the
        // beginning.
        this.pendingJob = scope.launch {
            if (i == 2 && !termsShown) {
                showFallback()
            }
        }
    }

}
