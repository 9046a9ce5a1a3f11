/*
 * Reader contract: seek to a position, fill a ReadBuffer, take a player listener, close.
 */
package app.core;

import androidx.media3.common.Player.Listener;

import java.io.IOException;

public interface SeekableReader {

	public void seekTo(long pos);
	public int read(ReadBuffer block) throws IOException;
	public void setListener(Listener listener);
	public void close();

}
