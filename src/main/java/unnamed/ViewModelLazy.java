package unnamed;

import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * The activity's view model of one class, looked up in the store on first use; when the store has
 * none, the factory makes it (given the class and the extras) and it is put there. The result is
 * kept, so one activity instance always sees the same model.
 */
public final class ViewModelLazy implements ViewModelDelegate {
    public final KClass viewModelClass;
    public final ValueSupplier storeProducer;
    public final ValueSupplier factoryProducer;
    public final ValueSupplier extrasProducer;
    private Object cached;

    public ViewModelLazy(KClass viewModelClass, ValueSupplier storeProducer, ValueSupplier factoryProducer, ValueSupplier extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        Object model = cached;
        if (model != null) {
            return model;
        }
        Class type = JvmClassMappingKt.getJavaClass(viewModelClass);
        Map store = (Map) storeProducer.getValue();
        String key = "DefaultKey:" + type.getName();
        model = store.get(key);
        if (!type.isInstance(model)) {
            model = ((Function2) factoryProducer.getValue()).invoke(viewModelClass, extrasProducer.getValue());
            store.put(key, model);
        }
        cached = model;
        return model;
    }
}
