package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A dialog built in the calling code's block: icon, title, message, option rows (icon, title,
 * summary), switches, checkboxes, radio options, text input, a loading spinner and footer
 * buttons, shown over the context it was made with (R.layout.dialog_sheet). Sheets show the same
 * content in a bottom sheet.
 */
public class SettingsDialog {
    public final Context context;
    public final Resources resources;
    /**
     * Inflated without a parent, so the root's own XML layout params are ignored.
     */
    public final View root;
    /** Where added rows go: the body, or the footer once a ListDialog's setFooter ran. */
    public LinearLayout content;
    public final LinearLayout buttons;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleVisible = true;
    public boolean dividerVisible;
    public int iconRes;
    public boolean showIcon;
    /** The tag and category name that the caller gives this dialog, kept as set. */
    public String tag;
    public String category;
    public String key;
    /** The step the dialog stands for, such as "SIGN_IN", kept as the caller sets it. */
    public String action;
    /**
     * Read only in show(), so changes after show() have no effect.
     */
    public final Params params = new Params();
    public boolean required;
    /**
     * Read in show() and by radio rows on tap. startLoading sets it false.
     */
    public boolean cancelable = true;
    /** False keeps the dialog open when the outside is touched. */
    public boolean dismissible = true;
    public boolean expanded;
    public boolean loading;
    public Object onCancel;
    public Object onDismiss;
    /** Called with the key of a tapped option that has no action of its own. */
    public Object onSelected;
    /** Run with this dialog once it shows: the work that a waiting dialog stands for. */
    public Object onShow;
    public EditText input;
    public Object onInput;
    /**
     * Holds only rows made by addOption and addCheckable, which are the ones setSelectedKey looks
     * through.
     */
    public final List<View> options = new ArrayList<>();
    public AppCompatDialog dialog;
    protected boolean sheet;

    public SettingsDialog(Context context) {
        this.context = context;
        this.resources = context.getResources();
        this.root = LayoutInflater.from(context).inflate(R.layout.dialog_sheet, null, false);
        this.content = root.findViewById(R.id.dialog_content);
        this.buttons = root.findViewById(R.id.dialog_buttons);
    }

    /** Runs a caller's action: a Kotlin function of none, one (this dialog) or two arguments. */
    public Object run(Object action, Object argument) {
        // The suspend check comes first because a suspend lambda is also a Function2. Called
        // directly, it would run without a continuation.
        if (action instanceof SuspendLambda && action instanceof Function2) {
            // A suspend block with this dialog as receiver: started at once; a failure is thrown.
            ContinuationKt.startCoroutine((Function2) action, this, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    // With EmptyCoroutineContext the block runs on the calling thread until it
                    // first suspends, then goes on wherever it is resumed.
                    ResultKt.throwOnFailure(result);
                }
            });
            return null;
        } else if (action instanceof Function0) {
            return ((Function0<?>) action).invoke();
        } else if (action instanceof Function1) {
            return ((Function1<Object, ?>) action).invoke(argument);
        } else if (action instanceof Function2) {
            // A two-argument function gets this dialog first, then the argument.
            return ((Function2<Object, Object, ?>) action).invoke(this, argument);
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
        // A null action, or one of any other type, does nothing and returns null.
        return null;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitle(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        // 0 means no icon, and show() checks iconRes again.
        this.showIcon = iconRes != 0;
    }

    public void setOnCancel(Object onCancel) {
        this.onCancel = onCancel;
    }

    public void setCancelAction(Object onCancel) {
        this.onCancel = onCancel;
    }

    public void setDismissListener(Object onDismiss) {
        this.onDismiss = onDismiss;
    }

    /** The first two arguments say whether a cancel and a button's dismissal also count. */
    public void setDismissAction(boolean onCancelToo, boolean onButtonToo, Object onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void showDivider() {
        dividerVisible = true;
    }

    /** Checks the option row of key, if it has a checkable view. */
    public void setSelectedKey(Object key) {
        // Only ViewGroup rows whose last child is a CompoundButton are changed, so plain option
        // rows are skipped.
        for (Object entry : options) {
            if (!(entry instanceof ViewGroup)) {
                continue;
            }
            ViewGroup row = (ViewGroup) entry;
            View last = row.getChildAt(row.getChildCount() - 1);
            if (last instanceof CompoundButton) {
                ((CompoundButton) last).setChecked(key != null && key.equals(row.getTag()));
            }
        }
    }

    public void setOnDismiss(Object onDismiss) {
        this.onDismiss = onDismiss;
    }

    /**
     * Resolved with the context's theme. An unknown id throws Resources.NotFoundException.
     */
    public Drawable getDrawable(int iconRes) {
        return context.getDrawable(iconRes);
    }

    public ItemIcon iconOf(int iconRes) {
        return new ItemIcon(iconRes, null);
    }

    public ItemIcon resolveIcon(int iconRes) {
        return iconOf(iconRes);
    }

    public ItemIcon iconFor(int iconRes) {
        return iconOf(iconRes);
    }

    public ItemIcon loadIcon(int iconRes) {
        return iconOf(iconRes);
    }

    /**
     * Only returns an icon and leaves the dialog's header icon alone; setIconRes sets that.
     */
    public ItemIcon setIcon(int iconRes) {
        return iconOf(iconRes);
    }

    /** An empty gap between the rows above and below. */
    public View addSpacer() {
        View spacer = new View(context);
        // The dimension is already converted to pixels.
        content.addView(spacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.dialog_spacer)));
        return spacer;
    }

    public View addDivider() {
        View divider = new View(context);
        divider.setBackgroundResource(R.color.dialog_divider);
        // A height of 1 is one physical pixel, not dp, so the line stays a hairline on every
        // density.
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    /** A text row of the given size in sp; centered texts stand apart from the left-aligned ones. */
    public TextView addText(CharSequence text, boolean centered, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        // The top padding is half the size, taken as dp. For example, 14 sp at density 2 gives 14
        // / 2 * 2 = 14 px.
        view.setPadding(0, (int) (sizeSp / 2f * resources.getDisplayMetrics().density), 0, 0);
        // Texts may hold link spans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        if (centered) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        content.addView(view);
        return view;
    }

    public TextView setMessage(CharSequence message) {
        // Each call adds another row and never replaces an earlier message.
        return addText(message, false, 14);
    }

    /** A text whose whole length links to url: a tap sends ACTION_VIEW for it. */
    public TextView addLink(CharSequence text, String url) {
        SpannableString link = new SpannableString(text);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either end does not join the link.
        link.setSpan(new URLSpan(url), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return addText(link, false, 14);
    }

    /** A description followed by a link to its help article. */
    public TextView setDescription(CharSequence text, String url) {
        TextView view = addText(text, false, 14);
        // A null url adds no link.
        if (url != null) {
            addLink(context.getText(R.string.button_learn_more), url);
        }
        return view;
    }

    public TextView setDescriptionWithLink(CharSequence text, String url) {
        return setDescription(text, url);
    }

    public TextView addTitle(CharSequence text) {
        TextView view = addText(text, false, 16);
        // Bold at 16 sp sets it apart from the 14 sp messages.
        view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    /** An option row (R.layout.dialog_option_row): icon (null or 0 for none), title, summary (null for none). */
    public View addRow(Object icon, CharSequence title, CharSequence summary, View.OnClickListener onClick) {
        // content is passed as parent but not attached, so the row gets LinearLayout params before
        // addView.
        View row = LayoutInflater.from(context).inflate(R.layout.dialog_option_row, content, false);
        ImageView iconView = row.findViewById(R.id.option_icon);
        // The icon view is shown only when apply returns true. Otherwise it keeps its XML
        // visibility.
        if (ItemIcon.apply(icon, iconView)) {
            iconView.setVisibility(View.VISIBLE);
        }
        ((TextView) row.findViewById(R.id.option_title)).setText(title);
        TextView summaryView = row.findViewById(R.id.option_summary);
        // A null summary leaves the summary view with its XML visibility.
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

    /**
     * An option with a key: a tap runs its action with this dialog, or else the dialog's onSelected
     * with the key, then closes the dialog.
     */
    public View addOption(Object key, CharSequence title, CharSequence summary, Object icon, Object action) {
        View row = addRow(icon, title, summary, v -> {
            // A subclass that takes the tap returns true, so no action runs and the dialog stays
            // open.
            if (onItemTapped(key)) {
                return;
            }
            if (action != null) {
                // action gets this dialog, while onSelected gets the key.
                run(action, this);
            } else {
                run(onSelected, key);
            }
            // Closes after the action, so the action can still read the dialog's views.
            dismiss();
        });
        // The key as tag is how setSelectedKey finds this row.
        row.setTag(key);
        options.add(row);
        return row;
    }

    /** A row with a switch, checkbox or radio button; a change runs the listener with the new state. */
    public CompoundButton addCheckable(int kind, Object key, CharSequence title, CharSequence summary, Object icon,
            Object listener, boolean checked) {
        // 0 gives a switch, 1 a checkbox and any other kind a radio button.
        CompoundButton box = kind == 0 ? new SwitchCompat(context)
                : kind == 1 ? new AppCompatCheckBox(context) : new RadioButton(context);
        View row = addRow(icon, title, summary, v -> {
            if (onItemTapped(key)) {
                return;
            }
            // A radio row only ever becomes checked, so tapping a checked one does not uncheck it.
            if (kind == 2) {
                box.setChecked(true);
                run(listener != null ? listener : onSelected, key);
                if (cancelable) {
                    dismiss();
                } else {
                    // A list that cannot be cancelled (the Anycons shapes) stays open for its button.
                    setSelectedKey(key);
                }
            } else {
                // toggle fires the change listener set below, which passes the new state.
                box.toggle();
            }
        });
        // Set before the listener is attached, so the starting state does not run it.
        box.setChecked(checked);
        // Not clickable, so the box cannot take a tap itself, and every change goes through the
        // row's handler above.
        box.setClickable(false);
        // Radio rows report through the row tap, so checking one from setSelectedKey runs nothing.
        if (kind != 2) {
            box.setOnCheckedChangeListener((b, isChecked) -> run(listener, isChecked));
        }
        ((LinearLayout) row).addView(box);
        row.setTag(key);
        options.add(row);
        return box;
    }

    /** A tap on the row of key; a builder that takes the tap itself returns true. */
    protected boolean onItemTapped(Object key) {
        // The default lets every tap go on to the row's own handling.
        return false;
    }

    /** A text field; its text goes to onInput when the primary button is tapped. */
    public EditText addInput(CharSequence text, CharSequence hint, Object icon, int inputType, Object onInput) {
        // Only one field is tracked. A second call replaces input and onInput, and the first
        // field's text is no longer delivered.
        input = new EditText(context);
        input.setText(text);
        input.setHint(hint);
        // 0 keeps EditText's default input type.
        if (inputType != 0) {
            input.setInputType(inputType);
        }
        // Only a non-zero Integer resource id sets a start drawable; other icon forms are ignored
        // here.
        if (icon instanceof Integer && (Integer) icon != 0) {
            input.setCompoundDrawablesRelativeWithIntrinsicBounds((Integer) icon, 0, 0, 0);
        }
        this.onInput = onInput;
        content.addView(input);
        return input;
    }

    /** The dialog waits, with a spinner and no cancel, while the sign-in of its action runs. */
    public ProgressBar signIn() {
        return startLoading();
    }

    public ProgressBar startLoading() {
        loading = true;
        // show() reads this, so back and outside touches are blocked only if it is set before
        // show().
        cancelable = false;
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        // Each call adds another spinner.
        content.addView(spinner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return spinner;
    }

    /** Inflates a caller's layout into the content and has binder fill it. */
    public View setContentLayout(int layoutRes, Object binder) {
        // Attached before binder runs, so binder sees the view in place with LinearLayout params.
        View view = LayoutInflater.from(context).inflate(layoutRes, content, false);
        content.addView(view);
        run(binder, view);
        return view;
    }

    public View setContent(int layoutRes, Object binder) {
        return setContentLayout(layoutRes, binder);
    }

    /** A caller's content: a view is added to the body, anything else fills this dialog as a binder. */
    public void addContent(Object view, boolean flag) {
        // Anything that is not a View goes to run, and null does nothing.
        if (view instanceof View) {
            content.addView((View) view);
        } else {
            run(view, this);
        }
    }

    /** Has component (a Kotlin function of this dialog) fill the dialog. */
    public void setComponent(Object component) {
        // The argument is null, so a one-argument function gets null and a two-argument one gets
        // this dialog, then null.
        run(component, null);
    }

    public void showEvent(Object onShow) {
        // Only stored here. show() attaches it, so it has to be set before show().
        this.onShow = onShow;
    }

    /** A footer button; a tap runs the action with this dialog, then closes the dialog. */
    public MaterialButton addButton(CharSequence text, Object action) {
        return addButton(text, action, false);
    }

    public MaterialButton addButton(CharSequence text, Object action, boolean outlined) {
        MaterialButton button = outlined
                ? new MaterialButton(context, null, com.google.android.material.R.attr.materialButtonOutlinedStyle)
                : new MaterialButton(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The action runs before the dismissal, so it can still use the dialog, and onDismiss
            // runs after it.
            run(action, this);
            dismiss();
        });
        buttons.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /** The main button; a destructive one is red. A text field's text goes to its callback first. */
    public MaterialButton setPositiveButton(CharSequence text, Object action, boolean destructive) {
        // The null action and its listener are replaced below, and the button keeps its place in
        // the footer.
        MaterialButton button = addButton(text, null);
        if (destructive) {
            button.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        }
        button.setOnClickListener(v -> {
            // The text goes out before the action runs, so the action already sees what onInput
            // stored.
            if (input != null) {
                run(onInput, input.getText().toString());
            }
            run(action, this);
            dismiss();
        });
        return button;
    }

    /** An OK button that runs onConfirm with this dialog. */
    public MaterialButton setOnConfirm(Object onConfirm) {
        // The platform string follows the device language.
        return setPositiveButton(context.getText(android.R.string.ok), onConfirm, false);
    }

    public MaterialButton setSecondaryButton(CharSequence text, Object action) {
        return addButton(text, action, true);
    }

    public MaterialButton setNegativeButton(CharSequence text, Object action) {
        return addButton(text, action, true);
    }

    public AppCompatDialog show() {
        ImageView icon = root.findViewById(R.id.dialog_icon);
        if (showIcon && iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        TextView titleView = root.findViewById(R.id.dialog_title);
        if (titleVisible && title != null) {
            // The subtitle goes on a second line of the same view, as in "Title\nSubtitle".
            titleView.setText(subtitle == null ? title : title + "\n" + subtitle);
            titleView.setVisibility(View.VISIBLE);
        }
        root.findViewById(R.id.dialog_divider).setVisibility(dividerVisible ? View.VISIBLE : View.GONE);
        // Call show() only once. A second call puts root into a new dialog while it still has a
        // parent in the first, which Android rejects.
        if (sheet) {
            BottomSheetDialog bottomSheet = new BottomSheetDialog(context);
            if (expanded) {
                // Expanded skips the collapsed peek state, so the whole sheet shows at once.
                bottomSheet.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
            }
            dialog = bottomSheet;
        } else {
            dialog = new AppCompatDialog(context);
        }
        dialog.setContentView(root);
        // persistent wins over cancelable, so back cannot close a persistent dialog.
        dialog.setCancelable(cancelable && !params.persistent);
        // An outside touch closes only when cancelable and dismissible are set and the dialog is
        // not persistent.
        dialog.setCanceledOnTouchOutside(cancelable && dismissible && !params.persistent);
        // The listeners are set even when their action is null, since run does nothing for null.
        dialog.setOnCancelListener(d -> run(onCancel, this));
        dialog.setOnDismissListener(d -> run(onDismiss, this));
        // onShow runs once the window shows, which is when a waiting dialog starts its work.
        dialog.setOnShowListener(d -> run(onShow, this));
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        // Before show() there is no dialog, and this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** How the dialog is kept: a persistent one is not cancelled by back or an outside touch. */
    public static final class Params {
        public boolean persistent;
        /** The video the dialog previews, where it has one. */
        public VideoSources videoSource;
    }
}
