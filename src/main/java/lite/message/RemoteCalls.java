/*
 * Android binder interface for remote session calls: opening a session, registering a listener,
 * querying configuration, binding a service and creating a stream. Callers pass callbacks and
 * handlers either wrapped as IObjectWrapper or as callback interfaces. Every method can throw
 * RemoteException when the remote call fails.
 */
package lite.message;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

import cast.session.ConfigResult;
import cast.session.ListenerRegistration;
import cast.session.ServiceBinding;
import cast.session.SessionHandle;
import cast.session.SessionOptions;
import cast.session.SessionProxy;
import cast.session.SessionRequest;
import dynamic.IObjectWrapper;
import stream.StreamCallback;
import stream.StreamHandle;

public interface RemoteCalls extends IInterface {

  public SessionHandle openSession(
      SessionOptions extra,
      IObjectWrapper callback,
      SessionRequest dataTypeServiceRequest) throws RemoteException;

  public ListenerRegistration registerListener(
      IObjectWrapper extra,
      IObjectWrapper callback,
      IObjectWrapper callbackHandler) throws RemoteException;

  public ConfigResult queryConfig(String appId, String headerName,
      SessionProxy callback) throws RemoteException;

  /**
   * extras is a raw Map, so its key and value types are not checked at compile time.
   */
  public ServiceBinding bindService(
      IObjectWrapper extra,
      SessionOptions transport,
      ConnectionCallback connectionCallback,
      Map extras) throws RemoteException;

  public StreamHandle createStream(IObjectWrapper wrapper, StreamCallback streamCallback,
      int overrideMode, int transport) throws RemoteException;
}
