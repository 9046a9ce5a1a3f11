package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.themes.ThemesActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The positive buttons of several dialogs, as suspend blocks run with the dialog as receiver;
 * kind picks the block: 8 shares the invite code, 9 has the presenter open the launcher's store
 * page (or download link) to update, 11
 * opens the themes screen, 13 goes on with the entered email, 14 copies the profile text, 15
 * lists the settings to change.
 */
public final class EmailAction extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /** The dialog the button belongs to, set by create. */
    public Object receiver;

    public EmailAction(Object first, Continuation completion, int kind) {
        // Kinds that need only one capture leave second null.
        this(first, null, completion, kind);
    }

    public EmailAction(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps first, second and kind and takes its receiver from value, so each run has
        // its own dialog.
        EmailAction action = new EmailAction(first, second, completion, kind);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object receiver, Continuation<? super Unit> completion) {
        return ((EmailAction) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any button action runs.
        ResultKt.throwOnFailure(result);
        // Every kind casts the receiver to SettingsDialog, so the block must run with that dialog
        // as receiver, or a ClassCastException follows.
        Context context = ((SettingsDialog) receiver).context;
        switch (kind) {
            case 8: {
                String code = ((InviteState) first).getCode();
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code);
                // A null title leaves the chooser with the system's default heading.
                context.startActivity(Intent.createChooser(send, null));
                break;
            }
            case 9:
                // The presenter (first) opens the store page, or the download link without a store.
                ((DefaultLauncherPresenter) first).onDownloadClicked(((SettingsDialog) receiver).root);
                break;
            case 11: {
                // Kind 11 starts from the context of second, which must be a View, not from the
                // dialog's context.
                Context viewContext = ((View) second).getContext();
                viewContext.startActivity(new Intent(viewContext, ThemesActivity.class));
                break;
            }
            case 13:
                ((EmailPrompt) first).submit();
                break;
            case 14: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip gets a null label, and first must be the String to copy.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, (String) first));
                break;
            }
            // Any kind not listed above also runs this block.
            default: {
                // 15: the settings to change (battery, autostart), listed for the tracker and context.
                DialogPresenter.show(context, new UiTaskLambda(21, first, second));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
