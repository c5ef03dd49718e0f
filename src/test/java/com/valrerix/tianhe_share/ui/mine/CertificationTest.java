/*
 * Drives CertificationActivity for a logged-in user. openCertification logs in, grants storage
 * permission and follows the intent ActivityUtils starts; pickPicture feeds each ID picture
 * through the album popup; fillAndSend types the form and commits. The first test waits until the
 * screen's private imgz and imgb fields hold upload addresses, then checks that the stored
 * certification record carries those same addresses and that the user moved to status 2. The
 * second sends a number the screen refuses and checks that nothing was stored and the status stays
 * 1.
 */
package com.valrerix.tianhe_share.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.mine.certification.CertificationActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/**
 * Real-name certification: both pictures are picked and uploaded, the form is sent with their
 * addresses, and the server keeps the record with the user under review. An ID number that fails
 * the check sends nothing.
 */
public class CertificationTest extends AppRobolectric {

    /**
     * Reads a private field by reflection from the object's own class only, so a field declared in
     * a superclass would not be found; imgz, imgb and mBtnAlbum are read this way.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Taps a picture, then 相册 in the popup, and answers the album pick with a picture file. */
    private static void pickPicture(Activity a, int pictureId) throws Exception {
        click(a.findViewById(pictureId));
        // mBtnAlbum belongs to the popup the picture tap opens, so it is reached through the
        // activity's field rather than by a view id.
        click((TextView) field(a, "mBtnAlbum"));
        Intent pick = shadowOf(a).getNextStartedActivity();
        File png = File.createTempFile("idcard", ".png");
        // A blank 40 by 30 RGB image written as PNG gives the screen a real, decodable file to
        // upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Answering the captured pick intent with RESULT_OK and the file URI is how the screen
        // receives the chosen picture.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    private static Activity openCertification(String phone) {
        loginAs(phone);
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.toCertificationActivity(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Checks that ActivityUtils targets CertificationActivity before the screen is built from
        // that same intent.
        assertEquals(CertificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CertificationActivity.class, intent).setup().get();
    }

    private static void fillAndSend(Activity a, String idCard) {
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        ((RadioButton) a.findViewById(R.id.rb_certificate_female)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_idcard)).setText(idCard);
        ((EditText) a.findViewById(R.id.et_ar_phone)).setText("13800000002");
        click(a.findViewById(R.id.tv_commit));
    }

    @Test
    public void certificationSendsTheUploadedPictures() throws Exception {
        Activity a = openCertification("13800000002");
        pickPicture(a, R.id.iv_id_card_front);
        pickPicture(a, R.id.iv_id_card_back);
        // Uploads finish asynchronously and each field stays null until its address comes back;
        // reflection exceptions are rethrown unchecked because the lambda cannot throw checked
        // ones.
        waitUntil(() -> {
            try {
                return field(a, "imgz") != null && field(a, "imgb") != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        String imgz = (String) field(a, "imgz");
        String imgb = (String) field(a, "imgb");
        // The address must lie under the server's files/ path, showing the picture was uploaded
        // there.
        assertTrue(imgz.startsWith(server.baseUrl() + "files/"));
        fillAndSend(a, "510104199001011230");
        waitUntil(a::isFinishing);
        // the screen reloads the user, now under review
        waitUntil(() -> UserLiveData.userLive.getValue().getIdcardStatus() == 2);

        JsonObject record = server.list("certifications").get(0).getAsJsonObject();
        // User 1002 is the account for 13800000002 that openCertification logged in.
        assertEquals("1002", record.get("userId").getAsString());
        assertEquals("李四", record.get("realname").getAsString());
        assertEquals("510104199001011230", record.get("code").getAsString());
        assertEquals(imgz, record.get("imgz").getAsString());
        assertEquals(imgb, record.get("imgb").getAsString());
        assertEquals(2, server.find("users", "userId", "1002").get("idcardstatus").getAsInt());
    }

    @Test
    public void rejectedIdNumberSendsNothing() {
        Activity a = openCertification("13800000002");
        // This number differs from the accepted one only in its last character, so the screen's ID
        // check refuses it before any request.
        fillAndSend(a, "510104199001011234");
        waitUntil(() -> true);
        assertEquals("请输入正确身份证号!", noticeText());
        assertEquals(0, server.list("certifications").size());
        // Status 1 is unchanged, since nothing was sent.
        assertEquals(1, server.find("users", "userId", "1002").get("idcardstatus").getAsInt());
    }
}
