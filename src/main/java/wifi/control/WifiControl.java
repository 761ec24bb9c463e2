/*
 * Concrete binder that looks up the application-wide WifiManager once at construction, for the
 * stub's transaction handlers to use.
 */
package wifi.control;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiControl
extends WifiBinderStub
{
    public Context context;
    public WifiManager wifiManager;

    public WifiControl(Context context) 
    {
        this.context = context;
        wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
