/*
 * Relays video ad calls to an IVideoAdManager that a(Context) builds by reflection from a.b() and
 * a.e(), using a (Context) constructor, and right after construction passes the result, a.c() and
 * VideoActivity.class to c.a. VideoActivity is the activity that forwards its own lifecycle to a
 * reflectively built delegate. Void methods call the delegate when a() is non-null, or else pass
 * their parameter types and values to a(getClass(), ...). Methods with a result return null or
 * false when a() is null.
 */
package fdfg.df.sadf.normal.video;

import android.content.Context;
import android.view.View;

import fdfg.df.sadf.b.h;
import fdfg.df.sadf.g.c;
import fdfg.df.sadf.normal.a.a;

import java.util.List;

import x.y.z.i.b.v.IInfoViewBuilder;
import x.y.z.i.b.v.IVideoAdManager;
import x.y.z.i.b.v.IVideoAdSetting;
import x.y.z.i.b.v.IVideoInfoModel;
import x.y.z.i.b.v.VideoAdListener;
import x.y.z.i.b.v.VideoAdRequestListener;

public final class VideoAdManager extends h implements IVideoAdManager {
    private static VideoAdManager instance;

    /**
     * Public, so instances other than the getInstance singleton can be created.
     */
    public VideoAdManager(Context context) {
        super(context);
    }

    /**
     * Synchronized lazy singleton: only the first caller's Context is used.
     */
    public static synchronized VideoAdManager getInstance(Context context) {
        if (null == instance) {
            instance = new VideoAdManager(context);
        }
        return instance;
    }

    protected IVideoAdManager a(Context context) {
        Object object = c.a(getClass().getClassLoader(), a.b(), a.e(), new Class[]{Context.class}, new Object[]{context});
        // This runs before the null check below, so c.a receives the object whether or not
        // construction produced one.
        c.a(object, a.c(), VideoActivity.class);
        if (null != object) {
            return (IVideoAdManager) object;
        }

        return null;
    }

    @Override
    protected Object b(Context context) {
        return a(context);
    }

    @Override
    public View getVideoAdView(Context context, VideoAdListener videoAdListener) {
        // Stays null when there is no delegate.
        View adView = null;
        if (a() != null) {
            adView = ((IVideoAdManager) a()).getVideoAdView(context, videoAdListener);
        }
        return adView;
    }

    @Override
    public void onPause() {
        if (a() != null) {
            ((IVideoAdManager) a()).onPause();
        } else {
            // With no arguments, both arrays are null rather than empty.
            a(getClass(), null, null);
        }
    }

    @Override
    public void onResume() {
        if (a() != null) {
            ((IVideoAdManager) a()).onResume();
        } else {
            a(getClass(), null, null);
        }
    }

    @Override
    public void showVideo(Context context, VideoAdListener videoAdListener) {
        if (a() != null) {
            ((IVideoAdManager) a()).showVideo(context, videoAdListener);
        } else {
            a(getClass(), new Class[]{Context.class, VideoAdListener.class}, new Object[]{context, videoAdListener});
        }
    }


    @Override
    public void requestVideoAd() {
        // Forwards with a null listener.
        requestVideoAd(null);
    }


    @Override
    public void requestVideoAd(VideoAdRequestListener requestListener) {
        if (a() != null) {
            ((IVideoAdManager) a()).requestVideoAd(requestListener);
        } else {
            a(getClass(), new Class[]{VideoAdRequestListener.class}, new Object[]{requestListener});
        }
    }

    @Override
    public boolean checkSpotAdConfig() {
        // Short-circuits to false without a delegate.
        return a() != null && ((IVideoAdManager) a()).checkSpotAdConfig();
    }


    @Override
    public IVideoAdSetting getVideoAdSetting() {
        return a() != null ? ((IVideoAdManager) a()).getVideoAdSetting() : null;
    }


    @Override
    public void videoViewDismiss() {
        if (a() != null) {
            ((IVideoAdManager) a()).videoViewDismiss();
        } else {
            a(getClass(), null, null);
        }
    }

    @Override
    public IVideoInfoModel catchVideoInfo(boolean isCatch) {
        return a() != null ? ((IVideoAdManager) a()).catchVideoInfo(isCatch) : null;
    }

    @Override
    public IInfoViewBuilder getVideoInfoView(Context context) {
        return a() != null ? ((IVideoAdManager) a()).getVideoInfoView(context) : null;
    }


    @Override
    public void setUserId(String userId) {
        if (a() != null) {
            ((IVideoAdManager) a()).setUserId(userId);
        } else {
            a(getClass(), new Class[]{String.class}, new Object[]{userId});
        }
    }

    @Override
    public void onDestroy() {
        if (a() != null) {
            ((IVideoAdManager) a()).onDestroy();
        } else {
            a(getClass(), null, null);
        }
    }

    @Override
    public boolean deleteApk(String adId) {
        // Returns false both when the delegate reports false and when there is no delegate.
        return a() != null && ((IVideoAdManager) a()).deleteApk(adId);
    }

    @Override
    public void handleInstallApk(String adId) {
        if (a() != null) {
            ((IVideoAdManager) a()).handleInstallApk(adId);
        } else {
            a(getClass(), new Class[]{String.class}, new Object[]{adId});
        }
    }

    @Override
    public void handleClick() {
        if (a() != null) {
            ((IVideoAdManager) a()).handleClick();
        } else {
            a(getClass(), null, null);
        }
    }


    @Override
    public List getApkDownloadTaskList() {

        // null, not an empty list, when there is no delegate, so callers must check before
        // iterating.
        return a() != null ? ((IVideoAdManager) a()).getApkDownloadTaskList() : null;

    }

    /**
     * Unlike the void String overload, which falls back to a(getClass(), ...), this overload
     * returns a boolean and simply gives false without a delegate.
     */
    @Override
    public boolean handleInstallApk() {
        return a() != null && ((IVideoAdManager) a()).handleInstallApk();
    }
}
