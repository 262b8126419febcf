/*
 * Interface for objects that expose an Activity and can start another activity for a result.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * 需要提供Activity的物件需要实现的接口
 *
 */
public interface ActivityHost {

    Activity getActivity();

    void startActivityForResult(@NonNull Intent intent, int requestCode);

}
