package app.core;

import java.util.ArrayList;

/**
 * The tracks of a media state, in order; starts empty.
 */
public final class TrackList extends ArrayList<TrackItem> {
}
