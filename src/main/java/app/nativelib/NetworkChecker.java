package app.nativelib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.raltetix.library.rs.manager.ContextContainer;

/** Whether the device has a connected network, as the session's application context sees it. */
public class NetworkChecker {
    public static final NetworkChecker instance = new NetworkChecker();

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) ContextContainer.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
