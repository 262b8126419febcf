package app.tasks;

/** The TaskSource the cast client completes its calls with. */
public class ResultHandler extends TaskSource {
}
