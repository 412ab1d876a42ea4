/*
 * Load-result callback; AdManager.init calls it directly or through SdkLoadListenerAdapter.
 */
package fdfg.df.sadf;

/**
 * SDK加载结果的回调。
 *
 */
public interface OnSdkLoadListener {
    void onSdkLoadSuccess();

    void onSdkLoadFailed();
}
