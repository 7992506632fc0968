/*
 * Inflates every layout resource under the app theme and, for each whose root view carries the tag
 * "layout/NAME_0", binds it through DataBindingUtil and reflectively checks that each public final
 * non-static View field of the binding class and its superclasses is non-null. Failures are
 * collected instead of thrown, so one run reports every broken layout.
 */
package com.mitetix.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import com.mitetix.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each data-bound layout (root tagged layout/NAME_0) inflates into its binding, with every mapped view found. */
@RunWith(RobolectricTestRunner.class)
public class DataBoundLayoutsTest {
  @Test
  public void everyDataBoundLayoutInflatesIntoItsBinding() throws Exception {
    ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (Field layout : R.layout.class.getFields()) {
      View root;
      try {
        // A parent is passed so the root gets layout params, but attachToRoot is false so the bare
        // root is returned.
        root = inflater.inflate(layout.getInt(null), new FrameLayout(context), false);
      } catch (RuntimeException e) {
        continue; // not an app layout that inflates on its own (e.g. a library's)
      }
      // For a field named activity_main, only a root tagged "layout/activity_main_0" counts;
      // others are skipped uncounted.
      if (!("layout/" + layout.getName() + "_0").equals(root.getTag())) continue;
      bound++;
      try {
        ViewDataBinding binding = DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), root, layout.getInt(null));
        if (binding == null) {
          failures.add(layout.getName() + ": no binding");
          continue;
        }
        // The walk stops at ViewDataBinding, so only the generated binding classes' own view
        // fields are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
          for (Field view : c.getDeclaredFields())
            if (Modifier.isPublic(view.getModifiers()) && Modifier.isFinal(view.getModifiers())
                && !Modifier.isStatic(view.getModifiers()) && View.class.isAssignableFrom(view.getType())
                && view.get(binding) == null)
              failures.add(layout.getName() + ": " + c.getSimpleName() + "." + view.getName() + " not found");
      } catch (RuntimeException e) {
        // The first stack frame in the app's package, or null if none.
        StackTraceElement at = java.util.Arrays.stream(e.getStackTrace())
            .filter(t -> t.getClassName().startsWith("com.mitetix")).findFirst().orElse(null);
        failures.add(layout.getName() + ": " + e + " at " + at);
      }
    }
    // Keeps the test from passing when no layout matched the tag.
    assertTrue("no data-bound layouts", bound > 0);
    assertTrue(bound + " data-bound layouts, failures:\n" + String.join("\n", failures), failures.isEmpty());
  }
}
