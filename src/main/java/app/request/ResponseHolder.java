/*
 * Tagged holder whose kind decides how the untyped resCode, response and payload fields are read.
 * For KIND_APP_UPDATE, response is a PackageInfo, resCode is a minimum version code and payload is
 * the expected public key. The version and key checks read the fields that way. writeParts reads
 * response as a header map and payload as a list of ByteArray parts. toString for
 * KIND_ACCOUNT_AUTH_INFO reads response as a HashMap and payload as a String. Calling a method
 * that does not match what was stored fails with ClassCastException.
 */
package app.request;

import app.multipart.MultipartWriter;

import anet.channel.bytes.ByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.cast.CommonUtils;
import app.util.SignatureHasher;
import crash.LogContext;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

public final class ResponseHolder {

    // ----------------------------------------------------------------
    // Constants
    // ----------------------------------------------------------------

    public static final int KIND_APP_UPDATE = 1;
    public static final int KIND_ACCOUNT_AUTH_INFO = 2;

    // ----------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------

    public final int kind;

    public int resCode;

    public Serializable payload;
    public Object response;

    // ----------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------

    public ResponseHolder(int k) {
        kind = k;
    }

    /**
     * Builds an app-update holder: resCode carries the minimum version and payload carries the
     * expected key.
     */
    public ResponseHolder(int minVersion, String expectedKey, PackageInfo info) {
        kind = KIND_APP_UPDATE;
        response = info;
        resCode = minVersion;
        payload = expectedKey;
    }

    // ----------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------

    public int writeParts(MultipartWriter multipart, int partsWritten) {
        // Both casts are unchecked, and a wrong element type only fails later, when a part is
        // read.
        Map<String, String> headers = (Map<String, String>) response;
        ArrayList<ByteArray> bodyParts = (ArrayList<ByteArray>) payload;

        multipart.writeHeaders(resCode, headers);

        // Parts are numbered from 1, so list index i - 1 goes out as part i.
        int i = 1, size = bodyParts.size();

        for (; i <= size; i++) {
            multipart.writePart(i, partsWritten, bodyParts.get(i - 1));
        }

        // Returns the list size plus one: three parts give 4 and an empty list gives 1.
        return i;
    }

    public boolean isBelowMinVersion() {
        PackageInfo packageInfo = (PackageInfo) response;

        // True when the installed code is lower, e.g. versionCode 41 against minimum 42.
        return packageInfo.versionCode < resCode;
    }

    public boolean isPublicKeyMismatch(LogContext ctx) {
        PackageInfo packageInfo = (PackageInfo) response;

        // With no signatures at all, no mismatch is reported.
        if (packageInfo.signatures == null || packageInfo.signatures.length == 0) {
            return false;
        }

        for (Signature sign : packageInfo.signatures) {
            String pk = SignatureHasher.getPublicKey(ctx, sign.toByteArray());

            // Keys that come back null are skipped. The first key that differs reports one event
            // and ends the loop, so later signatures are not checked.
            if (pk != null && !TextUtils.equals(pk, (String) payload)) {
                CommonUtils.reportEvent(ctx,
                        "biz", "PublicKeyUnmatch",
                        String.format("Got %s, expected %s", pk, payload)
                );

                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        String str;
        switch (kind) {
            case KIND_ACCOUNT_AUTH_INFO:
                str = String.format(
                        "resCode = %1$d, headers = %2$s, response = %3$s",
                        resCode,
                        ((HashMap) response).toString(),
                        (String) payload);
                break;
            // Any other kind falls back to Object's default text.
            default:
                str = super.toString();
                break;
        }
        return str;
    }
}
