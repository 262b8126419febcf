/*
 * Constructs a CastControllerStub with the IBundleCallback descriptor and holds a ResultHandler.
 * onStatusUpdated passes the received Bundle to resultHolder.setResult. Every resultType value,
 * including values outside 0 and 1, reaches that same call with the same bundle.
 */
package app.cast2;

import android.os.Bundle;

import app.tasks.ResultHandler;

/**
 * A {@link CastControllerStub} that passes each received bundle to its result handler.
 */
public final class BundleResultCallback extends CastControllerStub {
    public final int resultType;
    public final ResultHandler resultHolder;

    public BundleResultCallback(int i, ResultHandler resultHolder) {
        super("com.google.android.gms.cast.internal.IBundleCallback", 0);

        resultType = i;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStatusUpdated(Bundle bundle) {
        switch (resultType) {
            case 0:
                resultHolder.setResult(bundle);
                return;
            case 1:
                resultHolder.setResult(bundle);
                return;
            default:
                resultHolder.setResult(bundle);
        }
    }
}
