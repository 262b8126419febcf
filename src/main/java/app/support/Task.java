package app.support;

/** Zero-argument operation that returns a result. */
public interface Task {

  /**
   * Runs the operation once and returns its result, which may be any object.
   */
  Object execute();
}
