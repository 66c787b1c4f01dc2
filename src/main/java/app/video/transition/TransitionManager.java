/*
 * Chooses which texture pair and transform a renderer draws at each playback time for a chain of
 * linked videos and the transitions between them. setVideoSource creates one texture slot per
 * source, setTexture fills a slot by the source's index, and setTransitionItems supplies the
 * transitions. Each of these recomputes the state, which turns READY only when every slot holds a
 * texture, and then builds a sorted, clipped segment list. updateTransition finds the segment
 * containing the time and, on a change, binds its textures and may set a transform. setVideoSource
 * has to come first, because setTexture writes into the slots it creates.
 */
package app.video.transition;

import com.core.gpu.ITransitionItem;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import app.core.Logger;
import app.gl.ExternalTexture;

import java.util.ArrayList;
import java.util.List;

public class TransitionManager {
    private static final String TAG = "TextureTransitionManage";

    /**
     * Null until setVideoSource; while null the state stays IDLE and isReady is false.
     */
    private ILinkedVideoSource videoSource;
    private int state = STATE_IDLE;

    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;

    /**
     * buildSegments reads slot i as the texture of the i-th source, while setTexture writes at the
     * source's getIndex, so the two are expected to match.
     */
    private final TextureList textureList = new TextureList();
    private List<ITransitionItem> transitionItems = new ArrayList<>();
    /**
     * Placeholder for a transition side whose source is absent or out of range; a transition with
     * both sides on it is dropped.
     */
    private final ExternalTexture defaultTexture = new ExternalTexture();
    private TransitionRenderer renderer = null;

    private final List<TransitionSegment> transitionSegments = new ArrayList<>();
    /**
     * Compared by reference; buildSegments makes new segment objects, so after any rebuild the
     * next updateTransition binds again even at the same time.
     */
    private TransitionSegment currentSegment = null;

    /**
     * Eight tiny scale and offset variants, picked by segment position modulo the list size.
     */
    private final List<TransformParams> transforms = new ArrayList<>();
    private final TransformParams identityTransform = new TransformParams(1f, 1f, 0f, 0f);

    public TransitionManager() {
        // For example, segment 10 in the sorted list uses entry 2, since 10 % 8 is 2.
        transforms.add(new TransformParams(1.0001f, 1.0001f, -0.0001f, 0f)); // 0
        transforms.add(new TransformParams(1.0001f, 1.0001f, 0.0001f, 0f));  // 1
        transforms.add(new TransformParams(1.0001f, 1.0001f, 0f, -0.0001f)); // 2
        transforms.add(new TransformParams(1.0001f, 1.0001f, 0f, 0.0001f));  // 3
        transforms.add(new TransformParams(1.0001f, 1.0001f, -0.0001f, -0.0001f)); // 4
        transforms.add(new TransformParams(1.0001f, 1.0001f, 0.0001f, 0.0001f));   // 5
        transforms.add(new TransformParams(1.0001f, 1.0001f, -0.0001f, 0.0001f));  // 6
        transforms.add(new TransformParams(1.0001f, 1.0001f, 0.0001f, -0.0001f));  // 7
    }

    private static class TextureList {
        private final List<ExternalTexture> textures = new ArrayList<>();

        void clear() {
            synchronized (this) {
                this.textures.clear();
            }
        }

        ExternalTexture getTexture(final int index) {
            return this.textures.get(index);
        }

        /**
         * Counts only non-null slots: 3 sources with 2 textures set give 2, which keeps the state
         * IDLE.
         */
        int countAssigned() {
            synchronized (this) {
                int count = 0;
                for (int i = 0; i < this.textures.size(); i++) {
                    if (this.textures.get(i) != null) {
                        count++;
                    }
                }
                return count;
            }
        }

        /**
         * Rebuilds the slot list with one null per source, so textures set earlier are discarded.
         */
        void resize(final ILinkedVideoSource videoSource) {
            synchronized (this) {
                this.textures.clear();
                for (int i = 0; i < videoSource.size(); i++) {
                    this.textures.add(null);
                }
            }
        }

        void setTextureAt(final int index, final ExternalTexture texture) {
            synchronized (this) {
                this.textures.set(index, texture);
            }
        }
    }

    public void setTexture(final IVideoSource source,
                           final ExternalTexture texture) {
        synchronized (this) {
            this.textureList.setTextureAt(source.getIndex(), texture);
            updateState();
        }
    }

    public boolean isReady() {
        synchronized (this) {
            if (this.videoSource == null) {
                return false;
            }

            logMapping();

            // Compares counts directly instead of reading state, and logs the source-to-texture
            // mapping on each call.
            return this.videoSource.size() == this.textureList.countAssigned();
        }
    }

    /**
     * Rebuilds segments every time it reaches READY, including when only the transition items
     * change.
     */
    private void updateState() {
        if (this.videoSource == null) {
            Logger.logWarn(TAG, "calculateState: videoSource == null" + " state " + "STATE_IDLE");
            this.state = STATE_IDLE;
            return;
        }
        // An empty video source never becomes READY: with 0 sources and 0 textures this check
        // returns first.
        if (this.textureList.countAssigned() == 0) {
            Logger.logWarn(TAG, "calculateState: textureList.isEmpty" + " state " + "STATE_IDLE");
            this.state = STATE_IDLE;
            return;
        }
        if (this.textureList.countAssigned() != this.videoSource.size()) {
            this.state = STATE_IDLE;
            Logger.logWarn(TAG, "calculateState: textureList.size" + "(" + this.textureList.countAssigned() + ")" + " != "
                + "videoSource.size" + "(" + this.videoSource.size() + ")" + " state " + "STATE_IDLE");
            return;
        }
        this.state = STATE_READY;

        Logger.logInfo(TAG, "calculateState: " + " state " + "STATE_READY");
        logMapping();
        buildSegments();
    }

    /**
     * Empties the slot list itself, so setTexture throws until setVideoSource creates slots again;
     * state and segments are not touched here.
     */
    public void clearTextures() {
        Logger.logDebug(TAG, "clearTextureMap: ");
        this.textureList.clear();
    }

    /**
     * Expects a list sorted by start. A plain segment directly followed by a transition is cut to
     * end where the transition starts: plain 0 to 5000 before transition 4000 to 6000 becomes 0 to
     * 4000.
     */
    private List<TransitionSegment> clipEndsToNext(final List<TransitionSegment> segments) {
        final List<TransitionSegment> clippedSegments = new ArrayList<>();

        for (int i = 0; i < segments.size(); i++) {
            TransitionSegment segment = segments.get(i);
            TransitionSegment next = null;
            if (i < segments.size() - 1) {
                next = segments.get(i + 1);
            }

            if (next != null && !segment.isTransition() && next.isTransition()) {
                if (segment.getEndTime() > next.getStartTime()) {
                    segment = new TransitionSegment(segment.getStartTime(), next.getStartTime(), segment.getFromTexture(), segment.getToTexture(), false);
                }
            }

            clippedSegments.add(segment);
        }

        return clippedSegments;
    }

    /**
     * A plain segment directly after a transition is moved to start where the transition ends:
     * transition 4000 to 6000 followed by plain 5000 to 9000 gives 6000 to 9000; neither pass
     * changes transitions.
     */
    private List<TransitionSegment> clipStartsToPrevious(final List<TransitionSegment> segments) {
        final List<TransitionSegment> clippedSegments = new ArrayList<>();

        for (int i = 0; i < segments.size(); i++) {
            TransitionSegment segment = segments.get(i);
            TransitionSegment prev = null;
            if (i > 0) {
                prev = segments.get(i - 1);
            }

            if (prev != null && !segment.isTransition() && prev.isTransition()) {
                if (segment.getStartTime() < prev.getEndTime()) {
                    segment = new TransitionSegment(prev.getEndTime(), segment.getEndTime(), segment.getFromTexture(), segment.getToTexture(), false);
                }
            }

            clippedSegments.add(segment);
        }

        return clippedSegments;
    }

    private void logMapping() {
        for (int i = 0; i < this.videoSource.size(); i++) {
            final IVideoSource videoSource = this.videoSource.get(i);
            // Slots may be fewer than sources, for example after clearTextures, so missing ones
            // log -1.
            final ExternalTexture texture = i < this.textureList.textures.size() ? this.textureList.getTexture(i) : null;
            final int textureName = texture != null ? texture.getTextureName() : -1;
            Logger.logDebug(TAG, "video: " + videoSource.getUri() + " texture: " + textureName);
        }
    }

    /**
     * The time is tested against millisecond segment bounds.
     */
    public synchronized void updateTransition(final long timeMs) {
        if (this.state == STATE_READY) {
            // The first containing segment that differs from the current one is applied; a
            // containing segment equal to the current one does not stop the loop, so at a shared
            // inclusive boundary a later segment takes over.
            for (int i = 0; i < this.transitionSegments.size(); i++) {
                final TransitionSegment segment = this.transitionSegments.get(i);
                if (segment.contains(timeMs)) {
                    if (segment != this.currentSegment) {
                        if (this.renderer != null) {
                            boolean setValues = false;
                            if (this.currentSegment == null) {
                                setValues = true;
                            } else {
                                // The transform changes only when the from texture's name changes,
                                // so moving from a plain segment of one source into a transition
                                // that starts from it keeps the transform; textures are rebound on
                                // every change.
                                if (segment.getFromTexture().getTextureName() != this.currentSegment.getFromTexture().getTextureName()) {
                                    setValues = true;
                                }
                            }

                            if (setValues) {
                                final int index = i;
                                TransformParams values = this.transforms.get(index % this.transforms.size());
                                if (segment.getDuration() > 10000L) { // segments longer than 10 seconds use the identity transform
                                    values = this.identityTransform;
                                }
                                this.renderer.setTransform(values);
                            }

                            this.renderer.bindTextures(segment.getFromTexture(), segment.getToTexture());
                        }

                        // Updated even when no renderer is set, so a renderer added later is not
                        // bound until the time moves into another segment.
                        this.currentSegment = segment;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The raw list is kept by reference, and buildSegments reads its elements as ITransitionItem.
     */
    public void setTransitionItems(final List transitionItems) {
        synchronized (this) {
            Logger.logDebug(TAG, "setTransitionItemList: ");
            this.transitionItems = transitionItems;
            updateState();
        }
    }

    /**
     * Not locked; a new renderer is first used at the next segment change.
     */
    public void setRenderer(final TransitionRenderer renderer) {
        this.renderer = renderer;
    }

    public void setVideoSource(final ILinkedVideoSource videoSource) {
        synchronized (this) {
            Logger.logDebug(TAG, "setVideoSource: size: " + videoSource.size());
            this.videoSource = videoSource;
            // Resizing empties every slot, so after this call the state is IDLE until each source
            // gets its texture again.
            this.textureList.resize(videoSource);
            updateState();
        }
    }

    /**
     * Called only from updateState once every slot holds a texture, so getTexture does not return
     * null for the sources here.
     */
    private void buildSegments() {
        final List<TransitionSegment> segments = new ArrayList<>();

        // create segments for the video sources

        for (int i = 0; i < this.videoSource.size(); i++) {
            final IVideoSource video = this.videoSource.get(i);
            // The linked offset is in microseconds and is cut to milliseconds by integer division
            // before the source's own times are added: offset 2500900 and start 1000 give 3500.
            final long startTime = (video.getLinkedStartOffsetUs() / 1000) + video.getStartTimeMs();
            final long endTime = (video.getLinkedStartOffsetUs() / 1000) + video.getEndTimeMs();
            ExternalTexture fromTexture = this.textureList.getTexture(i);
            // Plain segments use the same texture on both sides.
            final ExternalTexture toTexture = this.textureList.getTexture(i);
            final TransitionSegment segment = new TransitionSegment(startTime, endTime, fromTexture, toTexture, false);
            segments.add(segment);
        }

        // create segments for the transition effect items
        for (final ITransitionItem item : this.transitionItems) {
            long startTime = item.getTransitionStartTimeMs();
            long endTime = item.getTransitionEndTimeMs();
            ExternalTexture fromTexture = this.defaultTexture;
            // Only the upper bound is checked; an index at or past the source count falls back to
            // defaultTexture.
            if (item.hasFromSource() && item.fromSourceIndex() < this.videoSource.size()) {
                fromTexture = this.textureList.getTexture(item.fromSourceIndex());
            }
            ExternalTexture toTexture = this.defaultTexture;
            if (item.hasToSource() && item.toSourceIndex() < this.videoSource.size()) {
                toTexture = this.textureList.getTexture(item.toSourceIndex());
            }
            // One resolved side is enough; the other may remain defaultTexture.
            if (fromTexture != this.defaultTexture || toTexture != this.defaultTexture) {
                final TransitionSegment segment = new TransitionSegment(startTime, endTime, fromTexture, toTexture, true);
                segments.add(segment);
                // Sorting happens only when a transition is added, so with no transitions the
                // plain segments stay in source order.
                segments.sort(new SegmentComparator());
            }
        }

        // Ends are clipped before starts, and the second pass compares against the first pass's
        // output.
        final List<TransitionSegment> clippedSegments = clipStartsToPrevious(clipEndsToNext(segments));

        this.transitionSegments.clear();
        this.transitionSegments.addAll(clippedSegments);
    }
}
