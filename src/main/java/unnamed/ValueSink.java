/*
 * A ViewHost that also accepts yd1 values through its single accept method.
 */
package unnamed;

public interface ValueSink extends ViewHost
{

	public abstract void accept(yd1 value);
}
