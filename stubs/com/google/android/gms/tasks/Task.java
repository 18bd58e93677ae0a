package com.google.android.gms.tasks;

/** Stand-in for the Play services Task under its obfuscated member names (not served here): always an already completed task. */
public class Task<T> {
    private final boolean successful;
    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    /** Adds a completion listener; the task is already complete, so it runs at once. */
    public Task<T> c(OnCompleteListener<T> listener) {
        // Runs synchronously here, while Play services posts listeners to the main thread.
        listener.onComplete(this);
        return this;
    }

    /** Whether the task succeeded. */
    public boolean q() {
        return successful;
    }

    /** The result. */
    public T m() {
        return result;
    }
}
