/*
 * Callback contract with one method for success and one for failure.
 */
package callback;

import app.result.BaseResult;

public interface ResultCallback {

    void onSuccess(BaseResult result);
    void onFailure(BaseResult error);
}
