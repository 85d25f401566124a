/*
 * Process-wide settings held in public static fields that any code may read or overwrite directly.
 * Defaults are set here: debugMode, enabledI, enabledJ, enabledM and enabledO start true, level
 * starts at 1, and the other fields start false or null.
 */
package app.settings;

public class FeatureFlags {
    public static boolean debugMode = true;
    public static String cachedName;
    public static boolean flagB;
    public static boolean flagC;
    public static String cachedTitle;
    public static String cachedSubtitle;
    public static boolean flagF;
    public static boolean flagG;
    public static boolean flagH;
    public static boolean enabledI = true;
    public static boolean enabledJ = true;
    public static boolean flagK;
    public static boolean flagL;
    public static boolean enabledM = true;
    public static boolean flagN;
    public static boolean enabledO = true;
    public static boolean flagP;
    public static boolean flagQ;
    public static boolean flagR;
    public static boolean flagS;
    public static int level = 1;
    public static boolean flagU;
    public static String nameV;
    public static String nameW;
    public static boolean flagX;
    public static boolean flagY;
    public static boolean flagZ;
    /** The agent's view of the screen is locked (AgentService). */
    public static boolean screenLocked;
    /**
     * Unlike every other field here, this is per instance, so each FeatureFlags object carries its
     * own value.
     */
    public boolean enabled;

    /**
     * Three ascending short sizes: 4, 6 and 8.
     */
    public static class SizeLimits {
        public static final short SIZE_SMALL = 0x4;
        public static final short SIZE_MEDIUM = 0x6;
        public static final short SIZE_LARGE = 0x8;
    }
}
