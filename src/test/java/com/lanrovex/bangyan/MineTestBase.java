package com.lanrovex.bangyan;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * The personal-centre tests' base. ButterKnife drops every click after one until a runnable it
 * posts has run; a test that ends right after such a click leaves clicks off for the next test in
 * the JVM, so each test here starts with them on, as a freshly started app has them.
 */
public abstract class MineTestBase extends AppTestBase {

    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
