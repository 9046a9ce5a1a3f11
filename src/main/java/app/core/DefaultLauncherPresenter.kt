package app.core

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dralalio.launcher.R
import dralalio.launcher.ui.FakeActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

/**
 * Runs the flow that makes this app the default home app, and supplies the set-default and update
 * prompts. At construction it registers itself for default-state changes and update prompts. It
 * asks the user through DialogPresenter and ListPreference dialogs, then starts the role request
 * or the home settings. After each settings launch it waits for a resume signal before it reads
 * the default state again from NavigationSettings.
 */
internal class DefaultLauncherPresenter(
    internal val context: Context,
    internal val settings: NavigationConfig,
    private val eventBus: EventRegistry,
    private val coroutineScope: CoroutineScope,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dispatcher: AppInstallTracker,
    internal val updateStore: AppRepository,
    private val analytics: AnalyticsTracker
) : PromptProvider, DefaultLauncherListener, ResumeListener {

    /**
     * Starts true, so no set-default prompt is offered until onDefaultChanged reports otherwise;
     * shouldShowPrompt shows that prompt only while this is false.
     */
    var isDefault = true
        private set

    /** The remote config, as DialogSetup reads it to pick its texts. */
    @JvmField
    internal val environment: FirebaseRemoteConfig = remoteConfig

    /**
     * settings must really be a NavigationSettings, or this cast throws ClassCastException during
     * construction; every later use of settings makes the same cast.
     */
    init {
        (settings as NavigationSettings).defaultListeners.register(this)
        // Registers this as the source of update prompts; onResume registers it again each time.
        eventBus.register(PromptType.UPDATE_LAUNCHER, this)
    }

    /**
     * Opens the home settings, suspends until the next resume, and maps the resulting default
     * check onto a DefaultSource.
     */
    suspend fun getDefaultStatus(): DefaultSource {
        return if (openHomeSettings(null, false)) {
            DefaultSource.NIAGARA_IS_DEFAULT
        } else {
            DefaultSource.OTHER_IS_DEFAULT
        }
    }

    /**
     * Returns ALREADY_DEFAULT without showing a dialog; otherwise only a POSITIVE answer to dialog
     * 17 leads on to the role request or the settings.
     */
    suspend fun resolveDefaultState(): DefaultLauncherState {
        if ((settings as NavigationSettings).checkDefaultLauncher(false)) {
            return DefaultLauncherState.ALREADY_DEFAULT
        }
        return when (DialogPresenter.update(dispatcher, OpcodeFunction(17))) {
            ActionResult.POSITIVE -> if (launchHomeSettings(null, false)) {
                DefaultLauncherState.NOW_DEFAULT
            } else {
                DefaultLauncherState.STILL_NOT_DEFAULT
            }
            else -> DefaultLauncherState.STILL_NOT_DEFAULT
        }
    }

    /**
     * Reads the default state first, then opens the home settings in every case and checks again
     * after the resume. If it was already default, the second result is returned as is. If it
     * becomes default, true is returned. Only if it is still not default does it show a follow-up
     * dialog, picked by the remote-config v2 flag.
     */
    private suspend fun checkIsDefault(view: View?, warnSettingsFailed: Boolean): Boolean {
        val wasDefault = (settings as NavigationSettings).checkDefaultLauncher(warnSettingsFailed)
        val isNowDefault = openHomeSettings(view, warnSettingsFailed)
        return if (wasDefault) {
            isNowDefault
        } else if (isNowDefault) {
            true
        } else {
            if (RemoteConfigFlags.isSetAsHomeV2(remoteConfig)) {
                checkUpdateAvailable()
            } else {
                checkDefaultOrPrompt()
            }
        }
    }

    private suspend fun launchHomeSettings(view: View?, warnSettingsFailed: Boolean): Boolean {
        // With the feature flag off, the role request is skipped entirely.
        if (!FeatureFlags.enabled) {
            return checkIsDefault(view, warnSettingsFailed)
        }
        // Builds the role-request intent on the IO dispatcher; a null intent sends the user to the
        // home settings instead.
        val intent = withContext(Dispatchers.IO, RequestHomeRoleAction(ComponentHost(context), null) as suspend CoroutineScope.() -> Intent?)
            ?: return openHomeSettings(view, warnSettingsFailed)
        intent.sourceBounds = view?.let { ViewUtils.boundsOnScreen(it) }
        // Scales up from a centered square of the view. For example, a 200x100 view uses a 100x100
        // square starting at x offset 50, and a 100x300 view uses a 100x100 square starting at y
        // offset 100.
        val options = if (view != null) {
            val width = view.measuredWidth
            val height = view.measuredHeight
            if (width >= height) {
                ActivityOptions.makeScaleUpAnimation(view, (width - height) / 2, 0, height, height)
            } else {
                ActivityOptions.makeScaleUpAnimation(view, 0, (height - width) / 2, width, width)
            }
        } else {
            // Without a view there is nothing to scale from, so a slide animation is used.
            ActivityOptions.makeCustomAnimation(
                context,
                R.anim.slide_in_bottom,
                R.anim.slide_out_top
            )
        }.toCompatBundle()

        // Start time, used below to detect a result that arrives within 500 ms.
        val started = System.currentTimeMillis()

        coroutineScope.launch(block = HomeChooserWatchTask(this, null, 0))
        // Only this second watch task's job is joined below; its completion ends the wait without
        // an activity result.
        val waitJob = coroutineScope.launch(block = HomeChooserWatchTask(this, null, 1))
        val launchResult = coroutineScope.async(
            block = StartActivityForResultTask(this, intent, options, null, 26)
        )

        // Takes whichever finishes first: the activity result, or the end of waitJob, which gives
        // null.
        val result = select<ActivityResult?> {
            launchResult.onAwait { it }
            waitJob.onJoin { null }
        }

        // A launch that was canceled right away falls back to the home settings
        val isNowDefault = if (Timestamps.isWithin(started, 500L) && result != null && result.resultCode == 0) {
            // For example, a result code of 0 (Activity.RESULT_CANCELED) after 300 ms opens the
            // home settings. The same code after 800 ms, or a null result, only re-reads the
            // default state.
            openHomeSettings(view, warnSettingsFailed)
        } else {
            (settings as NavigationSettings).checkDefaultLauncher(warnSettingsFailed)
        }
        if (isNowDefault) {
            return true
        }
        // Still not default: offer the v2 or the classic follow-up dialog. A POSITIVE answer there
        // runs this method again.
        return if (RemoteConfigFlags.isSetAsHomeV2(remoteConfig)) {
            checkUpdateAvailable()
        } else {
            checkDefaultOrPrompt()
        }
    }

    /**
     * First tries the system home settings screen. If that launch throws
     * ActivityLaunchFailedException, it enables the FakeActivity component, starts a home-category
     * intent, and then returns the component to its manifest default. DONT_KILL_APP keeps the
     * process alive across both setting changes.
     */
    private suspend fun openHomeSettings(view: View?, warnSettingsFailed: Boolean): Boolean {
        try {
            PlatformCompat.startActivityCompat(
                Intent(Settings.ACTION_HOME_SETTINGS),
                context,
                view
            )
        } catch (e: ActivityLaunchFailedException) {
            @Suppress("TooGenericExceptionCaught")
            try {
                val packageManager = context.packageManager
                val fakeActivity = ComponentName(context, FakeActivity::class.java)
                packageManager.setComponentEnabledSetting(
                    fakeActivity,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                context.startActivity(
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                packageManager.setComponentEnabledSetting(
                    fakeActivity,
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: ActivityNotFoundException) {
                // A missing activity only shows a short toast; it is not reported.
                Toast.makeText(
                    context,
                    R.string.error_unknown,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Any other failure shows a toast and is passed to ErrorLogger.
                Toast.makeText(
                    context,
                    R.string.error_something_went_wrong,
                    Toast.LENGTH_SHORT
                ).show()
                ErrorLogger.report(e)
            }
        }

        (updateStore as ServiceHandler).resumeSignal.await()

        // The resume wait above runs even when every launch has failed, so this check reflects the
        // state after the user returns to the app.
        return (settings as NavigationSettings).checkDefaultLauncher(warnSettingsFailed)
    }

    /**
     * A manual flag keeps isDefault true even when the launcher is not the default, which hides
     * the set-default prompt. The set-default prompt type is registered again on every change.
     */
    override fun onDefaultChanged(isDefault: Boolean, manual: Boolean) {
        if (isDefault) {
            (analytics as AnalyticsTracker).track("launcher_set_as_default")
            // A lastSetAsDefaultTime value of 0 marks the first time the launcher has been set, which is
            // tracked as a separate event.
            if ((settings as NavigationSettings).lastSetAsDefaultTime() == 0L) {
                (analytics as AnalyticsTracker).track("launcher_set_as_default_first")
            }
        }
        this.isDefault = isDefault || manual
        eventBus.register(PromptType.SET_DEFAULT_LAUNCHER, this)
    }

    /**
     * The classic follow-up: dialog 19, whose POSITIVE answer retries with the settings-failure
     * warning turned on.
     */
    private suspend fun checkDefaultOrPrompt(): Boolean {
        return when (DialogPresenter.update(dispatcher, OpcodeFunction(19))) {
            ActionResult.POSITIVE -> launchHomeSettings(null, true)
            else -> false
        }
    }

    /**
     * The set-as-default card's button: "Select as default home app" (ActionDispatcher 25), whose Switch
     * leads to "Almost done" (26) and its Set as default to the home settings; I am unsure leads to
     * "Not sure yet?" (27): Try for today goes to the home settings, Not now to the reminder (28).
     */
    fun askSetDefault(view: View) = ask(view, 25, R.string.button_switch to {
        ask(view, 26, R.string.button_set_as_default to { onSetDefaultClicked(view) }, R.string.button_i_am_unsure to { askUnsure(view) })
    }, R.string.button_i_am_unsure to { askUnsure(view) })

    private fun askUnsure(view: View) = ask(view, 27, R.string.button_try_for_today to { onSetDefaultClicked(view) },
        R.string.button_not_now to { ask(view, 28, R.string.button_set_as_default to { onSetDefaultClicked(view) }) })

    /** Shows ActionDispatcher's dialog of step; each button of buttons runs its block once the dialog closes. */
    private fun ask(view: View, step: Int, vararg buttons: Pair<Int, () -> Unit>) {
        val dialog = ListPreference(view.context)
        ActionDispatcher(step).invoke(dialog)
        // Buttons are attached in the order given, so the first pair is the first button added.
        for ((text, then) in buttons) Wellbeing.onButton(dialog, view.context.getText(text), Runnable(then))
        dialog.show()
    }

    fun onSetDefaultClicked(view: View) {
        // Runs in coroutineScope. If the app is still not default afterwards, it opens the
        // troubleshooting dialog (kind 1).
        coroutineScope.launch { if (!checkIsDefault(view, true)) showSetupDialog(view.context, 1) }
    }

    /** Shows DialogSetup's dialog of the given kind over context (0: update, else: troubleshooting). */
    internal fun showSetupDialog(context: Context, kind: Int) {
        // The builder is filled by DialogSetup, which reads this presenter's environment and
        // settings, and is then shown.
        val builder = DialogBuilder(context)
        DialogSetup(this, kind).invoke(builder)
        builder.show()
    }

    /**
     * The v2 follow-up: dialog 18, whose POSITIVE answer retries with the settings-failure warning
     * turned on.
     */
    suspend fun checkUpdateAvailable(): Boolean {
        return when (DialogPresenter.update(dispatcher, OpcodeFunction(18))) {
            ActionResult.POSITIVE -> launchHomeSettings(null, true)
            else -> false
        }
    }

    /**
     * The store app comes first. If it is not there, the link is read from the remote-config key
     * external_download_link, with DEFAULT_DOWNLOAD_URL as the fallback.
     */
    fun onDownloadClicked(view: View) {
        if (openPlayStore(view)) {
            return
        }
        HelpItemFactory.openUrl(
            context,
            remoteConfig.getString("external_download_link") ?: DEFAULT_DOWNLOAD_URL
        )
    }

    private fun openPlayStore(view: View): Boolean {
        val googlePlayIntent = Intent(Intent.ACTION_VIEW).apply {
            setData(
                Uri.Builder().scheme("market").authority("details")
                    .appendQueryParameter("id", "dralalio.launcher").build()
            )
            putExtra(
                Intent.EXTRA_REFERRER,
                Uri.Builder().scheme("android-app").authority(context.packageName).build()
            )
        }

        // Only an activity from the com.android.vending package is used. The first match is set as
        // the explicit component and launched, and true is returned. If nothing matches, false is
        // returned so the caller opens the web link.
        PackageManagerUtils.queryIntentActivities(
            context.packageManager,
            googlePlayIntent,
            6
        ).forEach { info ->
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                googlePlayIntent.setComponent(
                    ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name
                    )
                )
                PlatformCompat.launchActivity(googlePlayIntent, context, view)
                return true
            }
        }
        return false
    }

    /**
     * Makes the update prompt available again after every resume.
     */
    override fun onResume() {
        eventBus.register(PromptType.UPDATE_LAUNCHER, this)
    }

    /**
     * Only the two types this presenter registers are handled; any other type throws
     * SwitchCaseException.
     */
    override fun shouldShowPrompt(type: PromptType): Boolean = when (type) {
        PromptType.SET_DEFAULT_LAUNCHER -> !isDefault
        PromptType.UPDATE_LAUNCHER -> (settings as NavigationSettings).shouldPromptUpdate
        else -> throw SwitchCaseException(type)
    }

    override fun buildPrompt(from: PromptType, bindInput: PromptContext): Prompt = when (from) {
        PromptType.UPDATE_LAUNCHER -> {
            // When isUpdateIssue is true, the prompt shows the issue title with an okay button
            // (click action 2). Otherwise it shows the outdated title with a learn-more button
            // (click action 3).
            if ((settings as NavigationSettings).isUpdateIssue()) {
                (bindInput.factory as PromptFactory).buildPrompt(
                    bindInput,
                    title = R.string.update_prompt_issue_title,
                    button = R.string.button_okay,
                    buttonIcon = R.drawable.ic_ip_act_alert,
                    onClick = PromptClickAction(this, 2)
                )
            } else {
                (bindInput.factory as PromptFactory).buildPrompt(
                    bindInput,
                    title = R.string.update_prompt_outdated_title,
                    button = R.string.button_learn_more,
                    buttonIcon = R.drawable.ic_ip_act_alert,
                    onClick = PromptClickAction(this, 3)
                )
            }
        }
        // The message has four cases. First time: the v2 or the classic first-time text. Returning
        // with v2: welcome_back and the v2 text joined by concatenation_space. Returning without
        // v2: select_home_again. The button text also follows the v2 flag.
        PromptType.SET_DEFAULT_LAUNCHER -> (bindInput.factory as PromptFactory).buildPrompt(
            bindInput,
            message = if ((settings as NavigationSettings).lastSetAsDefaultTime() == 0L) {
                if (RemoteConfigFlags.isSetAsHomeV2(remoteConfig)) {
                    context.getString(R.string.select_home_first_time_v2)
                } else {
                    context.getString(R.string.select_home_first_time)
                }
            } else {
                if (RemoteConfigFlags.isSetAsHomeV2(remoteConfig)) {
                    context.concatStrings(
                        R.string.concatenation_space,
                        R.string.welcome_back,
                        R.string.select_home_first_time_v2
                    )
                } else {
                    context.getString(R.string.select_home_again)
                }
            },
            button = if (RemoteConfigFlags.isSetAsHomeV2(remoteConfig)) {
                R.string.button_set_as_home_screen
            } else {
                R.string.button_sure
            },
            buttonIcon = R.drawable.ic_ip_act_home,
            onClick = PromptClickAction(this, 0)
        )
        else -> throw SwitchCaseException(from)
    }

    companion object {
        /**
         * Used only when remote config gives no download link.
         */
        private const val DEFAULT_DOWNLOAD_URL = "https://downloads.example/releases"
    }
}
