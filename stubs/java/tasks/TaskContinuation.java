// Stand-in for Google Play services: Continuation of a Task.
package tasks;

public interface TaskContinuation {
    Object resolveTask(TaskResult task);
}
