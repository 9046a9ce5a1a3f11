/*
 * Renders one theme preview card: the constructor inflates one default tile per host tile, and
 * bind() fills those tiles and starts coroutines that load the glance tile, fonts and artist
 * signature. bindPreview() runs bind(), loads the wallpaper, waits for it to be ready, then draws
 * the Pro badge from it and shows the details and Apply button. State that persists between calls
 * is boundItem, which skips repeat binds; collectJob, the scope of the current bind; and
 * currentTile, the glance tile at the top of the list. unbind() cancels that scope and returns the
 * tile to host.tileCache so the next bind starts fresh.
 */
package app.core

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.updateLayoutParams
import coil3.Image
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.size.SizeResolver
import dralalio.launcher.R
import dralalio.launcher.themes.ThemePreviewScrollbarView
import dralalio.launcher.ui.LoadingAnimationView
import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * host supplies the config, the tiles, the caches and the scale sources used by every method here,
 * and view is the card root.
 */
internal class ThemePreviewViewHolder(
    private val host: ThemeState,
    view: View,
    private val inflater: LayoutInflater
) : PreviewHolderBase(view) {

    /**
     * Parent for every per-bind scope built below with Job(this.scope), so ending this scope also
     * ends those jobs.
     */
    private val scope = AnimatorAwaiter.scopeOf(host.lifecycleOwner.coroutineScope)
    val context = view.context
    private val themeBackground: ImageView = view.findViewById(R.id.theme_background)
    private val loadingView: LoadingAnimationView = view.findViewById(R.id.loading_animation_view)
    private val errorTitle: TextView = view.findViewById(R.id.error_title_text_view)
    private val scrollView: ThemePreviewScrollbarView = view.findViewById(R.id.scroll_view)
    private val previewList: ViewGroup = view.findViewById(R.id.theme_preview_list)
    private val scrollController = ScrollController(scrollView, host.config)
    private val proBadgeIcon: ImageView = view.findViewById(R.id.pro_badge_icon)
    private val proBadgeBackground: View = view.findViewById(R.id.pro_badge_background)
    private val signatureImage: ImageView = view.findViewById(R.id.signature_image_view)
    /**
     * Holds one entry per host tile, in the same order as host.tiles, which bind() relies on when
     * it indexes state.tiles.
     */
    private val tileHolders: ArrayList<PreviewTileViews>
    /**
     * Holds the last item given to bind(); setting it to null makes the next bind run even for the
     * same item.
     */
    private var boundItem: Any? = null
    /**
     * Holds the scope of the current bind, which is cancelled before the next bind and on unbind.
     */
    private var collectJob: CoroutineScope? = null
    /**
     * Holds the glance tile at index 0 of previewList; its viewType is the composite key built in
     * loadStyle.
     */
    private var currentTile: PreviewGlanceTile? = null
    /**
     * When this is set, unbind() hides the error title and clears it.
     */
    var loadError: Throwable? = null
    /** The card's state; a copy of the store's per bind. */
    var themeState: ThemeState = host
    val loadingAnimation: LoadingAnimationView get() = loadingView
    val errorText: TextView get() = errorTitle
    val previewBackground: ImageView get() = themeBackground
    val preview: View = view.findViewById(R.id.theme_preview)
    val detailsView: TextView = view.findViewById(R.id.theme_details)
    val infoView: TextView = view.findViewById(R.id.theme_info)
    val actionView: View = view.findViewById(R.id.theme_apply)

    init {
        // The card is clipped to its outline so children do not draw past its shape.
        view.outlineProvider = ThemeOutlineProvider(2, host)
        view.clipToOutline = true
        val tileMargin = ResourceValues.dimenPx(context, R.dimen.tile_horizontalMargin)
        val tileMarginEnd = ResourceValues.dimenPx(context, R.dimen.tile_horizontalMargin_end_combined)
        val layout = host.config.signatureLayout
        val marginStart = if (ScreenOrientation.isLandscape) layout.landscapeStart else layout.portraitStart
        // The start margin is the larger of the tile margin and the layout start (tile 16, layout
        // 24 gives 24); the end margin adds both values.
        ViewMargins.setMargins(
            previewList,
            startMargin = if (tileMargin < marginStart) marginStart else tileMargin,
            endMargin = tileMarginEnd + if (ScreenOrientation.isLandscape) layout.landscapeStart else layout.portraitStart
        )
        val topPadding = layout.topPadding
        // Only the top padding is replaced; the other sides are kept.
        previewList.setPadding(previewList.paddingLeft, topPadding, previewList.paddingRight, previewList.paddingBottom)
        val count = host.tiles.size
        val holders = ArrayList<PreviewTileViews>(count)
        // Each tile is inflated with attachToRoot false and then appended, so the views follow the
        // order of host.tiles.
        for (i in 0 until count) {
            val view = this.inflater.inflate(R.layout.home_tile_default, this.previewList, false)
            this.previewList.addView(view)
            holders.add(PreviewTileViews(TileKind.DEFAULT, view, false, true))
        }
        tileHolders = holders
        ResourceValues.dimenPx(context, R.dimen.default_clock_text_size)
    }

    /**
     * Resolves the style and its tile, reuses or replaces currentTile, then binds it; an unknown
     * style id or a failed load throws.
     */
    suspend fun loadStyle(config: ThemeConfig) {
        val typography = this.host.typography
        val fontSet = typography.fontSet
        val style = this.host.styles.get(config.styleId)
            ?: throw IllegalArgumentException("Unknown at a glance style id: ${config.styleId}")
        val tile = this.host.tileSource.load(style, fontSet).getOrThrow()
        var showTile = false
        // The holder's view type in the upper bits, the style id in the lower ones
        val compositeKey = this.viewType shl 16 or tile.id
        val baseTile = currentTile
        // A tile built for another key is removed and recycled before a replacement is chosen.
        if (baseTile != null && baseTile.viewType != compositeKey) {
            this.previewList.removeView(baseTile.itemView)
            currentTile = null
            this.host.tileCache.recycle(baseTile)
        }
        // A tile that is still valid is kept; otherwise a cached one with this key is used, or a
        // new one is made, and showTile marks that it must be added to the list.
        val resolved = currentTile ?: run {
            showTile = true
            val newTile = host.tileCache.findCached(compositeKey) as? PreviewGlanceTile ?: host.tileFactory.createTile(previewList, compositeKey) as PreviewGlanceTile
            currentTile = newTile
            newTile
        }
        // Padding is set while the tile is not yet bound, using the screen size held right now.
        updateTilePadding(host.screenSize.value, config.settings.topPaddingScale)
        val textStyle = typography.load(config.typeface).getOrThrow()
        val density = this.host.labelScale.density()
        // The font size is the text scale times the label density, so 1.2 at density 2.0 gives
        // 2.4.
        val fontSize = textStyle.textScale * density
        val labelStyle = LabelTextStyle(textStyle.typeface, fontSize)
        resolved.bindState(tile, host, config.mode)
        resolved.showSignature(labelStyle, tile)
        resolved.bindData(config.fontPath, config.mode, tile)
        // A new tile goes at index 0, above the default tiles; a reused tile is already in the
        // list.
        if (showTile) {
            previewList.addView(resolved.itemView, 0)
        }
    }

    suspend fun loadSignature(config: ThemeConfig) {
        // Without an artist or a signature, nothing is loaded.
        config.artist?.let { artist ->
            val signature = artist.signature ?: return
            val signatureListener = SignatureListener(this, config)
            val context = this.context
            val source = signature.source
            val request = RequestBuilder(context)
            // Only an image source sets the data, and the memory and disk caches share its
            // cacheKey.
            when (source) {
                is ImageSignatureSource -> {
                    request.data = source.data
                    request.memoryCacheKey = source.cacheKey
                    request.diskCacheKey = source.cacheKey
                }
            }
            request.listener = signatureListener
            // Hardware bitmaps are turned off so the result is an ordinary software bitmap.
            RequestOptions.allowHardware(request, false)
            // The request is sized from the signature view's layout params, not from its measured
            // size.
            request.sizeResolver = SizeResolver(ImageTargets.of(signatureImage.layoutParams.width, signatureImage.layoutParams.height))
            val result = SingletonImageLoader.get(context).execute(request.build())
            // An error result is rethrown, which fails the coroutine launched in bind().
            if (result is ErrorResult) {
                throw AnimatorAwaiter.rethrow(result)
            }
        }
    }

    suspend fun applyTypography(config: ThemeConfig) {
        val typography = this.host.typography.load(config.typeface).getOrThrow()
        val density = this.host.labelScale.density()
        val digitScale = typography.textScale * density
        val dimen = typography.titleScale * density
        val titleFont = typography.typeface
        val font = typography.typeface
        for (tile in tileHolders) {
            val label = tile.label
            label.setTypeface(titleFont, titleFont.style)
            // The first size seen is stored in a view tag, so repeated calls scale from it and do
            // not compound: 14px at 1.5 always gives 21px, never 31.5px.
            val originalSize = label.getTag(R.id.original_text_size) as? Float
                ?: label.textSize.also { label.setTag(R.id.original_text_size, it) }

            // Work is skipped only when the scale is 1 and the label is already at its original
            // size.
            if (digitScale == 1.0f && label.textSize == originalSize) continue
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * digitScale)
        }
        val controller = this.scrollController
        controller.view.setTypeface(font)
        // The scroll controller takes the title scale and the typeface, and refresh() redraws it
        // with both.
        controller.titleScale = dimen
        controller.refresh()
    }

    suspend fun applyProBadge(drawable: Drawable) {
        val context = this.context
        // Converting the drawable to a bitmap is done off the main thread.
        val bitmap = withContext(Dispatchers.Default) { drawable.toBitmap() }
        val cropWidth: Int = bitmap.width
        val width = cropWidth.toDouble()
        val badgeSize = 0.25 * width
        // The colour is sampled from the top-right square a quarter of the width wide, so a width
        // of 400 gives Rect(300, 0, 400, 100).
        val sampledColor = ColorSampling.averageColor(
            bitmap,
            region = Rect((width - badgeSize).roundToInt(), 0, cropWidth, badgeSize.roundToInt())
        )
        val primary = ThemeColors.resolve(context, R.attr.onWallpaperColor)
        // This gives an alpha of 204, which is 80% of 255.
        val alpha = (255 * 0.8f).toInt().coerceIn(0, 255)
        // Keeps the RGB of primary and replaces its alpha with 204.
        val primaryColor = (primary and 0xffffff) or (alpha shl 24)
        val isDark = ThemeColors.isDark(context)
        val secondary = ColorMath.of(sampledColor).scaleBy(0.1)
        val secondaryColor = ColorSampling.darken(secondary.toInt(), primaryColor, factor = if (isDark) 2 else 1, factor2 = false, strength = 5.0)
        val view = this.proBadgeBackground
        // Hash of color, step count, angle and start offset of the gradient
        val key = ((secondaryColor * 31 + 8) * 31 + (-45.0f).hashCode()) * 31 + 0.25f.hashCode()
        val cache = ProBadgeCache.instance
        // Each gradient is cached by key, so cards with the same colour share one drawable.
        var background: Drawable? = cache.get(key)
        if (background == null) {
            // This always gives 8 steps.
            val steps = max(8, 2)
            val gradient = PaintDrawable()
            background = gradient
            gradient.shape = RectShape()
            val red = Color.red(secondaryColor)
            val green = Color.green(secondaryColor)
            val blue = Color.blue(secondaryColor)
            val alphaChannel = Color.alpha(secondaryColor)
            // There are steps + 1 stops, and the extra first stop is a transparent colour at 0.
            val colors = IntArray(steps + 1)
            val positions = FloatArray(steps + 1)
            colors[0] = Color.argb(0, red, green, blue)
            positions[0] = 0.0f
            var step = 0
            while (step < steps) {
                // fraction runs from 0 to 1 over steps 0 to 7, alpha follows its cube, and
                // position is 0.25 + 0.75 × fraction. At step 3, fraction is about 0.4286, alpha
                // is about 0.079 of full, and the position is about 0.571. The band from 0 to 0.25
                // stays transparent.
                val fraction = step.toFloat() / (steps - 1)
                val eased = max(0.0f, min(1.0f, Math.pow(fraction.toDouble(), 3.0).toFloat()))
                step++
                colors[step] = Color.argb((alphaChannel * eased).toInt(), red, green, blue)
                positions[step] = 0.75f * fraction + 0.25f
            }
            // At -45 degrees the direction is about (0.707, -0.707).
            val angle = Math.toRadians(-45.0)
            val dx = cos(angle).toFloat()
            val dy = sin(angle).toFloat()
            gradient.shaderFactory = GradientShaderFactory(dx, dy, colors, positions)
            cache.put(key, background)
        }
        view.background = background
        // The icon is tinted with primaryColor at 80% alpha.
        val drawable = ThemeColors.tint(context.getDrawable(R.drawable.ic_ip_act_niagara_pro), primaryColor)
        val proBadgeDrawable = BadgeDrawable.create(drawable, context)
        this.proBadgeIcon.setImageDrawable(proBadgeDrawable)
    }

    /**
     * Computes the top margin of the glance tile from the screen height and the layout's padding
     * limits, then applies it if a tile exists.
     */
    fun updateTilePadding(screenSize: PreviewScreenSize, defaultPadding: Float) {
        val config = host.config
        val layout = config.signatureLayout
        val preferredPadding = HomeScreenInsets.preferredTopPadding(context, screenSize.height, layout.topPadding)
        // The preferred padding is clamped between the two dimens, then scaled: 300 clamped to
        // 200–400 stays 300, and at scale 0.5 it becomes 150.
        val baseHeight = (preferredPadding.coerceIn(
            ResourceValues.dimenPx(context, R.dimen.favorites_top_padding_min_default),
            ResourceValues.dimenPx(context, R.dimen.home_screen_top_padding_max)
        ) * defaultPadding).roundToInt()
        val minPadding = ResourceValues.dimenPx(context, R.dimen.favorites_top_padding_min)
        // This is the height left below the larger start and the layout top padding: 2000 −
        // max(100, 80) − 50 = 1850.
        val maxPadding = screenSize.height - max(config.signatureLayout.start, config.config.start) - layout.topPadding
        // When max is below min, both bounds become min, because coerceIn throws on an empty
        // range.
        val calculatedTopMargin = baseHeight.coerceIn(minPadding, if (maxPadding < minPadding) minPadding else maxPadding)

        // Without a glance tile nothing is set; loadStyle calls this again once a tile exists.
        currentTile?.itemView?.let {
            ViewMargins.setTopMargin(it, calculatedTopMargin)
        }
    }

    override fun bind(item: Any?) {
        // Binding the same item again does nothing, so loads are not restarted.
        if (item == this.boundItem) return
        this.boundItem = item

        // Coroutines from the previous bind are cancelled before new ones start.
        this.collectJob?.cancel(null)
        val collectScope = CoroutineScope(Job(this.scope) + Dispatchers.Main)

        // Any item that is not a ThemeConfig throws ClassCastException.
        val theme = item as ThemeConfig
        val state = this.host
        val scrollInfo = state.scrollInfo

        // Every emission of the screen size pads the tile again, for as long as this bind's scope
        // lives.
        state.screenSize
            .onEach { updateTilePadding(it, theme.settings.topPaddingScale) }
            .launchIn(collectScope)
        // The three loads run at once under one ordinary Job, so a failure in one cancels the
        // others.
        collectScope.launch {
            launch { loadStyle(theme) }
            launch { applyTypography(theme) }
            launch { loadSignature(theme) }
        }

        val settings = theme.settings
        // Ordinal 0 follows the launcher's hide-labels preference, 1 shows the labels and 2 hides
        // them.
        val hideLabels = when (settings.labels.ordinal) {
            0 -> state.prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
            1 -> false
            2 -> true
            else -> throw NoWhenBranchMatchedException()
        }

        this.tileHolders.forEachIndexed { index, holder ->
            val tile = state.tiles[index]
            val entry = tile.icon
            tile.bindTo(holder)
            val iconView = holder.iconView
            // settings.width is a percent of the icon width, so 80 of 120px gives 96px.
            val size = (settings.width / 100.0f * state.iconSize.width).toInt()
            iconView.updateLayoutParams {
                height = size
                width = size
            }
            holder.loadIcon(null) { entry.loadIcon(context, theme, state) }
            // A hidden label or a null text shows as an empty string.
            holder.label.text = (if (hideLabels) null else entry.text) ?: ""
        }

        val controller = this.scrollController

        controller.loadError = scrollInfo.loadState
        val labelCache = controller.labelCache
        // Cached label widths are dropped, so refresh() measures the labels again.
        labelCache.widths.clear()
        labelCache.maxWidth = 0.0f
        controller.refresh()

        val enabledFlag = scrollInfo.enabled
        controller.enabled = enabledFlag
        controller.scrollView.invalidate()
        this.signatureImage.setOnClickListener(ClickAction(11, theme, state))
        // The scope is stored last, so the next bind or unbind cancels everything launched above.
        this.collectJob = collectScope
    }

    /**
     * Binds the preview of config and loads its wallpaper (a failed load throws); then the Pro
     * badge is drawn from the wallpaper and the theme's details and Apply button show.
     */
    suspend fun bindPreview(config: ThemeConfig) {
        // bind() runs first, so the tiles and loads start before the wallpaper is requested.
        bind(config)
        // The load's own jobs (placeholder, cached image) run under the holder's job, not this call's.
        ThemeLoadCoroutine(config, this, themeState).loadWallpaper(CoroutineScope(Job(this.scope) + Dispatchers.Main))
        // The badge samples the wallpaper itself, not the placeholder shown before it.
        themeState.ready.first { it }
        // If there is no drawable yet, the badge is skipped.
        themeBackground.drawable?.let { applyProBadge(it) }
        detailsView.text = config.id
        detailsView.visibility = View.VISIBLE
        actionView.setOnClickListener { ThemeApplier.apply(context, config) }
        actionView.visibility = View.VISIBLE
    }

    /** A tap on the error message loads the preview again. */
    fun onErrorMessageClicked(state: ThemeState) {
        // Only a bound ThemeConfig can be reloaded.
        val theme = boundItem as? ThemeConfig ?: return
        // Clearing boundItem lets a later bind() of the same theme run again.
        boundItem = null
        // This scope is not stored in collectJob, so unbind() does not cancel it.
        CoroutineScope(Job(this.scope) + Dispatchers.Main).launch { ThemeLoadCoroutine(theme, this@ThemePreviewViewHolder, state).loadPreview(this) }
    }

    /** Shows the artist's signature; null hides it. */
    fun showSignatureImage(image: Image?) {
        signatureImage.setImageDrawable(image?.asDrawable(context.resources))
    }

    override fun unbind() {
        // This stops the flow collection and the loads started by bind().
        this.collectJob?.cancel(null)
        this.collectJob = null
        // This lets a later bind of the same item run in full.
        this.boundItem = null
        // The glance tile is removed and recycled, so the next loadStyle gets it from the cache or
        // builds a new one.
        this.currentTile?.let { tile ->
            this.previewList.removeView(tile.itemView)
            this.currentTile = null
            host.tileCache.recycle(tile)
        }
        if (this.loadError != null) {
            this.errorTitle.visibility = View.GONE
            this.loadError = null
        }
    }
}
