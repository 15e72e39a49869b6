/*
 * Declares a job that can sit in a coroutine context: start it, test whether it is active, cancel
 * it with a cause, suspend in join until it ends, register completion handlers that return a
 * Releasable, and attach child tasks.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Extends CoroutineContext.Element, so any job can be passed wherever an element is expected.
 */
public interface CoroutineJob extends CoroutineContext.Element {
	boolean start();

	boolean isActive();

	CancellationException getCancellationException();

	Object join(Continuation completion);

	Releasable invokeOnCompletionHandler(CompletionListener handler);

	Releasable invokeOnCompletionWithFlags(boolean onCancelling, boolean invokeImmediately, CompletionNode handler);

	ChildLink attachChild(ChildTask child);

	void cancel(CancellationException cause);
}
