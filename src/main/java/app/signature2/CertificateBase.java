/*
 * Base for certificate values that compare by content: a subclass supplies the bytes through
 * getBytes. The constructor stores Arrays.hashCode of a 25-byte array, and hashCode, getHashCode
 * and the transaction-2 reply all return that value. equals checks this hash before fetching and
 * comparing the other side's bytes, so certificates meant to be equal must pass arrays that hash
 * alike.
 */
package app.signature2;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import api.client.CertificateData;

import parcel.ParcelUtils;

import app.wrap.IWrappedObject;
import app.wrap.WrappedObject;

public abstract class CertificateBase extends com.google.android.gms.internal.cast.Oooo0 implements CertificateData {
    public static final int defaultHash = 0;
    public final int hash;

    public CertificateBase(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Any array not exactly 25 bytes long is rejected, so every subclass must hand up a
        // 25-byte array.
        if (bArr.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(bArr);
    }

    public abstract byte[] getBytes();

    @Override
    public final IWrappedObject asCertificateData() {
        byte[] bytes = getBytes();
        return new WrappedObject(bytes);
    }

    @Override
    public final int getHashCode() {
        return this.hash;
    }

    // Transaction 1 returns the wrapped certificate bytes, transaction 2 their hash.
    @Override
    public final boolean OooOoO0(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                // Any code other than 1 or 2 returns false without writing a reply.
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
        IWrappedObject asCertificateData = asCertificateData();
        parcel2.writeNoException();
        ParcelUtils.writeStrongInterface(parcel2, asCertificateData);
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        IWrappedObject asCertificateData;
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                CertificateData certificateData = (CertificateData) obj;
                // A hash mismatch or a null wrapped value ends the check before any byte array is
                // unwrapped and compared.
                if (certificateData.getHashCode() != this.hash || (asCertificateData = certificateData.asCertificateData()) == null) {
                    return false;
                }
                return Arrays.equals(getBytes(), (byte[]) WrappedObject.unwrap(asCertificateData));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public static byte[] toIsoBytes(String str) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte and every Java platform must support
            // it, so this catch is not expected to run.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
