/*
 * A single function object with six behaviours, selected by the kind byte and applied to the one
 * stored target. Kinds 0 and 3 render Compose content: a Tor status row, or the label of an
 * update-check control. Kind 1 records a browsing visit and refreshes the history list. Kind 2
 * passes a Throwable to a consumer. Kind 4 clears and detaches a job, and any other kind disposes
 * a handle. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.DisposableHandle;


public final class ComposeSideEffectTask implements TriFunction {
    /**
     * The kind decides which branch of apply runs and how target is cast, so kind and target must
     * always be set as a matching pair.
     */
    public final byte kind;
    public final Object target;

    /**
     * Fixes kind 4, so that apply clears and then detaches the given job.
     */
    public ComposeSideEffectTask(JobNode job, Cancellable cancellable) {
        this.kind = (byte) 4;
        this.target = job;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TorStatus status = (TorStatus) target;
                WeightModifiers scope = (WeightModifiers) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                scope.getClass();
                // Skipping is considered only when bit 0 of changed is clear and bit 4 is set. For
                // example, 16 & 17 = 16 allows the composer to skip, while 17 & 17 = 17 always
                // renders.
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The row is emitted as an icon, then a 4-unit-wide spacer, then the text.
                Icon.icon(Icons.publicIcon(), null, null, 0L, composer, 48, 12);
                Checks.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(Modifier.Companion, 4.0F));
                String stringRes;
                // STARTING shows the connecting text, and every other status shows the new-tab
                // label. Each branch opens its own replaceable group key, so the composer can tell
                // the two layouts apart.
                if (status == TorStatus.STARTING) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1246415028);
                    stringRes = AbstractMessageBase.stringResource(composer, StringResourceIds.tor_status_connecting);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1246300266);
                    stringRes = AbstractMessageBase.stringResource(composer, StringResourceIds.tor_new_tab);
                    composerImpl.endReplaceableGroup(false);
                }
                Text.text(stringRes, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            case 1:
                BrowserSessionModel browserSessionModel = (BrowserSessionModel) target;
                NavigationType navigationType = (NavigationType) first;
                String url = (String) second;
                String title = (String) third;
                navigationType.getClass();
                url.getClass();
                title.getClass();
                // The visit is stamped with the current wall-clock time in milliseconds. The
                // history list is replaced with a fresh copy of the store's items only when
                // recordVisit returns true.
                if (browserSessionModel.historyStore.recordVisit(navigationType, url, title, System.currentTimeMillis())) {
                    browserSessionModel.historyList.update(null, CollectionsKt.toList(browserSessionModel.historyStore.items));
                }
                return unit;
            case 2:
                ValueConsumer consumer = (ValueConsumer) target;
                consumer.accept((Throwable) first);
                return unit;
            case 3:
                MutableState checking = (MutableState) target;
                WeightModifiers updatesScope = (WeightModifiers) first;
                Composer updatesComposer = (Composer) second;
                int updatesChanged = ((Integer) third).intValue();
                updatesScope.getClass();
                if ((updatesChanged & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) updatesComposer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // A true checking state shows the in-progress text, and false shows the check
                // action.
                Text.text(AbstractMessageBase.stringResource(updatesComposer, ((Boolean) checking.getValue()).booleanValue() ? StringResourceIds.settings_updates_checking : StringResourceIds.settings_updates_check), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, updatesComposer, 0, 0, 131070);
                return unit;
            case 4:
                JobNode job = (JobNode) target;
                // Sets the field reached through JobNode.UPDATER to null before the job is
                // detached.
                JobNode.UPDATER.set(job, null);
                job.detach(null);
                return unit;
            // Any kind above 4 treats target as a DisposableHandle.
            default:
                ((DisposableHandle) target).dispose();
                return unit;
        }
    }

    /**
     * The caller must pass a target whose type matches the cast in the chosen branch, or apply
     * throws ClassCastException.
     */
    public ComposeSideEffectTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
