/*
 * Robolectric tests that check the app's manifest entries and its resource table against the
 * generated R class. Both tests share the application and Resources taken from RuntimeEnvironment
 * when the test instance is built.
 */
package com.drararo.isepmobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void startsWithItsNameIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("ISEP Mobile App", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void everyIdOfRResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Passing null reads a static field, so every declared field must be a static int
                // or reflection throws and the test fails.
                int id = field.getInt(null);
                // Expected "type/name", such as "color/colorPrimary", must match what Resources
                // reports for the id, so an id pointing at another entry fails.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            }
        }
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
        // read() returns only the first byte of the raw stream, compared as the int 60.
        assertEquals('<', resources.openRawResource(R.raw.keep).read());
        // An id with no entry must throw rather than return a value.
        assertThrows(Resources.NotFoundException.class, () -> resources.getString(0x7f120000));
    }
}
