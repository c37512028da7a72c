// Stand-in for the Play-services RemoteCall: the work a task API call runs on its connected client, completing the task.
package y0;

import p1.Task;

public interface RemoteCall {
    void accept(Object client, Task task);
}
