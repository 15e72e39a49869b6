package unnamed;

import android.app.Application;

/**
 * A view model bound to the application (AndroidViewModel-like). It lives in its activity's view
 * model store; onCleared runs once when that store is cleared for good.
 */
public class BaseViewModel {
    public final Application context;

    public BaseViewModel(Application application) {
        this.context = application;
    }

    /** Releases what the view model holds; called once, from clear. */
    protected void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
