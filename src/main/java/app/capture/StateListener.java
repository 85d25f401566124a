package app.capture;

/**
 * States of one capture request: onStart when the user is asked, onResume once the capture runs,
 * onPause when it ends, onReject when the user refused (or no projection came).
 */
public interface StateListener {
    void onStart();

    void onReject();

    void onPause();

    void onResume();
}
