/*
 * Client-side binder proxy for the measurement service. Each method starts a parcel with
 * obtainAndWriteInterfaceToken, writes its arguments in a fixed order, and passes the parcel with
 * a per-method integer code to z0 or E. Methods that return nothing go through z0. Methods that
 * return data read their result from the parcel E returns and then recycle it. The argument order
 * and the codes form the wire format the remote side reads, so reordering writes or changing a
 * code breaks the call.
 */
package app.audience;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseProxy;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void unregisterListener(ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        // Code 4 carries only the callback; resetData, beginSession and resetSession use the same
        // single-callback layout with codes 20, 6 and 18.
        z0(data, 4);
    }

    @Override
    public final void resetData(ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        z0(data, 20);
    }

    @Override
    public final List queryConditionalProperties(String first, String second, ServiceCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(first);
        data.writeString(second);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        // The reply parcel replaces data, and its contents are read as a typed list through
        // FilterParcel.CREATOR.
        data = E(data, 16);
        ArrayList result = data.createTypedArrayList(FilterParcel.CREATOR);
        // Recycling comes only after the list is fully read, since the parcel must not be touched
        // once recycled.
        data.recycle();
        return result;
    }

    @Override
    public final void sendEvent(UserAttributeParcel attribute, ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, attribute);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        // The attribute is written before the callback, and the remote reader expects that order
        // under code 2.
        z0(data, 2);
    }

    @Override
    public final void sendConditionalProperty(FilterParcel filter, ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, filter);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        // The same filter-then-callback layout as sendEvent, but under code 12.
        z0(data, 12);
    }

    @Override
    public final void setCurrentScreen(long value, String first, String second, String third) {
        Parcel data = obtainAndWriteInterfaceToken();
        // A long first, then three strings, and no callback, so the proxy passes no listener with
        // code 10.
        data.writeLong(value);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        z0(data, 10);
    }

    @Override
    public final List queryUserProperties(String first, String second, boolean flag, ServiceCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.ParcelHelper.CLASS_LOADER;
        // The boolean travels as an int, 1 for true and 0 for false, after the two strings and
        // before the callback.
        data.writeInt(flag ? 1 : 0);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        data = E(data, 14);
        ArrayList result = data.createTypedArrayList(UserAttributeParcel.CREATOR);
        data.recycle();
        return result;
    }

    @Override
    public final List queryConditionalPropertiesForApp(String first, String second, String third) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // Three strings with no callback; the reply is read as FilterParcel entries like
        // queryConditionalProperties, but under code 17.
        data = E(data, 17);
        ArrayList result = data.createTypedArrayList(FilterParcel.CREATOR);
        data.recycle();
        return result;
    }

    @Override
    public final void beginSession(ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        z0(data, 6);
    }

    @Override
    public final String getAppInstanceId(ServiceCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        data = E(data, 11);
        // The reply carries a single string, and a null written by the service comes back as null.
        String result = data.readString();
        data.recycle();
        return result;
    }

    @Override
    public final byte[] fetchByteArray(EventParcel event, String name) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, event);
        data.writeString(name);
        data = E(data, 9);
        // createByteArray reads a length-prefixed array from the reply and yields null if the
        // service wrote a null array.
        byte[] bytes = data.createByteArray();
        data.recycle();
        return bytes;
    }

    @Override
    public final SessionInfo getSessionInfo(ServiceCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        data = E(data, 21);
        // SessionInfo.CREATOR rebuilds the object from the reply, and the cast relies on that
        // creator producing a SessionInfo.
        SessionInfo sessionInfo = (SessionInfo) com.google.android.gms.internal.measurement.ParcelHelper.createParcelable(data,
                SessionInfo.CREATOR);
        data.recycle();
        return sessionInfo;
    }

    @Override
    public final void resetSession(ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        z0(data, 18);
    }

    @Override
    public final void putEvent(EventParcel event, ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, event);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        z0(data, 1);
    }

    @Override
    public final List queryEventsFromBundle(Bundle bundle, ServiceCallback callback) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        // Here the callback is written before the bundle, the reverse of setEventParams, so each
        // method's order must be kept on its own.
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, bundle);
        data = E(data, 24);
        ArrayList result = data.createTypedArrayList(EventDescriptor.CREATOR);
        data.recycle();
        return result;
    }

    @Override
    public final List queryUserPropertiesFiltered(boolean flag, String first, String second, String third) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.ParcelHelper.CLASS_LOADER;
        // The flag follows all three strings here, whereas queryUserProperties writes it after two
        // strings and before a callback.
        data.writeInt(flag ? 1 : 0);
        data = E(data, 15);
        ArrayList result = data.createTypedArrayList(UserAttributeParcel.CREATOR);
        data.recycle();
        return result;
    }

    @Override
    public final void setEventParams(Bundle bundle, ServiceCallback callback) {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, bundle);
        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, callback);
        // The bundle goes first and the callback second under code 19, and nothing is read back.
        z0(data, 19);
    }
}
