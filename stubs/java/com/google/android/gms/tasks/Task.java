// Stand-in for the Play-services Task: the result of an API call, pending until set.
package com.google.android.gms.tasks;

public class Task {
    public boolean complete;
    public Object result;

    public boolean isComplete() {
        return complete;
    }

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
