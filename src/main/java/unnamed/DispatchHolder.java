/*
 * One holder carries a value and a type byte, and each method casts value to the shape it needs.
 * The constructor used therefore decides which methods work. A type-0 holder holds a
 * BasicFloatSpec and a type-1 holder a FloatVectorSpec, used by the animation methods. Type 5
 * holds a CodedOutput for nested writes, and the byte constructor holds a map used as a per-key
 * cache. produce branches on type 9 versus any other type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchHolder implements VectorAnimation, ClientCall, SpecSource, Producer {
    public final Object value;
    public final byte type;

    public DispatchHolder(byte type) {
        this.type = type;

        // Type 11 gets a ConcurrentHashMap. Every other byte gets the SparseIntArray that
        // getCachedValue casts to.
        this.value = switch (type) {
            case 11 -> new ConcurrentHashMap<>();

            default -> new SparseIntArray();
        };
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, whatever value holds.
        return false;
    }

    @Override
    public void accept(Object client, Object completion) {
        // Serializes the held request into an array sized by serializedSize. It then writes the
        // callback binder and then the bytes into a parcel sent one-way with code 31.
        CompletionSource source = (CompletionSource) completion;
        com.google.android.gms.common.internal.a serviceClient = (ServiceClient) client;
        CallbackBinder callback = new CallbackBinder(source);
        ServiceProxy service = (RemoteService) serviceClient.h();
        ProtoMessage request = (RequestMessage) this.value;
        byte[] payload;
        try {
            int size = request.serializedSize(null);
            payload = new byte[size];
            CodedOutput output = new ArrayCodedOutput(payload, size);
            request.writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            String name = request.getClass().getName();
            int length = name.length();
            // The 72 extra characters leave room for the fixed text around the class name.
            StringBuilder builder = new StringBuilder(length + 72);
            StringHelper.appendAll(builder, "Serializing ", name, " to a ", "byte array");
            Failures.failWith(builder.append(" threw an IOException (should never happen).").toString(), e);
            // After a serialization failure nothing is sent to the service.
            return;
        }
        Parcel parcel = service.obtainParcel();
        parcel.writeStrongBinder(callback);
        parcel.writeByteArray(payload);
        service.transactOneWay(parcel, 31);
    }

    public int getCachedValue(Context context, com.google.android.gms.common.internal.a apiAvailabilityCacheClient) {
        p41.k(context);
        p41.k(apiAvailabilityCacheClient);

        int clientKey = apiAvailabilityCacheClient.f();

        SparseIntArray cachedValues = (SparseIntArray) this.value;

        synchronized (cachedValues) {
            // -1 marks a key with no cached result.
            int cachedClientValue = cachedValues.get(clientKey, -1);

            if (cachedClientValue != -1) {
                return cachedClientValue;
            }
        }

        SparseIntArray cachedValues2 = (SparseIntArray) this.value;

        synchronized (cachedValues2) {
            int nextClientValue = -1;

            // If any larger key is already cached as 0, this key also takes 0 without an
            // availability check. Example: with {20 to 0} cached, key 15 gets 0.
            for (int i = 0; i < cachedValues2.size(); i++) {
                int key = cachedValues2.keyAt(i);
                if (key > clientKey && cachedValues2.get(key) == 0) {
                    nextClientValue = 0;
                    break;
                }
            }

            if (nextClientValue == -1) {
                ServicesAvailability availability = ServicesAvailability.INSTANCE;
                nextClientValue = availability.checkAvailability(context, clientKey);
            }

            // Whatever was chosen is cached, so later calls for the same key return at the first
            // lookup.
            cachedValues2.put(clientKey, nextClientValue);
            return nextClientValue;
        }
    }

    public void writeNestedField(int fieldNumber, Object message, Schema schema) throws IOException {
        // Writes a length-delimited field: a tag with wire type 2, the message size as a varint,
        // then the body. The schema writes the body back through this holder.
        CodedOutput codedOutputStream = (CodedOutput) this.value;

        SchemaMessage nested = (SchemaMessage) message;

        codedOutputStream.writeTag(fieldNumber, 2);
        codedOutputStream.writeVarint(nested.serializedSize(schema));

        schema.writeTo(nested, this);
    }

    @Override
    public long distance(ValueVector start, ValueVector end, ValueVector velocity) {
        // The animation methods all need the FloatVectorSpec set by the three-argument float
        // constructor.
        return ((FloatVectorSpec) this.value).distance(start, end, velocity);
    }

    @Override
    public ValueVector interpolate(long time, ValueVector start, ValueVector end, ValueVector velocity) {
        return ((FloatVectorSpec) this.value).interpolate(time, start, end, velocity);
    }

    @Override
    public FloatSpec get(int index) {
        // The index is ignored, and every call returns the one BasicFloatSpec from the two-float
        // constructor.
        return (BasicFloatSpec) this.value;
    }

    @Override
    public ValueVector interpolateAt(long time, ValueVector start, ValueVector end, ValueVector velocity) {
        return ((FloatVectorSpec) this.value).interpolateAt(time, start, end, velocity);
    }

    @Override
    public ValueVector combine(ValueVector start, ValueVector end, ValueVector velocity) {
        return ((FloatVectorSpec) this.value).combine(start, end, velocity);
    }

    @Override
    public Object produce() {
        byte type = this.type;
        Object value = this.value;
        switch (type) {
            case 9: {
                // The package lookup yields PresentValue with its ApplicationInfo, or AbsentValue
                // if that package is not installed.
                Context context = (Context) ((ContextHolder) value).context;
                OptionalValue result;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo("com.google.android.gms", 0);
                    result = new PresentValue(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException e) {
                    result = AbsentValue.INSTANCE;
                }
                return result;
            }
            default: {
                TaskFactory factory = (TaskFactory) value;
                // Chains tasks: the API call, then a catch of ApiFailure that yields the fallback,
                // then a result mapper. A DispatchRunnable listens on the last task. Each stage
                // listens on the one before and runs on the executor.
                TaskExecutor executor = (TaskExecutor) factory.executorProvider.produce();
                FlagClient flagClient = (FlagClient) factory.clientProvider.produce();
                ApiClient apiClient = flagClient.api;
                TaskApiCallBuilder builder = TaskApiCallBuilder.builder();
                builder.call = new DispatchCall(apiClient, (byte) 9);
                builder.features = new Feature[]{Features.PRIMARY};
                builder.autoResolve = false;
                PendingTask pending = FlagClient.wrapTask(apiClient.execute(0, builder.build()));
                Fallback fallback = Fallback.INSTANCE;
                CatchingTask catching = new CatchingTask(pending, ApiFailure.class, fallback);
                pending.addListener(catching, ExecutorUtil.rejectionPropagating(executor, catching));
                ResultMapper mapper = new ResultMapper(factory, (byte) 1);
                TransformTask transform = new TransformTask(catching, mapper);
                catching.addListener(transform, ExecutorUtil.rejectionPropagating(executor, transform));
                transform.addListener(new DispatchRunnable(transform, (byte) 14), executor);
                return transform;
            }
        }
    }


    public DispatchHolder(CallbackBinder callback, byte[] payload) {
        // The callback is not stored; only the payload is kept.
        this.type = 6;
        this.value = payload;
    }

    public DispatchHolder(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    public DispatchHolder(CodedOutput output) {
        this.type = 5;
        this.value = output;
        // Linking the output back to this holder gives writers that reach the output a route to
        // writeNestedField.
        output.wrapper = this;
    }

    public DispatchHolder(float first, float second, ValueVector threshold) {
        this.type = 1;
        // With no threshold, a nested two-float holder of type 0 is used.
        this.value = new FloatVectorSpec(threshold != null ? new ThresholdAnimations(first, second, threshold) : new DispatchHolder(first, second));
    }

    public DispatchHolder(float first, float second) {
        this.type = 0;

        this.value = new BasicFloatSpec(first, second, 0.01f);
    }
}
