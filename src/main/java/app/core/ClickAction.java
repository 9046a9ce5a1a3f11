package app.core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers; kind decides what first and second hold: 3 (a dialog button) opens the system
 * location settings, 5 hands a widget stack row's entry to the row's item listener, 11 opens the
 * page of the artist who signed a theme.
 */
public final class ClickAction implements View.OnClickListener, Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** As a dialog button: the dialog it was tapped in. */
    @Override
    public final Object invoke(Object dialog) {
        ((SettingsDialog) dialog).context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        // invoke ignores kind: every use as a Function1 opens the location settings.
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        // onClick handles kind 5 and treats every other kind as 11; kind 3 acts only through
        // invoke.
        switch (kind) {
            case 5: {
                // first and second must be the adapter and the row's holder for kind 5, or the
                // casts throw.
                WidgetStackAdapter adapter = (WidgetStackAdapter) first;
                BaseViewTransition holder = (BaseViewTransition) second;
                // A row no longer in the list has no entry, and its click is dropped.
                StackEntry entry = adapter.getEntryForHolder(holder);
                if (entry != null) {
                    // The holder's listener receives the entry, so whoever bound the row handles
                    // the click.
                    holder.listener.onItemClick(entry);
                }
                return;
            }
            default: {
                // 11: the theme's artist, if it names one.
                ThemeArtist artist = ((ThemeConfig) first).artist;
                if (artist != null) {
                    HelpItemFactory.openUrl(view.getContext(), artist.url);
                }
            }
        }
    }
}
