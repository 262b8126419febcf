/*
 * Abstract lifecycle callback that also receives dialog cancel events; it adds no members.
 */
package app.common;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class LifecycleDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
}
