/*
 * A snapshot-aware mutable state that keeps its values in a chain of ValueRecords starting at
 * firstRecord. Reads resolve the record visible to the current snapshot. A write happens only when
 * the policy says the new value is not equivalent, and it is made under Snapshots.lock, with the
 * write notification sent after the lock is released. Parceling writes the current value and then
 * a code for one of the three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends StateObjectImpl implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator((byte) 0);
    public final MutationPolicy policy;
    public ValueRecord firstRecord;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        ValueRecord first = new ValueRecord(value);
        // When a thread snapshot is active, a second record with snapshotId 1 is chained behind
        // the first, and both hold the same initial value.
        boolean hasThreadSnapshot = Snapshots.threadSnapshot.currentValue() != null;
        if (hasThreadSnapshot) {
            StateRecord second = new ValueRecord(value);
            second.snapshotId = 1;
            first.next = second;
        }
        this.firstRecord = first;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord applied, StateRecord current, StateRecord next) {
        // Equivalent values merge to the current record. Otherwise null is returned, meaning the
        // records cannot be merged.
        return this.policy.equivalent(((ValueRecord) current).value, ((ValueRecord) next).value) ? current : null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        // The snapshot system replaces the head of the record chain through this method.
        this.firstRecord = (ValueRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readable(this.firstRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord currentRecord = (ValueRecord) Snapshots.current(this.firstRecord);
        // Writing an equivalent value does nothing at all: no record is made writable and no
        // notification is sent.
        if (!this.policy.equivalent(currentRecord.value, value)) {
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ValueRecord writable = (ValueRecord) Snapshots.overwritableRecord(this.firstRecord, this, snapshot, currentRecord);
                writable.value = value;
            }
            // The write is reported with the snapshot captured inside the lock.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        ValueRecord currentRecord = (ValueRecord) Snapshots.current(this.firstRecord);
        return new StringBuilder().append("MutableState(value=").append(currentRecord.value).append(")@").append(hashCode()).toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeValue(getValue());
        int policyCode;
        // The policy codes are 0 for neverEqual, 1 for structuralEquality and 2 for
        // referentialEquality. Any other policy goes to Errors.illegalState, and no code is
        // written.
        if (Intrinsics.areEqual(this.policy, MutationPolicies.neverEqualPolicy)) {
            policyCode = 0;
        } else if (Intrinsics.areEqual(this.policy, MutationPolicies.structuralEqualityPolicy)) {
            policyCode = 1;
        } else if (Intrinsics.areEqual(this.policy, MutationPolicies.referentialEqualityPolicy)) {
            policyCode = 2;
        } else {
            Errors.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        out.writeInt(policyCode);
    }
}
