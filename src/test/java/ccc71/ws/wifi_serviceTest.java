/*
 * Drives wifi_service's binder under Robolectric with hand-built Parcels and checks the results
 * against the WifiManager of the same application. call writes the interface token and int
 * arguments, and state reads the int that the READ code returns.
 */
package ccc71.ws;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class wifi_serviceTest {
	static final String TOKEN = "lib3c.services.wifi_interface";
	static final int READ = IBinder.FIRST_CALL_TRANSACTION, SET = READ + 1;
	IBinder binder = Robolectric.buildService(wifi_service.class).create().get().onBind(new Intent());
	WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);

	/**
	 * call asserts that transact returns true, so any code the binder rejects must be sent with
	 * transact directly, as the last test does.
	 */
	Parcel call(int code, String token, int... args) throws Exception {
		Parcel data = Parcel.obtain(), reply = Parcel.obtain();
		data.writeInterfaceToken(token);
		for (int a : args) data.writeInt(a);
		assertTrue(binder.transact(code, data, reply, 0));
		return reply;
	}

	int state() throws Exception {
		Parcel reply = call(READ, TOKEN);
		// The reply starts with an exception header, and the state int follows it.
		reply.readException();
		return reply.readInt();
	}

	@Test
	public void bindAnswersToken() throws Exception {
		assertEquals(TOKEN, call(IBinder.INTERFACE_TRANSACTION, TOKEN).readString());
	}

	@Test
	public void readsWifiState() throws Exception {
		wifi.setWifiEnabled(true);
		assertEquals(1, state());
		wifi.setWifiEnabled(false);
		assertEquals(0, state());
	}

	@Test
	public void turnsWifiOffAndOn() throws Exception {
		call(SET, TOKEN, 0);
		assertFalse(wifi.isWifiEnabled());
		assertEquals(0, state());
		// Passing 2 turns wifi back on, so SET accepts values other than 0 and 1.
		call(SET, TOKEN, 2);
		assertTrue(wifi.isWifiEnabled());
	}

	@Test
	public void refusesWrongTokenAndUnknownCode() throws Exception {
		// A wrong token on a handled code comes back as an exception written into the reply, which
		// readException rethrows, and wifi stays enabled.
		assertThrows(SecurityException.class, () -> call(SET, "other", 0).readException());
		assertTrue(wifi.isWifiEnabled());
		// An unrecognised code makes transact return false, and no reply parcel is needed.
		assertFalse(binder.transact(SET + 1, Parcel.obtain(), null, 0));
	}
}
