/*
 * Holds the suspended state of ImageCaptureRunner.runCapture between resumptions. Its fields keep
 * the size, bitmap, container, image reader and image across suspension points.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.view.ViewGroup;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageCaptureContinuation extends ContinuationImpl {
    public int width;
    public Bitmap bitmap;
    public Object result;
    public Object capturedValue;
    public int state;
    public int height;
    public ViewGroup container;
    public ImageReader imageReader;
    public Image image;
    public final ImageCaptureRunner runner;

    public ImageCaptureContinuation(ImageCaptureRunner runner, Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and state gets its sign bit set before runCapture is re-entered
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return ImageCaptureRunner.runCapture(this.runner, null, this);
    }
}
