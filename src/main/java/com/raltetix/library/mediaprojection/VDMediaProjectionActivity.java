package com.raltetix.library.mediaprojection;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import projection.MediaProjectionController;

/**
 * Asks the user to let the screen be shared (the system's MediaProjection consent) and broadcasts
 * the answer to MediaProjectionController's receiver.
 */
public class VDMediaProjectionActivity extends Activity {
    private static final int REQUEST_PROJECTION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_PROJECTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result = new Intent(MediaProjectionController.ACTION_PROJECTION)
                .addCategory(getPackageName())
                .setPackage(getPackageName())
                .putExtra(MediaProjectionController.EXTRA_RESULT_CODE, resultCode)
                .putExtra(MediaProjectionController.EXTRA_DATA, data);
        sendBroadcast(result);
        finish();
    }
}
