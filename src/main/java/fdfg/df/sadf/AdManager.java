/*
 * Exposes the SDK's general settings through one process-wide instance and relays every call to an
 * IAdManager that a(Context) builds by reflection from the class named by ClassNames.o(), using
 * its (Context) constructor. b(Context) hands that same factory to the parent h. Each public
 * method then reads a() as its target: when a() is non-null the call goes straight to it. When a()
 * is null, void methods pass their parameter types and values to a(getClass(), types, values),
 * while methods with a result return false or null at once. getInstance has to run before any of
 * these calls.
 */
package fdfg.df.sadf;

import android.content.Context;

import fdfg.df.sadf.a.b.a;
import fdfg.df.sadf.b.h;
import fdfg.df.sadf.d.b;
import fdfg.df.sadf.g.c;

import x.y.z.i.a.CheckAppUpdateCallBack;
import x.y.z.i.a.IAdManager;
import x.y.z.i.a.IAppUpdateInfo;
import x.y.z.i.a.NtpResultListener;
import x.y.z.i.a.OnlineConfigCallBack;

/**
 * 开发者使用的入口类。
 *
 */
public class AdManager extends h implements IAdManager {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of either
     * getInstance overload also sees a fully constructed object.
     */
    private volatile static AdManager instance = null;

    private AdManager(Context context) {
        super(context);
    }

    public static AdManager getInstance(Context context) {
        // Double-checked locking: only the first call constructs, so the Context passed then is
        // the one kept and contexts passed later are ignored.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 此函数被废弃。创建实例前会先保存appId和appKey。
     */
    @Deprecated
    public static AdManager getInstance(Context context, String appId, String appKey) {
        // appId and appKey are written only when this call creates the instance; if one already
        // exists they are silently dropped, and init is the way to set them afterwards.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    try {
                        b.a(context, appId);
                        b.b(context, appKey);
                    } catch (Throwable e) {
                        // A failed write goes to a.a and construction still proceeds, so the
                        // instance exists even when the ids were not stored.
                        a.a(e);
                    }
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    protected IAdManager a(Context context) {
        // Loads the class named by ClassNames.o() with this class's loader and calls its (Context)
        // constructor; a non-null result that is not an IAdManager makes the cast below throw
        // ClassCastException.
        Object object = c.a(getClass().getClassLoader(), ClassNames.o(), new Class[]{Context.class}, new Object[]{context});
        if (object != null) {
            return (IAdManager) object;
        }

        return null;
    }

    @Override
    protected Object b(Context context) {
        // Overrides h's b(Context) with the factory above, so both return the same kind of object.
        return a(context);
    }

    public void init(String appId, String appKey) {
        // Same as the three-argument form with isEnableEncrypt set to false.
        init(appId, appKey, false);
    }

    /**
     * 此函数被废弃。
     */
    @Deprecated
    @Override
    public void init(String appId, String appKey, boolean isEnableEncrypt) {
        // The ids are stored before forwarding, so they are in place whether or not a delegate
        // exists; a failed write goes to a.a and does not stop the forward below.
        try {
            b.a(appContext, appId);
            b.b(appContext, appKey);
        } catch (Throwable e) {
            a.a(e);
        }
        if (a() != null) {
            ((IAdManager) a()).init(appId, appKey, isEnableEncrypt);
        } else {
            // The type array matches the delegate's signature, {String, String, boolean} here, and
            // the value array holds the arguments in the same order.
            a(getClass(), new Class[]{String.class, String.class, boolean.class}, new Object[]{appId, appKey, isEnableEncrypt});
        }
    }

    /**
     * 此函数被废弃。
     */
    @Deprecated
    public void init(String appId, String appKey, boolean isEnableEncrypt, OnSdkLoadListener onSdkLoadListener) {
        // With a null listener the notification step is skipped and only the init forward below
        // runs.
        if (null != onSdkLoadListener) {
            // When e() is true, f() picks which callback fires right away; when e() is false the
            // listener is wrapped together with this manager in SdkLoadListenerAdapter and
            // registered on c instead.
            if (fdfg.df.sadf.b.c.a(appContext).e()) {
                // 如果加载成功
                if (fdfg.df.sadf.b.c.a(appContext).f()) {
                    onSdkLoadListener.onSdkLoadSuccess();
                } else {
                    onSdkLoadListener.onSdkLoadFailed();
                }
            } else {
                fdfg.df.sadf.b.c.a(appContext).a(new SdkLoadListenerAdapter(this, onSdkLoadListener));
            }
        }

        if (a() != null) {
            ((IAdManager) a()).init(appId, appKey, isEnableEncrypt);
        } else {
            a(getClass(), new Class[]{String.class, String.class, boolean.class}, new Object[]{appId, appKey, isEnableEncrypt});
        }
    }

    @Override
    public void setEnableDebugLog(boolean enableDebugLog) {
        // The a.a switch is set first, so it takes effect even when no delegate exists and the
        // value is only passed on afterwards.
        a.a(enableDebugLog);
        if (a() != null) {
            ((IAdManager) a()).setEnableDebugLog(enableDebugLog);
        } else {
            a(getClass(), new Class[]{boolean.class}, new Object[]{enableDebugLog});
        }
    }

    @Override
    public void setIsDownloadTipsDisplayOnNotification(boolean isDisplay) {
        if (a() != null) {
            ((IAdManager) a()).setIsDownloadTipsDisplayOnNotification(isDisplay);
        } else {
            a(getClass(), new Class[]{boolean.class}, new Object[]{isDisplay});
        }
    }

    @Override
    public void setIsInstallationSuccessTipsDisplayOnNotification(boolean isDisplay) {
        if (a() != null) {
            ((IAdManager) a()).setIsInstallationSuccessTipsDisplayOnNotification(isDisplay);
        } else {
            a(getClass(), new Class[]{boolean.class}, new Object[]{isDisplay});
        }
    }

    @Override
    public boolean isDownloadTipsDisplayOnNotification() {
        // Without a delegate this reports false instead of deferring, so callers see the default
        // until a() becomes non-null.
        boolean ret = false;
        if (a() != null) {
            ret = ((IAdManager) a()).isDownloadTipsDisplayOnNotification();
        } else {
            ret = false;
        }
        return ret;
    }


    @Override
    public boolean isInstallationSuccessTipsDisplayOnNotification() {
        boolean ret = false;
        if (a() != null) {
            ret = ((IAdManager) a()).isInstallationSuccessTipsDisplayOnNotification();
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public String syncGetOnlineConfig(String key, String defValue) {
        String ret = null;
        // Returns null, not defValue, when there is no delegate, so callers must handle null
        // themselves.
        if (a() != null) {
            ret = ((IAdManager) a()).syncGetOnlineConfig(key, defValue);
        } else {
            ret = null;
        }
        return ret;
    }

    @Override
    public void asyncGetOnlineConfig(String key, final OnlineConfigCallBack onlineConfigCallBack) {
        if (a() != null) {
            ((IAdManager) a()).asyncGetOnlineConfig(key, onlineConfigCallBack);
        } else {
            a(getClass(), new Class[]{String.class, OnlineConfigCallBack.class}, new Object[]{key, onlineConfigCallBack});
        }
    }

    @Override
    public IAppUpdateInfo syncCheckAppUpdate() {
        // null without a delegate, like the other synchronous queries here.
        IAppUpdateInfo ret = null;
        if (a() != null) {
            ret = ((IAdManager) a()).syncCheckAppUpdate();
        } else {
            ret = null;
        }
        return ret;
    }

    @Override
    public void asyncCheckAppUpdate(final CheckAppUpdateCallBack appUpdateCallBack) {
        if (a() != null) {
            ((IAdManager) a()).asyncCheckAppUpdate(appUpdateCallBack);
        } else {
            a(getClass(), new Class[]{CheckAppUpdateCallBack.class}, new Object[]{appUpdateCallBack});
        }
    }

    @Override
    public void asyncCheckIsReachNtpTime(int timeOutMillis, int maxRetry, int intervalMillis, NtpResultListener listener) {
        if (a() != null) {
            ((IAdManager) a()).asyncCheckIsReachNtpTime(timeOutMillis, maxRetry, intervalMillis, listener);
        } else {
            a(getClass(), new Class[]{int.class, int.class, int.class, NtpResultListener.class}, new Object[]{timeOutMillis, maxRetry, intervalMillis, listener});
        }
    }

    @Override
    public boolean syncCheckIsReachNtpTime(int timeOutMillis, int maxRetry, int intervalMillis) {
        // false without a delegate, so a false result cannot tell a negative answer apart from a
        // missing delegate.
        boolean ret = false;
        if (a() != null) {
            ret = ((IAdManager) a()).syncCheckIsReachNtpTime(timeOutMillis, maxRetry, intervalMillis);
        } else {
            ret = false;
        }
        return ret;
    }
}
