/*
 * Robolectric tests check that the generated R classes and the manifest agree with the packaged
 * resources. One test walks each nested R class by reflection and opens every id as its kind; the
 * other reads the label, icon, banner and network security config from the application info.
 */
package me.raldevio.chessPuzzles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOpensAsItsKind() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Reads the static field, so no instance is needed.
                int id = field.getInt(null);
                // For example, R.drawable.banner must resolve to type "drawable" and entry
                // "banner".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Every string resource must equal the app name, so adding another string fails
                // here; any kind without its own case must load as a drawable.
                switch (type.getSimpleName()) {
                    case "raw" -> res.openRawResource(id).close();
                    case "xml" -> res.getXml(id).close();
                    case "string" -> assertEquals("Chess Puzzles", res.getString(id));
                    default -> assertNotNull(res.getDrawable(id, null));
                }
            }
        }
    }

    @Test
    public void manifestJoinsTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Chess Puzzles", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }
}
