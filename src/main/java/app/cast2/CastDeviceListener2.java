/*
 * Declares the callbacks a binder peer invokes, grouped by what they carry: int status or error
 * codes, text or binary messages for a namespace string, a playback position, a connection result
 * with ApplicationMetadata, zza and zzab status objects, and a completed request's status code
 * with its id. Because it extends IInterface, an implementation must also supply asBinder.
 */
package app.cast2;

import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

/**
 * The callback methods used to inform the client application of the state of various operations.
 */
public interface CastDeviceListener2 extends IInterface {

    void onApplicationDisconnected(int i);

    void onApplicationStopFailed(int i);

    void onRequestError(int i);

    void onCastSessionError(int i);

    void onStatusCodeError(int statusCode);

    void onDisconnectCode(int status);

    void onNamespaceMessage(String str, String str2);

    void onPlaybackPositionChanged(long j);

    void onApplicationMetadataReset();

    void onVolumeSetFailed(int statusCode);

    void onStatusUpdated(zza deviceStatus);

    void onApplicationConnected(ApplicationMetadata applicationMetadata, String str, String str2, boolean z);

    void onApplicationStatusChanged(zzab applicationStatus);

    void onRequestCompleted(int statusCode, long requestId);

    void onBinaryMessage(String str, byte[] bArr);
}
