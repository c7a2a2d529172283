/*
 * Checks that ResReplacer.ReplaceResources makes chosen resource ids answer from a patch resource
 * package, and that unreplaceRes undoes this. Each test maps an app or framework id to
 * R.string.app_name in the patch. It then calls the method through XposedBridge.invokeHooked and
 * compares the text it returns. The last test shows that a patch path with no file behind it makes
 * ReplaceResources return false.
 */
package com.taobao.hotpatch.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.taobao.android.dexposed.XposedBridge;
import com.taobao.tianxia.miiee.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResReplacerTest {

    /** The app's own resource package serves as the patch file. */
    private static final String PATCH = new File("target/miiee.ap_").getAbsolutePath();

    @Test
    public void mappedIdsAreServedFromThePatchUntilUnreplaced() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(android.R.string.ok, R.string.app_name);
        Method getText = Resources.class.getMethod("getText", int.class);

        assertTrue(ResReplacer.ReplaceResources(app, res, PATCH, map));
        // The expected text is the patch's app_name entry, not the framework's ok string, which
        // shows the mapping was applied.
        assertEquals("Miiee", XposedBridge.invokeHooked(getText, res, android.R.string.ok).toString());

        ResReplacer.unreplaceRes();
        // After unreplaceRes, the hooked call must give the same text as a direct getText, so the
        // mapping is gone.
        assertEquals(res.getText(android.R.string.ok), XposedBridge.invokeHooked(getText, res, android.R.string.ok));
    }

    @Test
    public void styledAttributesKeepTheAppIdAndReadThePatch() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(R.string.connect_failed, R.string.app_name);
        TypedArray attrs = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "@string/connect_failed").build(), new int[] {android.R.attr.text});

        assertTrue(ResReplacer.ReplaceResources(app, app.getResources(), PATCH, map));
        // getResourceId still reports the app's own connect_failed id, while getText on the same
        // attribute reads the mapped entry from the patch.
        assertEquals(R.string.connect_failed, XposedBridge.invokeHooked(
                TypedArray.class.getMethod("getResourceId", int.class, int.class), attrs, 0, 0));
        assertEquals("Miiee", XposedBridge.invokeHooked(TypedArray.class.getMethod("getText", int.class), attrs, 0).toString());
        // Undoing the replacement at the end keeps this test's mapping from affecting the other
        // tests.
        ResReplacer.unreplaceRes();
    }

    @Test
    public void missingPatchFileReplacesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(android.R.string.ok, R.string.app_name);

        assertFalse(ResReplacer.ReplaceResources(app, app.getResources(), PATCH + ".missing", map));
    }
}
