package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.button.MaterialButton;

import dralalio.launcher.R;

/**
 * A dialog built in the calling code's block: title, icon, content rows and footer buttons,
 * shown over the context it was made with (R.layout.dialog_sheet).
 */
public class SettingsDialog {
    public final Context context;
    public final Resources resources;
    public final View root;
    public final LinearLayout content;
    public final LinearLayout buttons;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleVisible = true;
    public boolean dividerVisible;
    public int iconRes;
    public boolean showIcon;
    public Function onCancel;
    public AppCompatDialog dialog;

    public SettingsDialog(Context context) {
        this.context = context;
        this.resources = context.getResources();
        this.root = LayoutInflater.from(context).inflate(R.layout.dialog_sheet, null, false);
        this.content = root.findViewById(R.id.dialog_content);
        this.buttons = root.findViewById(R.id.dialog_buttons);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitle(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setOnCancel(Function onCancel) {
        this.onCancel = onCancel;
    }

    /** An empty gap between the rows above and below. */
    public View addSpacer() {
        View spacer = new View(context);
        content.addView(spacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dialog_spacer)));
        return spacer;
    }

    /** A text row of the given size in sp; centered texts stand apart from the left-aligned headers. */
    public TextView addText(CharSequence text, boolean centered, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setPadding(0, (int) (sizeSp / 2f * resources.getDisplayMetrics().density), 0, 0);
        if (centered) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        content.addView(view);
        return view;
    }

    public TextView addTitle(CharSequence text) {
        TextView view = addText(text, false, 16);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    /** An option row (R.layout.dialog_option_row): icon (0 for none), title, summary (null for none). */
    public View addRow(int iconRes, CharSequence title, CharSequence summary, View.OnClickListener onClick) {
        View row = LayoutInflater.from(context).inflate(R.layout.dialog_option_row, content, false);
        ImageView icon = row.findViewById(R.id.option_icon);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        ((TextView) row.findViewById(R.id.option_title)).setText(title);
        TextView summaryView = row.findViewById(R.id.option_summary);
        if (summary != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(View.VISIBLE);
        }
        if (onClick != null) {
            row.setOnClickListener(onClick);
        }
        content.addView(row);
        return row;
    }

    /** A footer button; a tap runs the action with this dialog, then closes the dialog. */
    public MaterialButton addButton(CharSequence text, Function action) {
        return addButton(text, action, false);
    }

    public MaterialButton addButton(CharSequence text, Function action, boolean outlined) {
        MaterialButton button = outlined
                ? new MaterialButton(context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle)
                : new MaterialButton(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (action != null) {
                action.invoke(this);
            }
            dismiss();
        });
        buttons.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    public AppCompatDialog show() {
        ImageView icon = root.findViewById(R.id.dialog_icon);
        if (showIcon && iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        TextView titleView = root.findViewById(R.id.dialog_title);
        if (titleVisible && title != null) {
            titleView.setText(subtitle == null ? title : title + "\n" + subtitle);
            titleView.setVisibility(View.VISIBLE);
        }
        root.findViewById(R.id.dialog_divider).setVisibility(dividerVisible ? View.VISIBLE : View.GONE);
        dialog = new AppCompatDialog(context);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (onCancel != null) {
                onCancel.invoke(this);
            }
        });
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
