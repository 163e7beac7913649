/*
 * Runnable with two jobs, chosen by the constructor used. Type 0 applies an application status
 * namespace to a CastDeviceController and may notify its listener. Type 1 passes a completed
 * Task's result to a SuccessListenerHolder. target and data hold the objects for the chosen job
 * and are cast back in run(). The constructors set only types 0 and 1, so no other branch of the
 * switch is reached.
 */
package cast.internal;

public final class ApplicationStatusTask implements Runnable {
    /**
     * Chooses the branch of run(); it decides how target and data are cast.
     */
    public final int type;
    public final Object target;
    public final Object data;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                CastDeviceController client = (CastDeviceController) this.target;
                CastNamespace castNamespace = (CastNamespace) this.data;
                boolean hasChanged = false;
                // The namespace string is compared with the controller's stored applicationStatus
                // to detect a change.
                String namespace = castNamespace.namespace;
                // onApplicationStatusChanged() fires on a namespace change or on the first application
                // status update. firstApplicationStatusUpdate is then cleared, so later identical
                // updates stay silent.
                if (!CastUtils.areEqual(namespace, client.applicationStatus)) {
                    // The new value is stored even when no listener is set, so later updates are
                    // compared against the latest namespace.
                    client.applicationStatus = namespace;
                    hasChanged = true;
                }
                CastDeviceController.LOGGER.logDebug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", hasChanged, client.firstApplicationStatusUpdate);
                cast.api.CastListener listener = client.listener;
                if (listener != null && (hasChanged || client.firstApplicationStatusUpdate)) {
                    listener.onApplicationStatusChanged();
                }
                client.firstApplicationStatusUpdate = false;
                return;
            }
            case 1: {
                // The lock keeps the null check of the listener and the call together.
                synchronized (((tasks.SuccessListenerHolder) data).lock) {
                    if (((tasks.SuccessListenerHolder) data).listener != null) {
                        ((tasks.SuccessListenerHolder) data).listener.onSuccess(((com.google.android.gms.tasks.Task<?>) target).getResult());
                    }
                    return;
                }
            }
        }
    }

    public ApplicationStatusTask(tasks.SuccessListenerHolder holder, com.google.android.gms.tasks.Task<?> task) {
        this.type = 1;
        this.data = holder;
        this.target = task;
    }

    public ApplicationStatusTask(CastDeviceController controller, CastNamespace castNamespace) {
        this.type = 0;
        this.target = controller;
        this.data = castNamespace;
    }
}
