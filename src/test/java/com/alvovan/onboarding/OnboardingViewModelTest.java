package com.alvovan.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.text.AnnotatedString;

import app.resources5.DrawableIds;
import app.resources9.StringIds;
import app.theme3.ThemeColors;
import common.FooterTextKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding starts on its start page and has four intro pages, the last one picked by the A/B variant. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingViewModelTest {

    @Test
    public void startsOnStartPageWithFourIntroPages() {
        OnboardingViewModel viewModel = new OnboardingViewModel(RuntimeEnvironment.getApplication());
        // Start is a single object, so identity is checked.
        assertSame(OnboardingViewModel.Page.Start.INSTANCE, viewModel.getCurrentPage().getValue());
        assertEquals(4, viewModel.getIntroPages().size());
        assertEquals(StringIds.EXCELLENT_VIDEO_AND_PHOTO_EDITOR, viewModel.getIntroPages().get(0).getTitle());
        // The variant comes from the model itself: above 1 expects intro_page5, otherwise
        // intro_page4.
        int lastImage = viewModel.abTestVariant > 1 ? DrawableIds.intro_page5 : DrawableIds.intro_page4;
        assertEquals(lastImage, viewModel.getIntroPages().get(3).getImage());
    }

    @Test
    public void footerLinksCarryTheirUrl() {
        AnnotatedString footer = FooterTextKt.build("Read our <a href=\"https://x.example/p\">Privacy Policy</a>.", ThemeColors.getWhite());
        // The tags are dropped and only the link's label stays in the text.
        assertEquals("Read our Privacy Policy.", footer.getText());
        // "Read our " is 9 characters, so the label spans 9 to 23. Offset 12 lies inside the link,
        // while 2, in "Read", has no annotation.
        assertEquals("https://x.example/p", footer.getStringAnnotations("URL", 12, 12).get(0).getItem());
        assertEquals(0, footer.getStringAnnotations("URL", 2, 2).size());
    }
}
