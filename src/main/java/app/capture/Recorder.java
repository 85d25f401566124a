package app.capture;

/**
 * Screen recorder of a session: one capture at a time, asked for through setCallback.
 */
public interface Recorder {
    void start();

    void setScalePercent(int scalePercent);

    void setFrameSink(FrameSink frameSink);

    void setCallback(StateListener callback);

    boolean isStarted();
}
