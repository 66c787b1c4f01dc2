/*
 * Keeps seven standard resolutions, from 240p to 4320p, in the order initResolutions adds them,
 * plus an active subset and a label array that parallels it. filterByHeight rebuilds the subset
 * for a given height, and ensureActiveList fills it with every entry when it is empty.
 * pickForHeight and getLabels read the subset. getInstance creates the shared instance on first
 * use.
 */
package resolution;

import java.util.LinkedList;
import java.util.List;

import app.core.Logger;

public class ResolutionManager
{
    public static ResolutionManager instance;

    /**
     * labels[i] is always the label of activeResolutions[i]; the two are rebuilt together so their
     * indexes stay aligned.
     */
    public String[] labels;

    public List resolutions = new LinkedList();
    public List activeResolutions = new LinkedList();

    public ResolutionManager()
    {
        initResolutions();
    }

    public static ResolutionManager getInstance() {
        if (instance == null) {
            instance = new ResolutionManager();
        }
        return instance;
    }

    /**
     * Heights below 144 become 1080, so a height of 0 keeps each entry whose getHeight is at most
     * 1080. If no entry qualifies, the subset and labels end up empty, and ensureActiveList later
     * refills them with every entry.
     */
    public void filterByHeight(int height) {
        Logger.debug("ResolutionManager.activateListForHeight, height: " + height);
        activeResolutions.clear();
        if (height < 144) {
            height = 1080;
        }

        for (StandardResolution resolution : (List<StandardResolution>)resolutions) {
            if (resolution.getHeight() <= height) {
                activeResolutions.add(resolution);
            }
        }
        labels = new String[activeResolutions.size()];
        for (int i = 0; i < activeResolutions.size(); i++) {
            labels[i] = ((StandardResolution)activeResolutions.get(i)).getLabel();
        }
    }

    public final void ensureActiveList() {
        // Acts only when the subset is empty, so a subset built by filterByHeight is kept as is.
        if (activeResolutions.isEmpty()) {
            activeResolutions.addAll(resolutions);
            labels = new String[activeResolutions.size()];
            for (int i = 0; i < activeResolutions.size(); i++) {
                labels[i] = ((StandardResolution)activeResolutions.get(i)).getLabel();
            }
        }
    }

    /**
     * Scans from the end toward the start and returns the last active entry whose height is
     * strictly below the given height; if none is lower, it returns the first entry. For example,
     * with active heights 240, 360 and 480 and a height of 480, it picks 360.
     */
    public StandardResolution pickForHeight(int height) {
        ensureActiveList();
        // ensureActiveList has just refilled an empty subset, so get(0) finds an element as long
        // as resolutions is not empty.
        StandardResolution resolution = (StandardResolution)activeResolutions.get(0);
        for (int i = activeResolutions.size() - 1; i >= 0; i--) {
            StandardResolution resToCheck = (StandardResolution) activeResolutions.get(i);
            if (resToCheck.getHeight() < height)
            {
                resolution = resToCheck;
                break;
            }
        }

        return resolution;
    }

    /**
     * Searches the full list, not the active subset. If labels repeat, the last match wins; null
     * is returned when nothing matches, including for a null label.
     */
    public StandardResolution findByLabel(String label) {
        StandardResolution res = null;
        for (StandardResolution resolution : (List<StandardResolution>)resolutions) {
            if (resolution.getLabel().equals(label)) {
                res = resolution;
            }
        }

        return res;
    }

    public String[] getLabels() {
        ensureActiveList();
        return labels;
    }

    /**
     * Runs from the constructor; calling it again would append all seven entries a second time.
     */
    public final void initResolutions() {
        resolutions.add(StandardResolution.RESOLUTION_240P);
        resolutions.add(StandardResolution.RESOLUTION_360P);
        resolutions.add(StandardResolution.RESOLUTION_480P);
        resolutions.add(StandardResolution.RESOLUTION_720P);
        resolutions.add(StandardResolution.RESOLUTION_1080P_FULL_HD);
        resolutions.add(StandardResolution.RESOLUTION_2160P_4KUHD);
        resolutions.add(StandardResolution.RESOLUTION_4320P_8KUHD);
    }

}
