// Stand-in for the Play-services RemoteCall: the work a task API call runs on its connected client, completing the task.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.Task;

public interface RemoteCall {
    void accept(Object client, Task task);
}
