/*
 * Passes each event to every callback in the array, in array order, on the caller's thread; an
 * empty array does nothing.
 */
package unnamed;

public final class ChainedCallback
	implements lb0
{

	public final lb0 callbacks[];

	public ChainedCallback(lb0 callbacks[])
	{
		this.callbacks = callbacks;
	}

	@Override
	public final void a(mb0 event)
	{
		lb0 targets[] = callbacks;
		int j = targets.length;
		for (int i = 0; i < j; i++)
		{
			targets[i].a(event);
		}

	}
}
