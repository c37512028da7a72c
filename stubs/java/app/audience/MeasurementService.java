package app.audience;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/** Stand-in for the measurement service interface (GMS IMeasurementService). */
public interface MeasurementService {
    void unregisterListener(ServiceCallback callback) throws RemoteException;

    void resetData(ServiceCallback callback) throws RemoteException;

    List queryConditionalProperties(String first, String second, ServiceCallback callback) throws RemoteException;

    void sendEvent(UserAttributeParcel attribute, ServiceCallback callback) throws RemoteException;

    void sendConditionalProperty(FilterParcel filter, ServiceCallback callback) throws RemoteException;

    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;

    List queryUserProperties(String first, String second, boolean flag, ServiceCallback callback) throws RemoteException;

    List queryConditionalPropertiesForApp(String first, String second, String third) throws RemoteException;

    void beginSession(ServiceCallback callback) throws RemoteException;

    String getAppInstanceId(ServiceCallback callback) throws RemoteException;

    byte[] fetchByteArray(EventParcel event, String name) throws RemoteException;

    SessionInfo getSessionInfo(ServiceCallback callback) throws RemoteException;

    void resetSession(ServiceCallback callback) throws RemoteException;

    void putEvent(EventParcel event, ServiceCallback callback) throws RemoteException;

    List queryEventsFromBundle(Bundle bundle, ServiceCallback callback) throws RemoteException;

    List queryUserPropertiesFiltered(boolean flag, String first, String second, String third) throws RemoteException;

    void setEventParams(Bundle bundle, ServiceCallback callback) throws RemoteException;
}
