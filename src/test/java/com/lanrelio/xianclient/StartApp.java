/*
 * Two Robolectric smoke tests drive the app through AppDriver. Launching from the launcher must
 * land on LoginActivity with a privacy dialog, whose texts are printed. Logging in as a new user
 * must end on WonderActivity.
 */
package com.lanrelio.xianclient;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.lanrelio.xianclient.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start example: runs the app from its launcher and prints each screen as it goes. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launcherReachesLoginWithPrivacyDialogOnFirstRun() throws Exception {
        Activity screen = AppDriver.launch();
        assertTrue(screen instanceof LoginActivity);
        Dialog privacy = AppDriver.privacyDialog();
        assertNotNull("privacy dialog on a first run", privacy);
        // This runs only after the non-null check, so a missing dialog fails with its message
        // instead of a NullPointerException.
        System.out.println("[dialog] " + AppDriver.texts(privacy.getWindow().getDecorView()));
    }

    @Test
    public void newUserLogsInToTheMainScreen() throws Exception {
        Activity main = AppDriver.loginAsNewUser();
        assertTrue(main instanceof com.lanrelio.xianclient.module.wonder.WonderActivity);
    }
}
