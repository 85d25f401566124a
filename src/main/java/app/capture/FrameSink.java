package app.capture;

import android.graphics.Bitmap;

/**
 * Takes the captured frames, e.g. the encoder that streams them to the agent.
 */
public interface FrameSink {
    void onFrame(Bitmap frame);
}
