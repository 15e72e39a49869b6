/*
 * A coroutine body that, once started in a CoroutineScope, launches two child tasks in that scope.
 * invoke builds a fresh instance through create, which stores the scope, and runs invokeSuspend on
 * it with Unit. The first task receives the repository, the dispatch action and the flow; the
 * second receives the repository and the action. Both are launched with a null context and the
 * same flag value, and neither is awaited. The result of launching the second task is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitializeSessionAction extends BaseContinuation implements Function2<Object, Object, Object> {
    public final /* synthetic */ ActionSource $action;
    public final /* synthetic */ CustomContentExtraction $dispatchAction;
    public final /* synthetic */ FlowSource $flow;
    public final /* synthetic */ Repository $repository;
    public /* synthetic */ Object scope;

    public InitializeSessionAction(Repository repository, CustomContentExtraction customContentExtraction, FlowSource flow, ActionSource action, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$dispatchAction = customContentExtraction;
        this.$flow = flow;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((InitializeSessionAction) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        FlowSource flow = this.$flow;
        ActionSource action = this.$action;
        InitializeSessionAction initializeSessionAction = new InitializeSessionAction(this.$repository, this.$dispatchAction, flow, action, continuation2);
        // The scope lives only on the new instance; invokeSuspend reads it back, so invoking this
        // instance directly would find it unset.
        initializeSessionAction.scope = obj;
        return initializeSessionAction;
    }

	@Override
	public final Object invokeSuspend(Object obj) {
		// The resume value is checked before either launch starts.
		Checks.throwOnFailure(obj);
		CoroutineScope scope = (CoroutineScope) this.scope;
		FlowSource flow = this.$flow;
		Repository repository = this.$repository;
		CustomContentExtraction customContentExtraction = this.$dispatchAction;
		Strings.launch(scope, null, new ScopedTask(repository, customContentExtraction, flow, null, (byte) 4), 3);
		ActionSource action = this.$action;
		return Strings.launch(scope, null, new CoroutineTask(repository, action, null, (byte) 6), 3);
	}
}
