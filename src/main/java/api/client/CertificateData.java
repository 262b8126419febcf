package api.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrap.IWrappedObject;

/** A signing certificate, possibly held by another process: its bytes (wrapped) and hash. */
public interface CertificateData extends IInterface {
    IWrappedObject asCertificateData() throws RemoteException;

    int getHashCode() throws RemoteException;
}
