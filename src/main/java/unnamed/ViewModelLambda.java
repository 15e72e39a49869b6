package unnamed;

/**
 * The producers ViewModelLazy asks its activity for: kind 0 the view model factory, 1 the view
 * model store, 2 the creation extras.
 */
public final class ViewModelLambda implements ValueSupplier {
    public final BaseActivity activity;
    public final byte kind;

    public ViewModelLambda(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
