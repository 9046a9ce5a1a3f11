package app.core;

import android.content.Context;

import java.util.List;

/**
 * The App icons sheet's flow into the Anycons vote: the vote opens the individual vote
 * (DialogActionLambda 2, Default or Anycons) for the first app still without a vote, and next
 * goes on to the app after it. The other screens the sheet leads to are not part of this program.
 */
public final class IconVoteNavigator implements Navigator {
    public final Context context;
    public final IconStyleVote vote;
    public final List<AppEntry> apps;

    public IconVoteNavigator(Context context, IconStyleVote vote, List<AppEntry> apps) {
        this.context = context;
        this.vote = vote;
        this.apps = apps;
    }

    @Override
    public void next() {
        open(IconDestination.ANYCONS_VOTE);
    }

    @Override
    public void open(IconDestination destination) {
        if (destination != IconDestination.ANYCONS_VOTE) {
            return;
        }
        for (AppEntry app : apps) {
            if (vote.choiceOf(app) == null) {
                DialogBuilder builder = new DialogBuilder(context);
                new DialogActionLambda(2, app, vote).invoke(builder);
                // The options are keyed 0 (default) and 1 (Anycons); the tapped one is the vote.
                builder.onSelected = (kotlin.jvm.functions.Function1<Object, Object>) key ->
                        new VoteChoiceAction(vote, app, null, (Integer) key).invoke(builder);
                builder.show();
                return;
            }
        }
    }
}
