package app.core;

import android.content.Context;

import java.util.List;

/**
 * The App icons sheet's flow into the Anycons vote: the vote opens the individual vote
 * (DialogActionLambda 2, Default or Anycons) for the first app still without a vote, and next
 * goes on to the app after it.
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
                builder.show();
                return;
            }
        }
    }
}
