/*
 * Relays banner calls to an IBannerManager that a(Context) builds by reflection from the name
 * a.d() and the extra argument a.e() passed to c.a, using a (Context) constructor. getBanner
 * returns null when a() is null, while setAdListener instead passes its argument type and value to
 * a(getClass(), ...).
 */
package fdfg.df.sadf.normal.banner;

import android.content.Context;
import android.view.View;

import fdfg.df.sadf.b.h;
import fdfg.df.sadf.g.c;
import fdfg.df.sadf.normal.a.a;

import x.y.z.i.b.b.AdViewListener;
import x.y.z.i.b.b.IBannerManager;

public final class BannerManager extends h implements IBannerManager {
    private static BannerManager instance;

    public BannerManager(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy singleton: the first caller's Context is kept and later ones are ignored,
     * though the public constructor still lets other instances be made.
     */
    public static synchronized BannerManager getInstance(Context context) {
        if (null == instance) {
            instance = new BannerManager(context);
        }
        return instance;
    }

    protected IBannerManager a(Context context) {
        Object object = c.a(getClass().getClassLoader(), a.d(), a.e(), new Class[]{Context.class}, new Object[]{context});
        if (null != object) {
            return (IBannerManager) object;
        }

        return null;
    }

    @Override
    protected Object b(Context context) {
        return a(context);
    }

    @Override
    public View getBanner(Context context) {

        if (a() != null) {
            return ((IBannerManager) a()).getBanner(context);
        } else {
            return null;
        }
    }

    @Override
    public void setAdListener(AdViewListener adViewListener) {
        if (a() != null) {
            ((IBannerManager) a()).setAdListener(adViewListener);
        } else {
            a(getClass(), new Class[]{AdViewListener.class}, new Object[]{adViewListener});
        }
    }
}
