/*
 * Each test starts a fresh ActivityPlay through ActivityPlayTest.Launch, which resets the BannerAd
 * and DGRenderer statics. It then drives m_BannerAd and checks the layout's single child and the
 * codes in DGRenderer.m_BackCodes. A placement that shows a banner adds -100000, and Hide adds
 * -200000. Positions and sizes are in pixels, which equal dp at density 1.
 */
package eu.evrezo.acrobatgeckofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The banner jobs, on the BannerAd that ActivityPlay holds; the game area is 320 by 470 pixels at density 1. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest
{
    private ActivityController<ActivityPlay> m_Controller;
    private ActivityPlay m_Activity;

    @Before
    public void Start()
    {
        m_Controller = ActivityPlayTest.Launch();
        m_Activity = m_Controller.get();
    }

    /** Checks that the banner is the layout's only view, shown with the given place, size and colour. */
    private AdView AssertPlaced(ActivityPlay activity, int x, int y, int dx, int dy, int background)
    {
        // Robolectric holds main-looper posts until idled, so pending work such as the banner's
        // load report runs before the layout is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.m_Layout.getChildCount());
        AdView banner = (AdView) activity.m_Layout.getChildAt(0);
        assertSame(BannerAd.m_BannerAd, banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(background, ((ColorDrawable) banner.getBackground()).getColor());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The place is read back as leftMargin and topMargin and the size as width and height, all
        // in pixels.
        assertEquals(Arrays.asList(x, y, dx, dy), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
        return banner;
    }

    @Test
    public void SetPosPlacesTheBannerAtTheTopOrBottom()
    {
        // 95/768 of 470 pixels is 58.
        m_Activity.m_BannerAd.SetPos(0, Color.RED);
        AdView banner = AssertPlaced(m_Activity, 0, 0, 320, 58, Color.RED);
        assertEquals(Arrays.asList(-100000), DGRenderer.m_BackCodes);

        // The same place again only shows it again.
        m_Activity.m_BannerAd.SetPos(0, Color.BLUE);
        // The background stays red, because repeating the current place shows the banner again
        // without restyling or replacing it.
        assertSame(banner, AssertPlaced(m_Activity, 0, 0, 320, 58, Color.RED));
        assertEquals(1, DGRenderer.m_BackCodes.size());

        m_Activity.m_BannerAd.SetPos(1, Color.BLUE);
        // Place 1 is the bottom: y is 470 - 58 = 412, with the same full width and height as the
        // top.
        AssertPlaced(m_Activity, 0, 470 - 58, 320, 58, Color.BLUE);
        assertEquals(Arrays.asList(-100000, -100000), DGRenderer.m_BackCodes);
    }

    @Test
    public void SetPosSizeReplacesTheBannerOnAnyChange()
    {
        m_Activity.m_BannerAd.SetPosSize(10, 20, 300, 50, Color.GREEN);
        AssertPlaced(m_Activity, 10, 20, 300, 50, Color.GREEN);
        // Only y changed, from 20 to 30, yet a second -100000 is posted.
        m_Activity.m_BannerAd.SetPosSize(10, 30, 300, 50, Color.GREEN);
        AssertPlaced(m_Activity, 10, 30, 300, 50, Color.GREEN);
        assertEquals(Arrays.asList(-100000, -100000), DGRenderer.m_BackCodes);
    }

    @Test
    public void BannerSizeIsAdaptiveInDpCappedAt728OrSmartForAZeroSide()
    {
        // At density 1 the 1000 pixel width is 1000 dp, so the cap of 728 applies while the height
        // of 90 is kept.
        m_Activity.m_BannerAd.SetPosSize(0, 0, 1000, 90, Color.RED);
        AdSize size = BannerAd.m_BannerAd.getAdSize();
        assertEquals(Arrays.asList(728, 90), Arrays.asList(size.getWidth(), size.getHeight()));

        // A zero side switches to SMART_BANNER, and the stored size is expected to read 500 by 90,
        // not the 0 passed in.
        m_Activity.m_BannerAd.CheckBannerSize(500, 0);
        assertSame(AdSize.SMART_BANNER, BannerAd.m_BannerAd.getAdSize());
        assertEquals(Arrays.asList(500, 90), Arrays.asList(BannerAd.m_Dx, BannerAd.m_Dy));
    }

    @Test
    public void HiddenBannerShownAgainGetsItsStoredLayoutBackOnceLoaded()
    {
        m_Activity.m_BannerAd.SetPos(0, Color.RED);
        AdView banner = AssertPlaced(m_Activity, 0, 0, 320, 58, Color.RED);
        m_Activity.m_BannerAd.Hide();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Arrays.asList(-100000, -200000), DGRenderer.m_BackCodes);

        // Scrambling the params shows that showing again restores the stored place and size rather
        // than keeping whatever the view has.
        banner.setLayoutParams(new RelativeLayout.LayoutParams(1, 1));
        m_Activity.m_BannerAd.SetPos(0, Color.RED);
        AssertPlaced(m_Activity, 0, 0, 320, 58, Color.RED);
    }

    @Test
    public void NewActivityAfterDestroyGetsANewBanner()
    {
        m_Activity.m_BannerAd.SetPos(0, Color.RED);
        AdView old = BannerAd.m_BannerAd;
        m_Controller.pause().stop().destroy();

        // Built without Launch, so the statics are not reset, yet the new activity must still
        // create its own AdView.
        ActivityPlay next = Robolectric.buildActivity(ActivityPlay.class).setup().get();
        next.m_BannerAd.SetPos(0, Color.RED);
        AdView banner = AssertPlaced(next, 0, 0, 320, 58, Color.RED);
        assertNotSame(old, banner);
        // The new banner again takes the 320 pixel game width.
        assertEquals(320, banner.getAdSize().getWidth());
    }
}
