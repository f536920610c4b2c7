package eu.evrezo.acrobatgeckofree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayTest
{
    /**
     * Launches ActivityPlay as Android would, from the manifest's launcher entry, with the statics
     * that an earlier test may have left set back to their start values.
     */
    static ActivityController<ActivityPlay> Launch()
    {
        // Statics carry over between tests in one run. The -1 matches neither position, so the
        // next SetPos(0) or SetPos(1) counts as a move.
        BannerAd.m_BannerAd = null;
        BannerAd.m_Layout = null;
        BannerAd.m_BannerPos = -1;
        BannerAd.m_Dx = BannerAd.m_Dy = 0;
        DGRenderer.m_BackCodes.clear();
        DGRenderer.m_Paused = false;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("eu.evrezo.acrobatgeckofree");
        // setup() runs create, start and resume, so both ad wrappers are initialised and
        // Chartboost is started before the test goes on.
        return Robolectric.buildActivity(ActivityPlay.class, intent).setup();
    }

    @Test
    public void StartsWithHiddenBannerAndStartedChartboost()
    {
        ActivityPlay activity = Launch().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.m_Layout, content.getChildAt(0));
        // The manifest's full-screen theme has no action bar over the game.
        assertNull(activity.getActionBar());
        assertNotNull(BannerAd.m_BannerAd);
        assertEquals(View.GONE, BannerAd.m_BannerAd.getVisibility());

        activity.m_ChartboostAd.RequestNewReward();
        // The Chartboost stub caches only on a connected network. Robolectric starts with one, so
        // this first reward request sends -100001.
        assertEquals(-100001, (int) DGRenderer.m_BackCodes.get(0));
    }
}
