package fdfg.df.sadf.normal.video;

import android.app.Activity;
import android.os.Bundle;

import fdfg.df.sadf.b.c;
import fdfg.df.sadf.normal.a.a;

import java.lang.reflect.Method;

/**
 * Every lifecycle call is forwarded by reflection to a delegate built in onCreate. A failure in
 * onCreate finishes the activity; later reflection failures are swallowed.
 */
public class VideoActivity extends Activity {
    private Class delegateClass;
    private Object delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // b(4) is called unless both e() and f() hold.
            if(!c.a(this).e() || !c.a(this).f()){
                c.a(this).b(4);
            }

            // If this yields null, delegate.getClass() throws and delegateClass stays null, and
            // the activity finishes below.
            delegate = fdfg.df.sadf.g.c.a(getClassLoader(), a.a(), new Class[]{Activity.class}, new Object[]{this});

            delegateClass = delegate.getClass();

            Method method = delegateClass.getDeclaredMethod("onCreate", Bundle.class);
            method.setAccessible(true);
            method.invoke(delegate, savedInstanceState);
        } catch (Throwable throwable) {
            // Any failure ends onCreate and closes the activity, which has no content without
            // its delegate.
            finish();
            return;
        }

    }

    @Override
    protected void onDestroy() {
        try {
            Method method = delegateClass.getDeclaredMethod("onDestroy");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (Throwable throwable) {

        }
        // super.onDestroy runs after the delegate, even when the delegate call failed.
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            Method method = delegateClass.getDeclaredMethod("onPause");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (Throwable throwable) {

        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            Method method = delegateClass.getDeclaredMethod("onResume");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (Throwable throwable) {

        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back handling rests with the delegate; without one, the default handling leaves.
        try {
            Method method = delegateClass.getDeclaredMethod("onBackPressed");
            method.setAccessible(true);
            method.invoke(delegate);
        } catch (Throwable throwable) {
            super.onBackPressed();
        }
    }
}
