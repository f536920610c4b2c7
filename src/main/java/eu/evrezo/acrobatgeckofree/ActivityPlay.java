/*
 * Builds a full-screen RelativeLayout as its content view, copies the screen's pixel size into the
 * game-area statics of DGRenderer, then initialises the banner and Chartboost wrappers and passes
 * each lifecycle step on to them. Steps on the way in (onStart, onResume) call super first and the
 * wrappers after, while steps on the way out (onStop, onPause, onDestroy) call the wrappers first
 * and super last. Only the Chartboost wrapper gets onStart and onStop.
 */
package eu.evrezo.acrobatgeckofree;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

/**
 * The game's activity: one RelativeLayout over the whole screen that holds the banner, and the
 * two ad wrappers that the game's engine drives through their public methods.
 */
public class ActivityPlay extends Activity
{
    /**
     * Set to each new instance in onCreate, so it holds the most recently created activity.
     */
    static Context stContext;
    RelativeLayout m_Layout;
    final BannerAd m_BannerAd = new BannerAd();
    final ChartboostAd m_ChartboostAd = new ChartboostAd();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stContext = this;
        m_Layout = new RelativeLayout(this);
        setContentView(m_Layout);

        // The game area fills the screen.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        DGRenderer.m_GameResolX = 0;
        DGRenderer.m_GameResolY = 0;
        DGRenderer.m_GameResolDx = metrics.widthPixels;
        DGRenderer.m_GameResolDy = metrics.heightPixels;

        // Runs only after m_Layout is the content view and the game area is set.
        m_BannerAd.Init(this);
        m_ChartboostAd.Init(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        m_ChartboostAd.Start();
    }

    @Override
    protected void onStop()
    {
        m_ChartboostAd.Stop();
        super.onStop();
    }

    @Override
    protected void onPause()
    {
        m_BannerAd.Pause();
        m_ChartboostAd.Pause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        m_BannerAd.Resume();
        m_ChartboostAd.Resume();
    }

    @Override
    protected void onDestroy()
    {
        m_BannerAd.Destroy();
        m_ChartboostAd.Destroy();
        super.onDestroy();
    }
}
