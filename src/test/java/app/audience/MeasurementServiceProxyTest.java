/*
 * Checks that MeasurementServiceProxy turns each call into a Binder transaction on the measurement
 * service interface. ServiceBinder answers in process: it checks the interface token, records each
 * code with the arguments it decodes, writes a no-exception reply and adds results for codes 11
 * and 14. The test then compares the proxy's return values and the recorded order.
 */
package app.audience;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementServiceProxyTest {
    /** Records each call as "code:args"; answers codes 11 and 14. */
    public static final class ServiceBinder extends Binder {
        public final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the proxy wrote this interface token first.
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (code == 10) {
                // Code 10 carries a long and three strings, read in the order the proxy wrote
                // them.
                calls.add("10:" + data.readLong() + ":" + data.readString() + ":" + data.readString() + ":" + data.readString());
            } else if (code == 1) {
                // An int comes ahead of the event parcel, so it is read and dropped before CREATOR
                // decodes the event.
                data.readInt();
                calls.add("1:" + EventParcel.CREATOR.createFromParcel(data).name);
            } else {
                calls.add(String.valueOf(code));
            }
            // Each reply begins with the no-exception header the proxy reads before any result.
            reply.writeNoException();
            if (code == 11) {
                reply.writeString("instance-1");
            } else if (code == 14) {
                reply.writeTypedList(Collections.singletonList(new UserAttributeParcel("level", "app", 1L, 3L)));
            }
            return true;
        }
    }

    @Test
    public void callsGoOutAsBinderTransactions() throws Exception {
        ServiceBinder binder = new ServiceBinder();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(binder);
        ServiceCallback app = new ServiceCallback("com.example");
        proxy.setCurrentScreen(7L, "Home", "MainActivity", "com.example");
        proxy.putEvent(new EventParcel("purchase", new Bundle(), "app", 5L), app);
        assertEquals("instance-1", proxy.getAppInstanceId(app));
        List attributes = proxy.queryUserProperties("com.example", "", true, app);
        assertEquals("level", ((UserAttributeParcel) attributes.get(0)).name);
        // The order follows the calls: screen (10), event (1), instance id (11), user properties
        // (14).
        assertEquals(List.of("10:7:Home:MainActivity:com.example", "1:purchase", "11", "14"), binder.calls);
    }
}
