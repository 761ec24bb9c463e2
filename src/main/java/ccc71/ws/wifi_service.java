/*
 * Android service that answers each bind with a new WifiControl binder for querying and toggling
 * Wi-Fi.
 */
package ccc71.ws;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import wifi.control.WifiControl;

public class wifi_service extends Service 
{

    @Override
    public IBinder onBind(Intent intent) {
        return new WifiControl(this);
    }
}
