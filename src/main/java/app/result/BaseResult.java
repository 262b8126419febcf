package app.result;

/** An outcome handed to a callback.ResultCallback on success or failure. */
public interface BaseResult {
}
