/*
 * Robolectric tests that check the generated R class against the app's packaged resources: every
 * id resolves back to its own type and name, the manifest's label, icon and theme use the expected
 * resources, and a styleable attribute can be read back.
 */
package com.Torsanor.bubbleshooter.crab.rescue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold int arrays and indexes rather than resource ids, so they
            // cannot be resolved by name.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                String name = getApplication().getResources().getResourceName(field.getInt(null));
                // The text after the colon of "package:type/entry" is compared, with dots changed
                // to underscores to match R field names, such as "a.b" to "a_b".
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void appHasNameIconAndTheme() {
        var info = getApplication().getApplicationInfo();
        assertEquals("Program", getApplication().getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void adViewReadsItsAttribute() {
        var ad = getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
