package app.core;

import java.io.IOException;

/**
 * Reads blocks from a seekable input; read may throw IOException.
 */
public interface SeekableReader {

	public void seekTo(long pos);
	public int read(ReadBuffer block) throws IOException;
	public void setListener(Listener listener);
	public void close();

}
