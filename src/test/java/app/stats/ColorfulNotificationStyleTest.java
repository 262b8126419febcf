package app.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorfulNotificationStyleTest {

    /** Outside MIUI the colorful layout is not used: the notification carries the standard title, text and large icon. */
    @Test
    public void buildsStandardNotificationOutsideMiui() {
        Application app = ApplicationProvider.getApplicationContext();
        ColorfulNotificationStyle style = new ColorfulNotificationStyle(app, 5, app.getPackageName());
        style.backgroundColor = Color.RED;
        style.setSmallIcon(android.R.drawable.ic_dialog_info);
        style.setContentTitle("Title");
        style.setContentText("Body");
        style.setLargeIcon(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        Notification notification = style.build();

        assertFalse(style.isLayoutValid);
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        assertFalse(notification.extras.containsKey("mipush.customNotification"));
    }
}
