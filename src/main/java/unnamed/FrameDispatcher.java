/*
 * Gathers frame callbacks from suspended coroutines and runs them together when a frame arrives.
 * intercept suspends the caller and queues its callback under the lock. When that callback is the
 * first one pending, it asks the scheduler for a frame. runFrame then swaps the pending list out,
 * runs each callback with the frame time, and resumes each waiter with the result or an
 * ErrorResult. A scheduler failure is stored, so every later request fails at once.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameDispatcher
	implements y91
{

	public final e scheduler;

	public final Object lock = new Object();

	public ArrayList pending;

	public ArrayList queued;

	public Throwable failure;

	public final xd pendingFlag;

	public FrameDispatcher(e scheduler)
	{
		this.scheduler = scheduler;
		pending = new ArrayList();
		queued = new ArrayList();
		pendingFlag = new xd(0);
	}

	public final void runFrame(long l)
	{
		synchronized (lock)
		{
			// Swapping the two lists leaves pending as the empty list that was cleared last frame,
			// so new requests start a fresh batch.
			ArrayList swapped = pending;
			pending = queued;
			queued = swapped;
			pendingFlag.set(0);
			int size = swapped.size();
			for (int i = 0; i < size; i++)
			{
				cl awaiter = (cl) swapped.get(i);
				Waiter waiter = awaiter.b;
				Object result;
				try
				{
					result = awaiter.a.a(l);
				}
				catch (Throwable throwable)
				{
					// A throwing callback fails only its own waiter; the rest of the batch still
					// runs.
					result = new ErrorResult(throwable);
				}
				waiter.f(result);
			}
			swapped.clear();
		}
	}

	@Override
	public final Object intercept(Function1 onFrame, Continuation continuation)
	{
		Waiter waiter = new Waiter(1, a13.v(continuation));
		waiter.t();
		cl awaiter = new cl(waiter, onFrame);
		Object lock = this.lock;
		done:
		{
			boolean empty;
			synchronized (lock)
			{
				Throwable failure = this.failure;
				if (failure != null)
				{
					waiter.f(new ErrorResult(failure));
					// Once a failure is stored, no request is queued and the caller is resumed
					// with that error straight away.
					break done;
				}
				empty = pending.isEmpty();
				pending.add(awaiter);
				if (empty)
				{
					pendingFlag.set(1);
				}
			}
			waiter.v(new f7(this, awaiter, (byte)12));
			// Only the request that moved pending from empty to non-empty triggers the scheduler,
			// so a batch gets one request.
			if (empty)
			{
				e scheduler = this.scheduler;
				try
				{
					scheduler.b();
				}
				catch (Throwable throwable)
				{
					synchronized (this.lock)
					{
						// Only the first scheduler failure is recorded; it fails every request
						// still pending.
						if (this.failure == null)
						{
							this.failure = throwable;
							ArrayList awaiters = pending;
							int size = awaiters.size();
							for (int i = 0; i < size; i++)
							{
								((cl)awaiters.get(i)).b.f(new ErrorResult(throwable));
							}
							pending.clear();
							pendingFlag.set(0);
						}
					}
				}
			}
		}
		return waiter.s();
	}

	@Override
	public final Object j(Object initial, Function2 operation)
	{
		return operation.invoke(initial, this);
	}

	@Override
	public final CoroutineContext l(CoroutineContext context)
	{
		return qt0.P(this, context);
	}

	@Override
	public final CoroutineContext.Element o(a10 key)
	{
		return qt0.s(this, key);
	}

	@Override
	public final CoroutineContext v(a10 key)
	{
		return qt0.H(this, key);
	}
}
