/*
 * Checks under Robolectric that the application instance it provides for tests is a
 * MobileApplication.
 */
package com.solmenia.mobile;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.solmenia.mobile.framework.application.MobileApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationIsTheAppsOwn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MobileApplication);
    }
}
