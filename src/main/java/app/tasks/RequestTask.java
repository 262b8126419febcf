package app.tasks;

/** The result of an asynchronous API call, available once complete. */
public abstract class RequestTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract RequestTask addOnCompleteListener(CompletionListener listener);
}
