package app.capture;

/**
 * States of one capture request: onStart when the user is asked, onStop once the capture runs,
 * onPause when it ends, onComplete when the user refused (or no projection came).
 */
public interface StateListener {
    void onStart();

    void onComplete();

    void onPause();

    void onStop();
}
