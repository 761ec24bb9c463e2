/*
 * Hand-written Binder stub that dispatches two transaction codes to the WifiManager held by its
 * WifiControl subclass, reading and writing parcels under one interface descriptor.
 */
package wifi.control;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class WifiBinderStub extends Binder implements IInterface {

	private static final String DESCRIPTOR = "lib3c.services.wifi_interface";

	/**
	 * Codes are offsets from FIRST_CALL_TRANSACTION and must match the caller's numbering: offset
	 * 0 queries, offset 1 sets.
	 */
	static final int TRANSACTION_isWifiEnabled  = IBinder.FIRST_CALL_TRANSACTION + 0;
	static final int TRANSACTION_setWifiEnabled = IBinder.FIRST_CALL_TRANSACTION + 1;

	public WifiBinderStub() {
		this.attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;

            case TRANSACTION_isWifiEnabled: {
                // Rejects a parcel whose leading interface token differs from DESCRIPTOR before
                // Wi-Fi is touched.
                data.enforceInterface(DESCRIPTOR);
                // The cast assumes this instance is a WifiControl, where wifiManager is declared.
                boolean result = ((WifiControl)this).wifiManager.isWifiEnabled();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }

            case TRANSACTION_setWifiEnabled: {
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int, for example 1 or -1, enables Wi-Fi; 0 disables it.
                boolean enabled = data.readInt() != 0;
                ((WifiControl)this).wifiManager.setWifiEnabled(enabled);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
	}
}
