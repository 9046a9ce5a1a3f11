package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Bundle;

import app.core.LabelProviderImpl;
import app.core.ShortcutConverter;
import app.core.ShortcutEntity;
import app.core.ShortcutInfoWrapper;
import app.core.ValueHolder;

import dralalio.launcher.util.exception.EntityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A shortcut's launch intents become its row's launch_intents (ShortcutQueries 8), and
 * one with a newline is refused; an empty push payload (ValueHolder kind 27) gives no text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutIntentsAndPushTest {

    /**
     * Builds a one-intent shortcut with id "open" and converts it with the 8 the class comment
     * names.
     */
    private static ShortcutEntity convert(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutInfo info = new ShortcutInfo.Builder(app, "open").setShortLabel("Open").setIntent(intent).build();
        return ShortcutConverter.convert(new ShortcutConverter(new LabelProviderImpl()),
                new ShortcutInfoWrapper(info, 0L), 8);
    }

    @Test
    public void launchIntentIsStoredAsUriAndOneWithNewlineIsCaught() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        // The launch intent is kept in its toUri(0) form.
        assertEquals(intent.toUri(0), convert(intent).launchIntents);
        try {
            // The newline in this URI is the separator the error names, so conversion must throw
            // rather than return a row.
            convert(new Intent(Intent.ACTION_VIEW, Uri.parse("note:first\nsecond")));
            fail("a launch intent with a newline was stored");
        } catch (EntityException expected) {
            assertEquals("Intent contains separator", expected.getMessage());
        }
    }

    @Test
    public void emptyPushPayloadHasNoText() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty Bundle: both the plain and the localized lookup give null, not an empty string.
        ValueHolder payload = new ValueHolder(new Bundle());
        assertNull(payload.getString("gcm.n.title"));
        assertNull(payload.getLocalizedString(app.getResources(), app.getPackageName(), "gcm.n.title"));
    }
}
