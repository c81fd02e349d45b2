/*
 * Walks through the feedback form. Three times it taps the grid's first cell, picks the photo
 * option in the popup, and returns a picked file as the activity result. It then checks that a
 * full grid opens no popup, and that sending text with a phone number closes the screen.
 */
package com.quarolin.agent;

import static com.quarolin.agent.StandIn.tap;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarolin.agent.tabfour.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Feedback sent with pictures picked from the gallery and a phone number. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void feedbackSentWithPicture() throws Exception {
        StandIn.login();
        Application app = ApplicationProvider.getApplicationContext();
        // Granted in advance, so no runtime permission request comes between the tap and the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity fb = Robolectric.setupActivity(FeedbackActivity.class);
        GridView grid = fb.findViewById(R.id.gw);
        TextView count = fb.findViewById(R.id.tvPicNum);
        for (int n = 1; n <= 3; n++) {
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            // PictureSelector ignores a pick within 600 ms of the clock's start (a double tap).
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo));

            // Writes a few bytes to a temporary .png, so the picked path points at a real file.
            File picture = File.createTempFile("feedback", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);
            // Answers the picker launch this tap started with RESULT_OK and a one-item selection.
            shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(picked));
            String shown = "(" + n + "/3)";
            // The counter reads "(1/3)" after the first picture, "(2/3)" after the second, and so
            // on. Waiting for it shows that the form accepted the picture.
            StandIn.until(() -> shown.contentEquals(count.getText()));
        }
        // The form sends three pictures at most, so a full grid offers no fourth.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        ((EditText) fb.findViewById(R.id.etContent)).setText("充电宝归还后仍在计费");
        ((EditText) fb.findViewById(R.id.setPhone)).setText("13800000001");
        tap(fb.findViewById(R.id.btnFeedback));
        // Waits up to 15 seconds for the screen to finish after the send.
        StandIn.until(fb::isFinishing);
    }
}
