package app.core;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Keeps the home screen's folders up to date.
 */
public class FolderController implements GroupStore {
    public final Context context;
    public final ClockSource clock;
    public final CoroutineScope scope;
    public final ThemeStore themeStore;
    public final Database database;

    public FolderController(Context context, ClockSource clock, CoroutineScope scope, ThemeStore themeStore, Database database) {
        this.context = context;
        this.clock = clock;
        this.scope = scope;
        this.themeStore = themeStore;
        this.database = database;
    }

    /**
     * Waits until the next whole minute of clock and returns that minute's start in epoch
     * milliseconds, the time the folders' contents are refreshed for. The anchor is the clock's time
     * when called and the position how far into its minute that time lies. Suspends during the
     * wait; its saved state is a {@link ResumableTimeFrame}.
     */
    public Object refresh(ClockSource clock, Continuation continuation) {
        // Reads the clock parameter, not the clock field.
        ResumableTimeFrame frame;
        if (continuation instanceof ResumableTimeFrame) {
            frame = (ResumableTimeFrame) continuation;
            // A caller's frame is reused only when its sign bit marks a resume; clearing the bit
            // restores the saved step.
            if ((frame.state & Integer.MIN_VALUE) != 0) {
                frame.state -= Integer.MIN_VALUE;
            } else {
                frame = new ResumableTimeFrame(this, continuation);
            }
        } else {
            frame = new ResumableTimeFrame(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long anchor;
        long position;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                anchor = clock.now().atZone(clock.zone()).toInstant().toEpochMilli();
                // Example: anchor 125,000 gives position 5,000, a wait of 55,000 ms and a result
                // of 180,000. At an exact minute the position is 0, so the call waits a full
                // minute.
                position = anchor % 60_000L;
                // anchor and position are saved in the frame so case 1 can compute the result
                // after the delay.
                frame.anchor = anchor;
                frame.position = position;
                frame.state = 1;
                if (DelayKt.delay(60_000L - position, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                position = frame.position;
                anchor = frame.anchor;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Computed from the saved anchor rather than a fresh clock reading, so a late wake-up
        // still returns the intended minute.
        return Long.valueOf(anchor - position + 60_000L);
    }
}
