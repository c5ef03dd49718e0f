/*
 * Checks that the application, when created, copies the customer-service phone saved in shared
 * preferences into VersionVar and starts with an empty push id.
 */
package com.valrerix.tianhe_share.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.valrerix.tianhe_share.common.VersionVar;
import com.valrerix.tianhe_share.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class THShareApplicationTest {

    @Test
    public void startsFromTheManifestAndReadsTheSavedServicePhone() {
        THShareApplication app = ApplicationProvider.getApplicationContext();
        SPUtils.newInstance(app.getBaseContext()).put(VersionVar.KEY_CUSTOM_SERVICE_PHONE, "028-12345678").commit();

        // onCreate is called again by hand because Robolectric has already created the application
        // before the test body saves the value.
        app.onCreate();

        assertEquals("028-12345678", VersionVar.VAL_CUSTOM_SERVICE_PHONE);
        assertTrue(THShareHelper.getInstance().getJPushId().isEmpty());
    }
}
