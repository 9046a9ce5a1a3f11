package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An option of the individual icon vote: branch 0 votes for the default icon, 1 for Anycons.
 */
public final class VoteChoiceAction implements Function1 {
    public final IconStyleVote vote;
    public final AppEntry entry;
    public final Object captured;
    public final int branch;

    public VoteChoiceAction(IconStyleVote vote, AppEntry entry, Object captured, int branch) {
        this.vote = vote;
        this.entry = entry;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        // Only branch 0 means the default icon; every other branch counts as an Anycons vote.
        vote.record(entry, branch == 0 ? IconStyleVote.DEFAULT : IconStyleVote.ANYCONS);
        // Unit, as Kotlin callers of a Function1 expect.
        return Unit.INSTANCE;
    }
}
