/*
 * An immutable path move to the point (x, y) with value equality. Coordinates are compared with
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. The hash is 31 times the hash of x
 * plus the hash of y.
 */
package unnamed;

public final class MoveToCommand extends PathNode
{

	public final float x;

	public final float y;

	public MoveToCommand(float x, float y)
	{
		super(3);
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof MoveToCommand))
		{
			return false;
		}
		MoveToCommand other = (MoveToCommand)obj;
		if (Float.compare(x, other.x) != 0)
		{
			return false;
		}
		return Float.compare(y, other.y) == 0;
	}

	@Override
	public final int hashCode()
	{
		return Float.hashCode(y) + (Float.hashCode(x) * 31);
	}

	@Override
	public final String toString()
	{
		return (new StringBuilder("MoveTo(x=")).append(x).append(", y=").append(y).append(')').toString();
	}
}
