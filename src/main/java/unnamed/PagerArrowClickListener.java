/*
 * Click handler for a pager tab strip's arrows that moves the strip's ViewPager one page back or
 * forward, depending on the direction byte given at construction.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerArrowClickListener implements View.OnClickListener {
    public final byte direction;
    public final PagerTabStrip tabStrip;

    public PagerArrowClickListener(PagerTabStrip tabStrip, byte type) {
        this.direction = type;
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onClick(View view) {
        byte direction = this.direction;
        // mPager is a field of PagerTitleStrip, which PagerTabStrip extends.
        PagerTitleStrip source = this.tabStrip;
        // 0 moves to the previous page, any other value to the next one
        switch (direction) {
            case 0:
                ViewPager mPager = source.mPager;
                // On the first page this asks for index -1; ViewPager clamps the index into the
                // valid range, so no page change happens.
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager mPager2 = source.mPager;
                mPager2.setCurrentItem(mPager2.getCurrentItem() + 1);
                return;
        }
    }
}
