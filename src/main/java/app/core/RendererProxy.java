/*
 * Player-message target that stores a frame-metadata listener and a next proxy, both delivered as
 * messages. Frame callbacks go to the listener when one is set. Release and clear only recurse
 * down the nextProxy chain and do nothing else.
 */
package app.core;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class RendererProxy implements VideoFrameMetadataListener, PlayerMessage.Target {
	public RendererProxy nextProxy;
	public VideoFrameMetadataListener listener;

	public final void release() {
		if (nextProxy != null) {
			nextProxy.release();
		}
	}

	public final void clear() {
		if (nextProxy != null) {
			nextProxy.clear();
		}
	}

	@Override
	public final void handleMessage(int messageType, Object message) {
		switch (messageType) {
			// Type 7 replaces the listener, type 8 replaces the next proxy, and type 10000 accepts
			// only a null payload. Any other type is ignored.
			case 7:
				listener = (VideoFrameMetadataListener) message;
				break;
			case 8:
				nextProxy = (RendererProxy) message;
				break;
			case 10000:
				if (message != null) {
					throw new ClassCastException();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format trackFormat, MediaFormat outputFormat) {
		// With no listener set, the frame callback is dropped.
		if (listener != null) {
			listener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, trackFormat, outputFormat);
		}
	}
}
