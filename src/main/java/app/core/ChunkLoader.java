package app.core;

import java.io.IOException;

public final class ChunkLoader extends BaseChunkLoader {
    public final int chunkIndex;
    public final ChunkFormat format;
    public long bytesLoaded = 0;
    public boolean done = false;

    public ChunkLoader(DataSource dataSource, DataSpec dataSpec, ChunkFormat chunkFormat, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, long index, int chunkIndex, ChunkFormat sampleFormat) {
        super(dataSource, dataSpec, chunkFormat, selectionReason, selectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, index);
        this.chunkIndex = chunkIndex;
        this.format = sampleFormat;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.done;
    }

    @Override
    public final void load() throws IOException {
        ChunkDataSource dataSource = this.dataSource;
        ActionListener actionListener = this.output;
        ThemeColors.validate(actionListener);
        for (SampleTrack sampleTrack : (SampleTrack[]) actionListener.tracks) {
            // Any track with a non-zero pendingUs is reset to 0 and flagged before this chunk
            // writes its sample.
            if (sampleTrack.pendingUs != 0) {
                sampleTrack.pendingUs = 0L;
                sampleTrack.flagged = true;
            }
        }
        TrackOutput track = actionListener.track(this.chunkIndex);
        track.setFormat(this.format);
        try {
            DataSpec dataSpec = this.dataSpec;
            long position = this.bytesLoaded;
            long length = dataSpec.length;
            // Resumes at bytesLoaded: with a known length only the remaining bytes are requested,
            // and an unknown length (-1) stays unknown.
            long open = dataSource.open(dataSpec.subrange(position, length != -1 ? length - position : -1L));
            // The opened length counts only the remaining bytes, so bytesLoaded is added back to
            // give the total end offset; -1 is kept as unknown. For example 400 bytes already
            // loaded plus 600 remaining gives 1000.
            if (open != -1) {
                open += this.bytesLoaded;
            }
            ReadRange readRange = new ReadRange(this.dataSource, this.bytesLoaded, open);
            // Read the whole sample until the end of input.
            while (true) {
                int read = track.read(readRange, Integer.MAX_VALUE, true);
                if (read == -1) {
                    break;
                }
                this.bytesLoaded += read;
            }
            // The whole chunk becomes one sample at startTimeUs with flag 1, its size taken from
            // bytesLoaded cast to int.
            track.sampleMetadata(this.startTimeUs, 1, (int) this.bytesLoaded, 0, null);
        } finally {
            // The source is closed even when reading throws; done is then left false, so the load
            // is not reported as complete.
            Dispatcher.close(dataSource);
        }
        this.done = true;
    }
}
