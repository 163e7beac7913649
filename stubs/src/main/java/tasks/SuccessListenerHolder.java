// Stand-in for the task libraries' success listener holder (R8-renamed): the lock guards the listener.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public class SuccessListenerHolder {
    public final Object lock = new Object();
    public OnSuccessListener<Object> listener;
}
