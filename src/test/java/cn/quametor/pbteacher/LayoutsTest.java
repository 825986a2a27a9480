/*
 * Finds every generated binding class by listing the databinding source folder. It loads each
 * class by name and calls its static inflate(LayoutInflater) against a themed Robolectric
 * activity. Errors are gathered instead of stopping at the first, so one run reports every broken
 * layout.
 */
package cn.quametor.pbteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding class of the app inflates its layout: each bound id is there with its view class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root; from anywhere else dir.list() returns null.
        File dir = new File("src/main/java/cn/quametor/pbteacher/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            String name = "cn.quametor.pbteacher.databinding." + file.replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName(name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
                count++;
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate are gathered. A missing class or inflate
                // method is not caught and fails the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        assertEquals("", String.join("\n", failures));
        // Also fails if any listed file did not yield a binding.
        assertEquals(dir.list().length, count);
    }
}
