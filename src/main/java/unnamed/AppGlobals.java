package unnamed;

/**
 * Values shared between screens: the language chosen in LaguageAcivity, and the name and path of
 * the ringtone that SavePlayActivity plays.
 */
public class AppGlobals {
    /** 1 to 8 in the language screen's row order; 0 keeps the speech engine's default. */
    public static int languageId;
    public static String audioName;
    public static String audioPath;
}
