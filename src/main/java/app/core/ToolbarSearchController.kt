/*
 * Keeps the home screen's search toolbar in step with app state, list scrolling and typing.
 * Observers on toolbarVisibility and searchActive set pendingShow and isBoxVisible, then slide the
 * box in or out. Each text change filters the results and stores the query, and the IME search
 * action starts a web search. As the list's scroll listener, it re-checks visibility and hides the
 * keyboard after enough scrolling.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.math.abs

class ToolbarSearchController(
    val activity: HomeActivity, val recyclerView: RecyclerView,
    val callbacks: SearchCallbacks,
    val focusListener: AppInstallTracker, val backStackState: BackStackState,
    val layoutConfig: ToolbarLayout,
    val keyboardProvider: HostState,
    val stateHolder: NavigationState,
    val resultHolder: LauncherModel,
    ) : RecyclerView.OnScrollListener(),
    SearchStateListener {

    val toolbarBox = activity.rootView.findViewById<View>(R.id.toolbar_box)
    val searchText: SearchEditText = activity.rootView.findViewById(R.id.toolbar_text)
    val searchButton: AppCompatImageView = activity.rootView.findViewById(R.id.toolbar_button)

    /**
     * Null turns off the scroll-position check in onScrolled; it is reset to null whenever
     * toolbarVisibility becomes GONE.
     */
    var hideAfterPosition: Int? = null
    /**
     * Signed running total of dy while the field has focus, so scrolling down then back up cancels
     * out; reset to zero each time the threshold is crossed.
     */
    var scrollDistance: Int = 0
    // Scrolling about 0.7 cm while the search field has focus hides the keyboard.
    val scrollThreshold: Float = (activity.resources.displayMetrics.ydpi / 2.54f) * 0.7f

    /**
     * True only when the last toolbarVisibility value was VISIBLE; INVISIBLE and GONE both make it
     * false.
     */
    var pendingShow: Boolean = false
    /**
     * Last result of updateBoxVisibility; animateToolbarBox runs again only when it changes.
     */
    var isBoxVisible: Boolean = false

    override fun onSearchStarted() {
    }

    override fun onSearchCleared() {
    }

    override fun onSearchDismissed() {
    }

    override fun onLayoutConfigChanged(layoutConfig: ToolbarLayout) {
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // Clear focus if needed
        if (!hasFocus) {
            searchText.clearFocus()
        }
    }

    init {
        // Runs before the observers are registered, so the box already has its configured margin
        // and height when an animation reads its bottom.
        applyToolbarLayout()

        backStackState.toolbarVisibility.observe(activity, { visibility ->
            pendingShow = (visibility == View.VISIBLE)
            if (visibility == View.GONE)
                hideAfterPosition = null
            animateToolbarBox()
        })
        stateHolder.searchActive.observe(activity, {
            updateBoxVisibility()
        })

        searchText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            focusListener.onFocusChanged(hasFocus)
        }
        // Both the search action and an unspecified action hide the keyboard first, then start the
        // web search.
        searchText.setOnEditorActionListener(EditorActionListener(intArrayOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED)) {
            activity.inputMethodManager.hideSoftInputFromWindow(searchText.windowToken, 0)
            activity.webSearch.search()
        })
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A null text is treated as an empty string for both filtering and the stored query.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppSearchFilter.performFilter(resultHolder, (s ?: "").toString())
                stateHolder.setSearchQuery((s ?: "").toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun applyToolbarLayout() {
        val toolbarParams = toolbarBox.layoutParams as ConstraintLayout.LayoutParams
        toolbarParams.topMargin = layoutConfig.toolbarTopMargin
        toolbarParams.height = layoutConfig.toolbarHeight
        toolbarBox.layoutParams = toolbarParams

        if (toolbarBox.visibility == View.INVISIBLE) {
            if (toolbarBox.isLaidOut && !toolbarBox.isLayoutRequested) {
                // Shifting up by bottom puts the box's lower edge at the parent's top; with bottom
                // 180 the translation is -180, so the box starts fully out of view.
                toolbarBox.translationY = -toolbarBox.bottom.toFloat()
            } else {
                // Without a finished layout, bottom is not yet valid, so the offset is left to the
                // layout listener.
                toolbarBox.addOnLayoutChangeListener(LayoutChangeListener())
            }
        }
    }

    fun animateToolbarBox() {
        activity.refreshToolbar()
        if (pendingShow && !isBoxVisible) {
            toolbarBox.visibility = View.VISIBLE
            toolbarBox.animate().setDuration(400).setInterpolator(AnimationInterpolators.decelerate).translationY(0f).start()
        } else if (toolbarBox.visibility == View.VISIBLE) {
            toolbarBox.animate().setStartDelay(100).setDuration(250).setInterpolator(AnimationInterpolators.accelerate)
                .translationY(-toolbarBox.bottom.toFloat()).withEndAction {
                    toolbarBox.visibility = View.INVISIBLE
                }.start()
        }
    }

    // The box hides while a search is active or once the list has scrolled up to hideAfterPosition.
    fun updateBoxVisibility() {
        val scroll = hideAfterPosition
        // With hideAfterPosition 5 and the first visible item at 3, show is true; at 6 it is false
        // unless searchActive is true.
        val show = stateHolder.searchActive.value as Boolean ||
                (scroll != null && (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition() < scroll)
        // Skipping unchanged results keeps repeated scroll events from restarting the animation.
        if (show != isBoxVisible) {
            isBoxVisible = show
            animateToolbarBox()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (hideAfterPosition != null) {
            updateBoxVisibility()
        }
        if (searchText.hasFocus()) {
            scrollDistance += dy
            // At 254 dpi the threshold is 100 px per cm × 0.7 = 70 px, so about 71 px of net
            // scroll hides the keyboard.
            if (abs(scrollDistance) > scrollThreshold) {
                scrollDistance = 0
                val imm = activity.inputMethodManager
                imm.hideSoftInputFromWindow(searchText.windowToken, 0)
            }
        }
    }

    companion object
}
