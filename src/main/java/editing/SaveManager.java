package editing;

/**
 * What the video editor holds for saving its project (navdrawer.ComponentModule); callers use no
 * members of it.
 */
public interface SaveManager {
}
