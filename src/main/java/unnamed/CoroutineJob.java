package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Extends CoroutineElement, so any job can be passed wherever an element is expected.
 */
public interface CoroutineJob extends CoroutineElement {
	boolean start();

	boolean isActive();

	CancellationException getCancellationException();

	Object join(Continuation completion);

	Releasable invokeOnCompletionHandler(CompletionListener handler);

	Releasable invokeOnCompletionWithFlags(boolean onCancelling, boolean invokeImmediately, CompletionNode handler);

	ChildLink attachChild(ChildTask child);

	void cancel(CancellationException cause);
}
