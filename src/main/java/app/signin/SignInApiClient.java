package app.signin;

/** The sign-in client: signIn starts signing in and reports to callbacks. */
public interface SignInApiClient {
    void signIn(Object callbacks);

    void disconnect();
}
