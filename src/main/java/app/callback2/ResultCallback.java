/*
 * Single-method callback interface that hands a LoginResult to its implementer.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(LoginResult loginResult);
}
