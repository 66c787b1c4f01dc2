package com.melletro.videokit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.melletro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "save as ringtone" dialog opens with the clip's name and the chosen type as the suggested title. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneSaveDialogTest {

    @Test
    public void showsTheNameWithTheSelectedType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigurationManager.getInstance().refresh(activity);
        RingtoneSaveDialog dialog = new RingtoneSaveDialog(activity);
        dialog.setDisplayName("clip");
        dialog.show();
        assertEquals("clip - Ringtone", ((EditText) dialog.findViewById(R.id.ringtone_name_edit)).getText().toString());
    }
}
