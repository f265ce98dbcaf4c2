package com.ry.sqd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stanfordtek.pinjamduit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates every layout through its binding: each view binding of app.binding by its static
 * inflate(LayoutInflater, ViewGroup, boolean), and each data-binding layout by DataBindingUtil,
 * so a missing view, a view of the wrong class or a wrong root fails the test with the binding's name.
 * The plain Application keeps the app's start-up out of it; the views get the app theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** The layouts the data-binding classes of app.binding are generated for. */
    private static final String[] DATA_BINDING_LAYOUTS = {
            "item_addloan", "item_choose_coupon", "item_choose_item", "item_get_coupon",
            "item_hot_bank", "item_introduce_other", "item_lend_more", "item_lend_way",
            "item_prepay", "item_product", "item_renewal_stages", "item_review",
            "lend_item_renewal", "lend_item_staging", "item_repay", "dialog_prepay_detail",
    };

    private LayoutInflater inflater;
    private Context themed;

    @Before
    public void setUp() {
        themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(themed);
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            Class<?> type = Class.forName(name);
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue; // bound only inside another binding's layout, or a data-binding class
            }
            if (!Modifier.isStatic(inflate.getModifiers())) {
                continue;
            }
            try {
                Object binding = inflate.invoke(null, inflater, new FrameLayout(themed), false);
                if (binding == null) {
                    failures.add(type.getSimpleName() + ": inflate returned null");
                } else {
                    inflated++;
                }
            } catch (InvocationTargetException e) {
                failures.add(describe(type.getSimpleName(), e.getCause()));
            }
        }
        report(failures);
        assertTrue("no binding with inflate() found in app.binding", inflated > 0);
    }

    @Test
    public void everyDataBindingLayoutBinds() {
        List<String> failures = new ArrayList<>();
        for (String layout : DATA_BINDING_LAYOUTS) {
            int id = themed.getResources().getIdentifier(layout, "layout", themed.getPackageName());
            if (id == 0) {
                failures.add(layout + ": no such layout");
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(themed), false);
                assertNotNull(layout, binding);
                View root = binding.getRoot();
                if (DataBindingUtil.getBinding(root) != binding) {
                    failures.add(layout + ": root is not bound to " + binding.getClass().getSimpleName());
                }
                binding.executePendingBindings();
            } catch (RuntimeException | Error e) {
                failures.add(describe(layout, e));
            }
        }
        report(failures);
    }

    private static String describe(String name, Throwable t) {
        while (t.getCause() != null && t.getMessage() == null) {
            t = t.getCause();
        }
        return name + ": " + t.getClass().getSimpleName() + ": " + t.getMessage();
    }

    private static void report(List<String> failures) {
        if (!failures.isEmpty()) {
            fail(failures.size() + " failed:\n  " + String.join("\n  ", failures));
        }
    }

    /** The top-level classes of app.binding, read from the compiled classes. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        Enumeration<URL> dirs = loader.getResources("app/binding");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith(".class") && fileName.indexOf('$') < 0) {
                    names.add("app.binding." + fileName.substring(0, fileName.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
