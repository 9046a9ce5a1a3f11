/*
 * Loads the chunk's bytes as one sample. load() declares the sample format on the output track,
 * opens the data source at bytesLoaded and streams every byte into the track until input ends. It
 * then writes metadata for a single sample covering all loaded bytes and sets done, which
 * isLoadCompleted reports.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class ChunkLoader extends BaseMediaChunk {
    public final int chunkIndex;
    public final Format format;
    public long bytesLoaded = 0;
    public boolean done = false;

    public ChunkLoader(DataSource dataSource, DataSpec dataSpec, Format chunkFormat, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, long index, int chunkIndex, Format sampleFormat) {
        super(dataSource, dataSpec, chunkFormat, selectionReason, selectionData, startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, index);
        this.chunkIndex = chunkIndex;
        this.format = sampleFormat;
    }

    /**
     * Empty, so a load already running is not interrupted and continues until input ends.
     */
    @Override
    public final void cancelLoad() {
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.done;
    }

    @Override
    public final void load() throws IOException {
        StatsDataSource dataSource = this.dataSource;
        BaseMediaChunkOutput actionListener = getOutput();
        Assertions.checkStateNotNull(actionListener);
        // Every track's sample offset is reset to 0 before this chunk writes its sample; a track
        // whose offset changes is flagged to adjust its format.
        actionListener.setSampleOffsetUs(0L);
        // chunkIndex goes in the track-type position of track(id, type), with id 0.
        TrackOutput track = actionListener.track(0, this.chunkIndex);
        track.format(this.format);
        try {
            DataSpec dataSpec = this.dataSpec;
            long position = this.bytesLoaded;
            long length = dataSpec.length;
            // The read starts at bytesLoaded. With a known length only the remainder is requested,
            // e.g. length 1000 and bytesLoaded 200 give subrange(200, 800), while an unknown
            // length (-1) stays -1.
            long open = dataSource.open(dataSpec.subrange(position, length != -1 ? length - position : -1L));
            // open reports the bytes remaining, so adding bytesLoaded gives the absolute length
            // that DefaultExtractorInput expects next to its start position, e.g. 800 + 200 =
            // 1000; -1 stays unknown.
            if (open != -1) {
                open += this.bytesLoaded;
            }
            DefaultExtractorInput readRange = new DefaultExtractorInput(this.dataSource, this.bytesLoaded, open);
            // Read the whole sample until the end of input.
            while (true) {
                // With allowEndOfInput true, end of input comes back as -1 instead of an
                // exception, which ends the loop.
                int read = track.sampleData(readRange, Integer.MAX_VALUE, true);
                if (read == -1) {
                    break;
                }
                this.bytesLoaded += read;
            }
            track.sampleMetadata(this.startTimeUs, 1, (int) this.bytesLoaded, 0, null);
        } finally {
            // The source is closed on success and on failure; if reading throws, done stays false.
            DataSourceUtil.closeQuietly(dataSource);
        }
        this.done = true;
    }
}
