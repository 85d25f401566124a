package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;

/**
 * Tracks connectivity and reports a state code to serviceBind: 0 for no active network, 11 when
 * the active network's type name matches the configured name, 3 for any other type, and -1 when
 * wifi starts disabling while the state is 11.
 */
public class NetworkMonitor
{
    public final String tag = Native.a("00003d48e38acfd2320216905c52145d3347aa7b");

    public Context context;
    public ServiceBind serviceBind;
    public int lastState = 0;

    public NetworkMonitor(Context context, Handler handler, ServiceBind serviceBind)
    {
        this.context = context;
        this.serviceBind = serviceBind;
        // The starting state is computed and sent before the receiver is registered, so the
        // binding has a value even if no broadcast ever arrives.
        lastState = detectNetworkState(context);

        serviceBind.setNetworkState(lastState);

        registerReceiver();
    }

    public NetworkMonitor(Context context, ServiceBind serviceBind)
    {
        this(context, null, serviceBind);
    }

    /**
     * Uses the same 0 / 11 / 3 mapping as the receiver's connectivity branch, so change both
     * together.
     */
    public int detectNetworkState(Context context)
    {
        int ret = 0;
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Native.a("00003d491706dbb6b8fa7819d1822d5039107391"));
        NetworkInfo network = manager.getActiveNetworkInfo();

        if (network == null) {
            ret = 0;
        } else {
            if ( network.getTypeName().equals(Native.a("00003d4a2e2686b2f4e92e235279d64e929deddd"))) {
                ret = 11;
            } else {
                ret = 3;
            }

        }

        return ret;
    }

    public final void registerReceiver()
    {
        Logger.i(tag, Native.a("00003d4f94d1a682c2050a7def5186397cf0863539afe391fa5302fddeb2dd5237c1d036"));
        IntentFilter filter = new IntentFilter();
        filter.addAction( Native.a("00003d4cba18366fa901f3bf9b555888870a70fd156d6342aa9127fa6ec7c74e3d5bfc1e105e0c96b6c1a1cafad698a6fb291e30"));
        filter.addAction( Native.a("00003d470aeae4e23ee55aa49f0dc579f6131229339d78ef20b70f3a105e375518f030059fb5684ce13a39fec320ef7f775aaee1"));

        context.registerReceiver(receiver, filter);
    }

    // set while a broadcast is being handled; further broadcasts are skipped meanwhile
    public boolean handling = false;
    public boolean registered;

    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if(handling) return;
            new Thread() {
                @Override
                public void run() {
                    handling = true;
                    // unregisterReceiver only unregisters once this is true, which happens after
                    // the first broadcast has been handled.
                    registered = true;
                    int currentState = 0;
                    String action = intent.getAction();

                    if(action.equals( Native.a("00003d470aeae4e23ee55aa49f0dc579f6131229339d78ef20b70f3a105e375518f030059fb5684ce13a39fec320ef7f775aaee1"))) {
                        ConnectivityManager manager = (ConnectivityManager)context.getSystemService( Native.a("00003d491706dbb6b8fa7819d1822d5039107391"));
                        NetworkInfo network = manager.getActiveNetworkInfo();

                        if (network == null) {
                            currentState = 0;
                        } else {
                            if ( network.getTypeName().equals(Native.a("00003d4a2e2686b2f4e92e235279d64e929deddd"))) {
                                currentState = 11;
                            } else {
                                currentState = 3;
                            }
                        }

                        // An unchanged state is neither logged nor sent.
                        if (lastState == currentState) {
                            handling = false;
                            return;
                        }

                        Logger.i(tag, String.format(Native.a("00003d4b9605944385a2dd9d753eb558c6f0d1301f50dca08884ff2ee7e91739479c356b75738ffd6422fb035d3e0ea03491424474e9856e53a1de16b30390cee7253fa0"), lastState, currentState));
                        lastState = currentState;

                        // A drop to 0 is stored in lastState but not sent, so the binding keeps
                        // its previous value until a non-zero state arrives.
                        if (lastState == 0) { // there is no connection
                            handling = false;
                            return;
                        }

                        serviceBind.setNetworkState(lastState);
                    }
                    else if (action.equals(Native.a("00003d4cba18366fa901f3bf9b555888870a70fd156d6342aa9127fa6ec7c74e3d5bfc1e105e0c96b6c1a1cafad698a6fb291e30"))) {
                        // A missing extra defaults to WIFI_STATE_UNKNOWN, which never matches the
                        // check below.
                        int mode = intent.getIntExtra(Native.a("00003d4dc7ccba8657f164864f668d9e246e63ff"), WifiManager.WIFI_STATE_UNKNOWN);
                        // lastState is not changed here, so a later connectivity broadcast is
                        // still compared against 11.
                        if (mode == WifiManager.WIFI_STATE_DISABLING && lastState == 11 )
                        {
                            Logger.i(tag, Native.a("00003d4e5094d6c70283aa15e2611e32ec94441b6c17aaea7b80cf5a56444c69010e563f3da250f2a1574a3d3d6e8f1f0af7a3dff1bcd917e47a53411a4a0450a33b9dd8"));
                            currentState = -1;
                            serviceBind.setNetworkState(currentState);
                        }
                    }

                    // Every early return above also clears handling before leaving.
                    handling = false;
                }
            }.start();
        }
    };

    public void unregisterReceiver()
    {
        Logger.i(tag, Native.a("00003d5012c9827eda5f35eb7dd298212b4c848e8a5f0478a9997c2962de5b7f2c9c2b50"));
        if (receiver != null && registered) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Logger.e(tag, e.getLocalizedMessage());
            }

            // Clearing the field makes a second call, such as the one from finalize, do nothing.
            receiver = null;
        }
    }

    @Override public void finalize() throws Throwable {
        unregisterReceiver();
        super.finalize();
    }
}
