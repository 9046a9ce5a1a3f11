package app.core;

/**
 * An activity that plays media: its player pool lends the players.
 */
public interface MediaActivity {
    /**
     * The pool the activity's players are lent from.
     */
    PlayerPool getPlayerPool();
}
