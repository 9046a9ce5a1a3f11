package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext

/**
 * A dialog drawn in its host's dialog container: inflates [layoutResId] there, runs its work on
 * [scope] while shown, and on [cancel] removes its views, ends the scope and calls [onDestroy].
 */
abstract class BaseDialog<VM>(
    val host: DialogHost,
    protected val viewModel: VM,
    private val dialogManager: DialogManager,
) : ViewTreeObserver.OnGlobalLayoutListener {

    abstract val layoutResId: Int

    val container: ViewGroup = host.dialogContainer
    val context: Context = container.context
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /** The dialog's own scope, cancelled when the dialog goes. */
    val scope: CoroutineScope = MainScope()

    /** The program's scope, which outlives the dialog. */
    val appScope: CoroutineScope
        get() = GlobalContext.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScope::class.java), null, null)

    val haptics: HapticsImpl = HapticsImpl(container)

    private var dialogView: ViewGroup? = null

    /**
     * The cancel is posted to the main looper, so it runs after the lifecycle has finished
     * dispatching ON_DESTROY instead of during it.
     */
    init {
        // The newest dialog becomes current. cancel acts only while this is still current, so a
        // newer dialog turns an older one's cancel into a no-op.
        dialogManager.current = this
        // A dialog goes with its host: it is cancelled once the host is destroyed.
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) Handler(Looper.getMainLooper()).post { cancel() }
        })
    }

    /** Inflates the dialog's layout on top of the container and follows its layout passes. */
    protected fun createDialogView(): ViewGroup {
        // Inflating with attachToRoot false returns the layout's own root, which is what the cast
        // expects. The view is then added by hand.
        val view = layoutInflater.inflate(layoutResId, container, false) as ViewGroup
        container.addView(view)
        // cancel removes this listener again, so a closed dialog gets no layout callbacks.
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        dialogView = view
        return view
    }

    override fun onGlobalLayout() {
    }

    /** Closes the dialog: its views leave the container and [onDestroy] runs. */
    fun cancel() {
        // A second cancel, or one after another dialog has taken over, does nothing.
        if (dialogManager.current !== this) return
        dialogManager.current = null
        dialogView?.let {
            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
            container.removeView(it)
        }
        // The scope is already cancelled when onDestroy runs, so teardown work belongs on
        // appScope.
        scope.cancel()
        onDestroy()
    }

    open fun onDestroy() {
    }
}
