/*
 * Holds Compose snapshot state for an onboarding flow: which top-level page is shown, whether the
 * screen is loading or idle, and an integer page index. It also holds a fixed list of four intro
 * pages built once in the constructor. The three states start at Start, Idle and 0, and use
 * structural equality, so writing an equal value does not notify readers. The getters hand out the
 * live MutableState objects, so callers change the flow by assigning to them; no method here
 * changes them.
 */
package com.alvovan.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.resources5.DrawableIds;
import app.resources9.StringIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

public final class OnboardingViewModel extends AndroidViewModel {

    /**
     * Value type made of three int resource IDs; equals and hashCode both use all three fields, so
     * two pages built from the same IDs are interchangeable.
     */
    public static final class IntroPage {
        public final int title;
        public final int description;
        public final int image;

        public IntroPage(int title, int description, int image) {
            this.title = title;
            this.description = description;
            this.image = image;
        }

        public final int getDescription() {
            return this.description;
        }

        public final int getImage() {
            return this.image;
        }

        public final int getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof IntroPage)) return false;
            IntroPage that = (IntroPage) other;
            if (this.title != that.title) return false;
            if (this.description != that.description) return false;
            return this.image == that.image;
        }

        public int hashCode() {
            // Folds the fields with multiplier 31 in the same order equals checks them;
            // Integer.hashCode(x) is x, so (1, 2, 3) gives (1*31+2)*31+3 = 1026.
            int result = Integer.hashCode(this.title);
            result = 31 * result + Integer.hashCode(this.description);
            result = 31 * result + Integer.hashCode(this.image);
            return result;
        }

        public String toString() {
            return "IntroPage(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ")";
        }
    }

    /**
     * ScreenState subclasses do not override equals, so the structural policy falls back to
     * identity; write the INSTANCE singletons, not new objects, or an unchanged state still counts
     * as a change.
     */
    public static abstract class ScreenState {
        public ScreenState() {
        }

        public static final class Loading extends ScreenState {
            public static final Loading INSTANCE = new Loading();
            public Loading() {
                // Passing null selects the marker constructor, which ignores its argument and just
                // chains to the no-arg one.
                super(null);
            }
        }

        public static final class Idle extends ScreenState {
            public static final Idle INSTANCE = new Idle();
            public Idle() {
                super(null);
            }
        }

        /**
         * The marker parameter is never read; it only gives subclasses a separate constructor
         * signature to call with null.
         */
        public ScreenState(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The onboarding's screens: the start page first, then (after Continue) the intro pages.
     */
    public static abstract class Page {
        public static final class Start extends Page {
            public static final Start INSTANCE = new Start();
        }

        public static final class Next extends Page {
            public static final Next INSTANCE = new Next();
        }
    }

    public final MutableState<Page> currentPage = SnapshotStateKt.<Page>mutableStateOf(Page.Start.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<ScreenState> screenState;
    public final MutableState<Integer> pageIndex;
    /**
     * Drawn once per instance and final, so the fourth intro page stays the same for this view
     * model's lifetime; a newly created view model draws again.
     */
    public final int abTestVariant;
    public final List<IntroPage> introPages;

    public OnboardingViewModel(Application app) {
        super(app);

        this.screenState = SnapshotStateKt.mutableStateOf(ScreenState.Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.pageIndex = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        // Random pick from 1..3 that decides which fourth intro page is shown
        this.abTestVariant = ((Number) CollectionsKt.first(CollectionsKt.shuffled(new IntRange(1, 3)))).intValue();

        // Order is fixed; only the last entry varies. Variants 2 and 3 both pick the intro_page5
        // page, and only 1 picks intro_page4, so two of three draws show the former. For example,
        // a shuffle of [3, 1, 2] yields 3, which is greater than 1.
        this.introPages = CollectionsKt.listOf(
                new IntroPage(
                        StringIds.EXCELLENT_VIDEO_AND_PHOTO_EDITOR,
                        StringIds.EDIT_VIDEOS_EASILY_USE_STICKERS_EFFECTS,
                        DrawableIds.intro_page1),
                new IntroPage(
                        StringIds.SLIDESHOW_AND_COLLAGE_MAKER,
                        StringIds.CREATE_ADORABLE_COLLAGES_AND_STUNNING_SLIDESHOWS,
                        DrawableIds.intro_page2),
                new IntroPage(
                        StringIds.EXTENDED_LIBRARY,
                        StringIds.WITH_MUSIC_STICKER_GIF_TEXT_MEMORIES_MORE_ATTRACTIVE,
                        DrawableIds.intro_page3),
                abTestVariant > 1
                        ? new IntroPage(
                        StringIds.AI_STYLE_TRANSFER_TITLE,
                        StringIds.AI_STYLE_TRANSFER_DESC,
                        DrawableIds.intro_page5)
                        : new IntroPage(
                        StringIds.AI_FACE_BLUR,
                        StringIds.BLUR_THE_FACES_SAVE_THE_PRIVACY,
                        DrawableIds.intro_page4)
        );
    }

    /**
     * Returns the same state object each time, so writes through it reach every reader of this
     * view model.
     */
    public final MutableState<Integer> getPageIndex() {
        return this.pageIndex;
    }

    public final List<IntroPage> getIntroPages() {
        return this.introPages;
    }

    public final MutableState<Page> getCurrentPage() {
        return this.currentPage;
    }

    public final MutableState<ScreenState> getScreenState() {
        return this.screenState;
    }
}
