/*
 * Inflates every generated view binding in app.ui.binding under the app theme. All failures are
 * collected before asserting, so one run lists every broken layout instead of stopping at the
 * first.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.quarolin.agent.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every binding inflates its layout: each view it looks up is there, with the type it casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // Finds the compiled binding classes through the location of AboutUsBinding's class file.
        // This works only when the classes are files in a directory, not packed in a jar.
        File dir = new File(AboutUsBinding.class.getClassLoader()
                .getResource("app/ui/binding/AboutUsBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Skips anything that is not a class file, and nested classes, whose names contain $.
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("app.ui.binding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            count++;
            try {
                // The static inflate(LayoutInflater) is called reflectively with a null receiver.
                // An error thrown inside it arrives wrapped in InvocationTargetException, while a
                // missing method fails the test at once.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The exact count makes the test fail when a binding is added or removed, or when the
        // directory scan misses one.
        assertEquals(222, count);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
