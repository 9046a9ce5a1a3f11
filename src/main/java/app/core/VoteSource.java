package app.core;

/**
 * Where the App icons sheet reads the Anycons votes from.
 */
public interface VoteSource {
    /** The number of votes still open. */
    int getVoteCount();
}
