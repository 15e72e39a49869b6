package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Base of the app's activities, in the manner of ComponentActivity: it keeps the activity's view
 * models in a store that outlives recreation for a configuration change, and clears them when the
 * activity is destroyed for good.
 */
public class BaseActivity extends Activity {
    private LinkedHashMap viewModelStore;
    /** What waits for an activity result, by request code (the activity result registry). */
    private final LinkedHashMap<Integer, Function1> resultCallbacks = new LinkedHashMap<>();

    /** View models by key; a recreated activity gets the map its predecessor retained. */
    public final LinkedHashMap getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof LinkedHashMap ? (LinkedHashMap) retained : new LinkedHashMap();
        }
        return viewModelStore;
    }

    /** Makes a view model of the given class through its (Application) constructor. */
    public Function2 getDefaultViewModelProviderFactory() {
        return (modelClass, application) -> newViewModel((KClass) modelClass, (Application) application);
    }

    /** What the factory is given besides the class: the application. */
    public Object getDefaultViewModelCreationExtras() {
        return getApplication();
    }

    private static Object newViewModel(KClass modelClass, Application application) {
        Class type = JvmClassMappingKt.getJavaClass(modelClass);
        try {
            return type.getConstructor(Application.class).newInstance(application);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }

    /** Starts intent for a result; onResult gets the returned data's Uri, or null when cancelled. */
    public final void launchForResult(Intent intent, Function1 onResult) {
        int requestCode = resultCallbacks.size() + 1;
        while (resultCallbacks.containsKey(requestCode)) {
            requestCode++;
        }
        resultCallbacks.put(requestCode, onResult);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Function1 onResult = resultCallbacks.remove(requestCode);
        if (onResult != null) {
            onResult.invoke(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreation hands the store on; otherwise every view model is cleared once.
        if (!isChangingConfigurations() && viewModelStore != null) {
            ArrayList models = new ArrayList(viewModelStore.values());
            viewModelStore.clear();
            for (Object model : models) {
                ((BaseViewModel) model).clear();
            }
        }
    }
}
