// Stand-in for Google Play services: Task (a completed result or an error).
package tasks;

public final class TaskResult {
    public boolean canceled;
    private Exception error;

    public boolean isSuccessful() {
        return !canceled && error == null;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
