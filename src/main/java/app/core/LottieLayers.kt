package app.core

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/** Tints the animation's layers at the key path (layer names, "**" for any depth) with color. */
fun setLayerColor(view: LottieAnimationView, color: Int, vararg keys: String) {
    // SRC_ATOP paints the colour only over the pixels the layer draws, so its shape and alpha
    // stay.
    view.addValueCallback(KeyPath(*keys), LottieProperty.COLOR_FILTER,
        LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)))
}
