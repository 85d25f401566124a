/*
 * Callback that receives an integer event code; four codes are predefined.
 */
package app.settings;

public interface EventListener {
    int EVENT_A = 1000;
    int EVENT_B = 2000;
    int EVENT_C = 2001;
    int EVENT_D = 2003;

    void onEvent(int event);
}
