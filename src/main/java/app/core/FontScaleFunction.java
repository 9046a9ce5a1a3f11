/*
 * A two-mode callback that builds a font scaling chooser. In mode 0, built with a
 * TextFormatScreen, it fills a ListPreference with one option per FontScale entry. Each option
 * gets its own mode-1 instance carrying that entry's scale. It then preselects the current scale
 * and attaches a FontScaleListener. In mode 1 it receives an ItemViewHolder and sizes that item's
 * text to preview the option's scale.
 */
package app.core;

import android.util.TypedValue;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.text.TextFormatScreen;
import kotlin.Unit;

public final class FontScaleFunction implements Function1 {
    public final int mode;
    public final Object target;
    public final float scale;

    public FontScaleFunction(ListPreference receiver, float originalSize) {
        this.mode = 1;
        this.target = receiver;
        this.scale = originalSize;
    }

    public FontScaleFunction(float scale, TextFormatScreen textFormatScreen) {
        this.mode = 0;
        this.scale = scale;
        this.target = textFormatScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                TextFormatScreen textFormatScreen = (TextFormatScreen) this.target;
                ListPreference listPreference = (ListPreference) obj;
                Context context = listPreference.context;
                listPreference.setTitle(context.getText(R.string.dialog_font_scaling_title), null);
                listPreference.tag = "FONT_CHOOSER";
                ElementIterator iterator = new ElementIterator(0, FontScale.entries);
                while (iterator.hasNext()) {
                    FontScale fontScale = (FontScale) iterator.next();
                    // Indices come from the preference's counter, which is advanced here, so each
                    // option gets a distinct, increasing index.
                    int i = listPreference.nextItemIndex;
                    listPreference.nextItemIndex = i + 1;
                    float f = fontScale.value;
                    CharSequence text = context.getText(fontScale.labelRes);
                    DialogFactory.addOption(listPreference, f, text, null, new ChoiceItem(i, f, null), null, null, false, false, null, new FontScaleFunction(listPreference, f), 500);
                }
                // The scale passed to the mode-0 constructor decides which option starts selected.
                listPreference.setSelectedKey(this.scale);
                DialogFactory.setOnSelected(listPreference, new FontScaleListener(this.scale, textFormatScreen));
                return Unit.INSTANCE;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                // Only mode 1 holds a ListPreference as target; mode 0 holds a TextFormatScreen,
                // so this cast depends on the mode.
                float textSize = ResourceValues.getDimension(((ListPreference) this.target).context, R.dimen.primary_text_size);
                // The base dimension is in pixels and is multiplied by the factor, so a base of
                // 16 with factor 1.25 gives 20.
                itemViewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * this.scale);
                return Unit.INSTANCE;
        }
    }
}
