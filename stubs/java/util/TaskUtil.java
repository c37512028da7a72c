package util;

import tasks.Task;

/** Stand-in for GMS Tasks.forResult and Preconditions.checkNotNull. */
public final class TaskUtil {
    private TaskUtil() {}

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
