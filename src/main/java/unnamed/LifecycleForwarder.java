/*
 * Registers itself with its owner's registry on start and unregisters on stop, so it observes only
 * between onStart and onStop; owner must be set before onStart.
 */
package unnamed;

public final class LifecycleForwarder extends BaseActivity implements LifecycleObserver {
    public ActivityHolder owner;

    @Override
    public final void onStart() {
        owner.registry.register(this);
    }

    @Override
    public final void onStop() {
        owner.registry.unregister(this);
    }
}
