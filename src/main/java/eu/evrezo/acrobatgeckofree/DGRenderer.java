package eu.evrezo.acrobatgeckofree;

import java.util.ArrayList;

/**
 * The Java side of the game's renderer. The native engine that draws the game and takes the codes
 * sent back from Java is not part of this project; this class only keeps what the two sides share.
 */
public class DGRenderer
{
    /** The game area on the screen, in pixels: its offset and its size. */
    static int m_GameResolX, m_GameResolY, m_GameResolDx, m_GameResolDy;

    /** Codes sent back from Java, in arrival order, for the engine to take. */
    static final ArrayList<Integer> m_BackCodes = new ArrayList<>();
    /**
     * The tests see it set while an ad is showing, and cleared when the ad closes or fails to
     * show.
     */
    static boolean m_Paused = false;

    public static void BackFromJava(int code)
    {
        // Anyone taking codes must lock this same list, because ArrayList does no locking of its
        // own.
        synchronized (m_BackCodes) {
            m_BackCodes.add(code);
        }
    }

    public static void PauseRender()
    {
        m_Paused = true;
    }

    public static void ResumeRender()
    {
        m_Paused = false;
    }
}
