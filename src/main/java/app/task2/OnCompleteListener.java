/*
 * Callback contract that receives a TaskResult through onComplete.
 */
package app.task2;

public interface OnCompleteListener {
    void onComplete(TaskResult taskResult);
}
