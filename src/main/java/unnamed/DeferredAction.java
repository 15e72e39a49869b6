/*
 * Groups several deferred actions behind one DisposableHandle; kind picks the action that run
 * applies to target and argument. Kinds 0 and 1 unregister component callbacks from the
 * application context, 2 adds argument to a listener list, 3 flushes and clears a state value, and
 * 4 removes an observer. Any other kind releases one reference on a view's attach state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlinx.coroutines.DisposableHandle;

public final class DeferredAction implements DisposableHandle {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch(kind) {
            case 0: {
                ((Context)target).getApplicationContext().unregisterComponentCallbacks(((ConfigCallback)argument));
                break;
            }
            case 1: {
                ((Context)target).getApplicationContext().unregisterComponentCallbacks(((LowMemoryCallback)argument));
                break;
            }
            case 2: {
                ((Listeners)target).items.add(argument);
                break;
            }
            case 3: {
                MutableState observable = (MutableState)target;
                Snapshotted snapshotted = (Snapshotted)observable.getValue();
                // While the state holds null nothing happens. Otherwise the value is wrapped,
                // dispatched to the observer list if one was given, and the state is reset to
                // null, so a second run does nothing.
                if(snapshotted != null) {
                    DelegatingResult resultCallback = new DelegatingResult(snapshotted);
                    ObserverList observerList = (ObserverList)argument;
                    if(observerList != null) {
                        observerList.dispatch(resultCallback);
                    }

                    observable.setValue(null);
                }

                break;
            }
            case 4: {
                ObserverRegistry registry = (ObserverRegistry)target;
                Observer observer = (Observer)argument;
                registry.observers.remove(observer);
                break;
            }
            default: {
                AttachState attachState = (AttachState)target;
                View view = (View)argument;
                // Each run drops one reference, and cleanup happens only on the run that brings
                // refCount to exactly zero; from 2 that is the second run, while later runs go
                // negative and clear nothing.
                if(--attachState.refCount == 0) {
                    ViewListenerSetter.setListener(view, null);
                    ViewTagSetter.setTag(view, null);
                    view.removeOnAttachStateChangeListener(attachState.attachListener);
                }
            }
        }
    }
}
