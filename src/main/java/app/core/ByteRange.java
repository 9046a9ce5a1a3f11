/*
 * Holds a data source with start and end offsets and a mutable position, which starts at zero.
 */
package app.core;

import androidx.media3.datasource.DataSource;

public final class ByteRange {
	public final DataSource source;
	public final long start;
	public final long end;
	public long position;

	public ByteRange(DataSource source, long start, long end) {
		this.source = source;
		this.start = start;
		this.end = end;
	}
}
