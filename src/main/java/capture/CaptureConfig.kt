package capture

/** What the screen capture is given to change the captured frames (the blind). */
interface CaptureConfig
