/*
 * Walks a persistent hash set and supports removal that keeps the walk going. The iterator checks
 * the owner's modification count against its own copy before each step. After a remove it rebuilds
 * its path from the root to the element the cursor was on, so iteration resumes there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class PersistentSetIterator extends cl1
{

	public boolean canRemove;

	public int expectedModCount;

	public Object lastReturned;

	public final zk1 owner;

	public PersistentSetIterator(zk1 set, kl2 path[])
	{
		super(set.i, path);
		owner = set;
		expectedModCount = set.k;
	}

	/**
	 * Descends five hash bits per level, storing the cursor position at each level of path.
	 */
	public final void resetPath(int hash, jl2 node, Object element, int level)
	{
		int shift = level * 5;
		kl2 path[] = h;
		// Past a shift of 30 the hash bits are used up, so this node is searched linearly, in
		// steps of 2, until the element is found.
		if (shift > 30)
		{
			kl2 entry = path[level];
			Object keys[] = node.d;
			entry.a(keys, keys.length, 0);
			do
			{
				kl2 current = path[level];
				if (Intrinsics.areEqual(current.h[current.j], element))
				{
					break;
				}
				path[level].j += 2;
			} while (true);
			i = level;
			return;
		}
		int bit = 1 << zu0.F(hash, shift);
		if (node.h(bit))
		{
			int index = node.f(bit);
			// The length given is twice the bit count of node.a, so each slot covers two array
			// cells.
			path[level].a(node.d, Integer.bitCount(node.a) << 1, index);
			i = level;
			return;
		}
		int nodeIndex = node.t(bit);
		jl2 child = node.s(nodeIndex);
		path[level].a(node.d, Integer.bitCount(node.a) << 1, nodeIndex);
		resetPath(hash, child, element, level + 1);
	}

	@Override
	public final Object next()
	{
		// A count that differs from the owner's means the set changed outside this iterator; the
		// element is not returned.
		if (owner.k != expectedModCount)
		{
			BundleMapper.c();
			return null;
		}
		if (j)
		{
			kl2 entry = h[i];
			lastReturned = entry.h[entry.j];
			canRemove = true;
			return super.next();
		} else
		{
			ErrorReporter.c();
			return null;
		}
	}

	@Override
	public final void remove()
	{
		if (canRemove)
		{
			zk1 set = owner;
			if (j)
			{
				if (j)
				{
					kl2 entry = h[i];
					Object obj = entry.h[entry.j];
					dm2.h(set).remove(lastReturned);
					int hash;
					if (obj == null)
					{
						hash = 0;
					} else
					{
						hash = obj.hashCode();
					}
					// The path is rebuilt from the root for the element the cursor stood on,
					// because removal can change the tree.
					resetPath(hash, set.i, obj, 0);
				} else
				{
					ErrorReporter.c();
					return;
				}
			} else
			{
				dm2.h(set).remove(lastReturned);
			}
			lastReturned = null;
			canRemove = false;
			// Taking the owner's new count keeps this iterator's own removal from tripping the
			// check in next.
			expectedModCount = set.k;
			return;
		} else
		{
			FailureLog.a();
			return;
		}
	}
}
