/*
 * Robolectric tests of the generated resource IDs and of the app's launch setup. One test reflects
 * over every nested class of R and checks that each field resolves back to a resource of the same
 * type and name, then pins the field total and the dev-server values. The other resolves the
 * package's launch intent, builds that activity through setup, and checks its theme, primary color
 * and title.
 */
package com.quabebex.harvesthub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Resources res = context.getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots, which R field names carry as underscores, so dots are
        // mapped before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // Total of all R fields, so adding or removing any resource changes it.
    assertEquals(46, count);
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launcherStartsMainActivityInAppTheme() throws Exception {
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the launch component is not an Activity.
    Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(start, launch).setup().get();
    assertTrue(activity instanceof MainActivity);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // Passing true resolves references, so data holds the final color value.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(context.getColor(R.color.colorPrimary), primary.data);
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
  }
}
