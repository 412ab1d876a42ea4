/*
 * Relays spot and splash ad calls to an ISpotManager that a(Context) builds by reflection from
 * a.f() and a.e(), using a (Context) constructor. Each void method calls the delegate when a() is
 * non-null, or else passes its parameter types and values to a(getClass(), ...); methods without
 * arguments pass null for both arrays. Methods returning boolean give false, and those returning a
 * View or ISplashView give null, when there is no delegate, so their results are never deferred.
 */
package fdfg.df.sadf.normal.spot;

import android.content.Context;
import android.view.View;

import fdfg.df.sadf.b.h;
import fdfg.df.sadf.g.c;
import fdfg.df.sadf.normal.a.a;

import x.y.z.i.b.s.ISplashView;
import x.y.z.i.b.s.ISpotManager;
import x.y.z.i.b.s.SpotDialogListener;

public final class SpotManager extends h implements ISpotManager {
    private static SpotManager instance;

    /**
     * Values for setAnimationType; this class passes whatever int it gets straight through without
     * checking its range.
     */
    public static final int ANIM_NONE = 0;
    public static final int ANIM_SIMPLE = 1;
    public static final int ANIM_ADVANCE = 2;
    /**
     * Values for setSpotOrientation, likewise forwarded unchecked.
     */
    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;


    /**
     * Private, so getInstance is the only way to obtain a SpotManager.
     */
    private SpotManager(Context context) {
        super(context);
    }

    public static synchronized SpotManager getInstance(Context context) {
        if (null == instance) {
            instance = new SpotManager(context);
        }
        return instance;
    }

    protected ISpotManager a(Context context) {
        // Same reflective construction as the other managers but with a.f() as the class name; a
        // result that is not an ISpotManager throws ClassCastException at the cast.
        Object object = c.a(getClass().getClassLoader(), a.f(), a.e(), new Class[]{Context.class}, new Object[]{context});
        if (null != object) {
            return (ISpotManager) object;
        }

        return null;
    }

    @Override
    protected Object b(Context context) {
        return a(context);
    }

    @Override
    public void setSpotOrientation(int orientation) {
        if (a() != null) {
            ((ISpotManager) a()).setSpotOrientation(orientation);
        } else {
            a(getClass(), new Class[]{int.class}, new Object[]{orientation});
        }
    }

    @Override
    public void setAnimationType(int type) {
        if (a() != null) {
            ((ISpotManager) a()).setAnimationType(type);
        } else {
            a(getClass(), new Class[]{int.class}, new Object[]{type});
        }
    }

    @Override
    public boolean checkSpotAdConfig() {
        // Short-circuits to false when a() is null, so the delegate is only queried when present.
        return a() != null && ((ISpotManager) a()).checkSpotAdConfig();
    }

    @Override
    public void showSpotAds(Context context) {
        // Forwards with a null listener.
        showSpotAds(context, null);
    }

    @Override
    public void showSpotAds(Context context, SpotDialogListener listener) {
        if (a() != null) {
            ((ISpotManager) a()).showSpotAds(context, listener);
        } else {
            a(getClass(), new Class[]{Context.class, SpotDialogListener.class}, new Object[]{context, listener});
        }
    }

    @Override
    public View cacheCustomerSpot(Context context, SpotDialogListener listener) {
        View view = null;
        if (a() != null) {
            view = ((ISpotManager) a()).cacheCustomerSpot(context, listener);
        }
        return view;
    }

    @Override
    public boolean disMiss() {
        return a() != null && ((ISpotManager) a()).disMiss();
    }

    @Override
    public void handlerClick() {
        if (a() != null) {
            ((ISpotManager) a()).handlerClick();
        } else {
            // With no arguments, both arrays are passed as null rather than empty.
            a(getClass(), null, null);
        }
    }

    @Override
    public boolean onStop() {
        return a() != null && ((ISpotManager) a()).onStop();
    }

    @Override
    public void onDestroy() {

        if (a() != null) {
            ((ISpotManager) a()).onDestroy();
        } else {
            a(getClass(), null, null);
        }
    }

    @Override
    @Deprecated
    public void loadSpotAds() {
        if (a() != null) {
            ((ISpotManager) a()).loadSpotAds();
        } else {
            a(getClass(), null, null);
        }
    }

    @Override
    public ISplashView getSplashView(Context context) {
        // null when there is no delegate; the Context is then unused.
        return a() != null ? ((ISpotManager) a()).getSplashView(context) : null;
    }

    @Override
    public void showSplashSpotAds(Context context, ISplashView splashView, SpotDialogListener splashViewSpotDialogListener) {
        if (a() != null) {
            ((ISpotManager) a()).showSplashSpotAds(context, splashView, splashViewSpotDialogListener);
        } else {
            a(getClass(), new Class[]{Context.class, ISplashView.class, SpotDialogListener.class}, new Object[]{context, splashView, splashViewSpotDialogListener});
        }
    }

    @Override
    public void showSplashSpotAds(Context context, Class splashViewAdRel) {
        if (a() != null) {
            ((ISpotManager) a()).showSplashSpotAds(context, splashViewAdRel);
        } else {
            // Class.class describes the parameter's type, while splashViewAdRel itself goes in the
            // value array.
            a(getClass(), new Class[]{Context.class, Class.class}, new Object[]{context, splashViewAdRel});
        }
    }

}
