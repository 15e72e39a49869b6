/*
 * Reports whether ripples are enabled and creates a ripple for a given view.
 */
package unnamed;

import android.view.View;

public interface RippleFactory
{

	boolean isEnabled();

	cm1 createRipple(View view, boolean flag, long l, float f, float f1, boolean flag1, o60 o60, float f2);
}
