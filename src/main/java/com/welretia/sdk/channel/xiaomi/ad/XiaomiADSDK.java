/*
 * XiaomiADSDK is a process-wide singleton that shows Xiaomi MiMo banner, interstitial and
 * rewarded-video ads in one activity. initSDK stores the activity and reads ad position ids and
 * flags from SDKParams. It then requests permissions, and preloads interstitial and video on the
 * main thread only if XiaomiADApplication's init callback already set isReady. Each showBanner
 * call builds a new banner worker, while the interstitial and video workers are created once and
 * reused, reloading after each dismissal. Show and click callbacks send events to
 * WelretiaAnalytics, and the video listener passed to showVideo is told about loads and completed
 * plays.
 */
package com.welretia.sdk.channel.xiaomi.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.log.LogUtil;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.welretia.sdk.utils.PermissionUtil;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class XiaomiADSDK {

    // SDK实例
    private static XiaomiADSDK instance;
    /**
     * Set only by initSDK, and used for view lookup, inflation and creating every ad worker, so
     * initSDK must run before any load or show call.
     */
    private Activity context;
    private String bannerAdPosId;
    private String interstitialAdPosId;
    private String videoAdPosId;
    /**
     * Chooses banner gravity: true puts it at TOP|CENTER_HORIZONTAL, false at
     * BOTTOM|CENTER_HORIZONTAL.
     */
    private boolean isTop;
    private static final String version = "1.0.1";
    private String appId;
    private boolean isDebug;
    /**
     * Public because XiaomiADApplication writes it from the MimoSdk init success callback.
     */
    public boolean isReady;

    /**
     * Each entry is requested in order in initSDK; the results are only logged and never gate ad
     * loading.
     */
    private String[] permissions = {"android.permission.INTERNET", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES"};
    /**
     * Public so XiaomiADApplication logs through the same tagged logger.
     */
    public LogUtil logUtil = LogUtil.of("小米", "广告");

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private XiaomiADSDK() {
        logUtil.parameter("Xiaomi ADSDK Version : 2.4.3");
        logUtil.parameter("ATSDK_XiaomiAD Version : " + version);
    }

    // 获取单例
    public static XiaomiADSDK getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new XiaomiADSDK();
        }
        return instance;
    }

    /**
     * The activity must be stored before initSDK() runs, because fetchAd's loads build workers
     * from it.
     */
    public void initSDK(Activity mainactivity, SDKParams params) {
        this.context = mainactivity;
        parseSDKParams(params);
        initSDK();
    }

    private void parseSDKParams(SDKParams params) {
        appId = params.getString("XIAOMI_APP_ID");
        bannerAdPosId = params.getString("XIAOMI_BANNER_ID");
        interstitialAdPosId = params.getString("XIAOMI_INTERSTITIAL_ID");
        videoAdPosId = params.getString("XIAOMI_VIDEO_ID");
        // XIAOMI_BANNER_IS_TOP is read without an explicit default, unlike the metadata lookup in
        // XiaomiADApplication.
        isTop = params.getBoolean("XIAOMI_BANNER_IS_TOP");
        isDebug = params.getBoolean("XIAOMI_DEBUG");
    }

    private void initSDK() {
        for (String permission : permissions) {
            boolean getPermission = PermissionUtil.requestPermission(permission);
            logUtil.parameter("可选权限" + permission + "状态=" + getPermission);
        }
        // If MimoSdk init has not succeeded yet, nothing is preloaded here; the workers are then
        // first created when showInterstitial or showVideo finds them null and calls fetchAd.
        if(isReady){
            fetchAd();
        }
    }

    /**
     * Both loads are posted to the main thread. Each creates its worker only once and calls load
     * only while the worker is not ready, so repeated calls do not restart a cached ad.
     */
    public void fetchAd() {
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                loadInterstitial();
                loadVideo();
            }
        });
    }

    public int getResId(Context context, String defType, String name) {
        // Resolves a resource by name within the app's own package; Android's getIdentifier
        // returns 0 when no such resource exists.
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    public void showBanner() {
        logUtil.parameter("bannerId:" + bannerAdPosId);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The banner frame is added directly to the activity content view; a previous banner's frame
        // and worker are released first.
        ViewGroup mAdContainer = context.findViewById(android.R.id.content);
        // A previous banner is recycled and its frame, found by the same id, is removed before a
        // new one is added, so repeated calls do not stack banners.
        if (mBannerAd != null) {
            mBannerAd.recycle();
            mAdContainer.removeView(mAdContainer.findViewById(getResId(context, "id", "containerfram")));
        }
        // 将广告容器添加到当前界面
        View view = inflater.inflate(getResId(context, "layout", "webview_layout"), null);
        FrameLayout frameLayout = view.findViewById(getResId(context, "id", "containerfram"));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Example: with XIAOMI_BANNER_IS_TOP true, the wrap-content frame sits centred at the top
        // of the content view.
        if (isTop) {
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // The frame is attached before the worker is created, because the worker is handed this
        // frame as its container.
        mAdContainer.addView(frameLayout, layoutParams);
        try {
            // A new banner worker is built on every call and kept in mBannerAd, so the next call
            // can recycle it.
            mBannerAd = AdWorkerFactory.getAdWorker(context, frameLayout, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    logUtil.progress("banner onAdPresent");
                    WelretiaAnalytics.getInstance().event("Banner展示", null);
                }

                @Override
                public void onAdClick() {
                    logUtil.progress("banner onAdClick");
                    WelretiaAnalytics.getInstance().event("Banner点击", null);
                }

                @Override
                public void onAdDismissed() {
                    logUtil.progress("banner onAdDismissed");
                }

                @Override
                public void onAdFailed(String s) {
                    logUtil.progress("banner onAdFailed: " + s);
                }

                @Override
                public void onAdLoaded(int i) {
                    logUtil.progress("banner onAdLoaded");
                }

                @Override
                public void onStimulateSuccess() {
                    logUtil.progress("banner onStimulateSuccess");
                }
            }, AdType.AD_BANNER);
            mBannerAd.loadAndShow(bannerAdPosId);
        } catch (Exception e) {
            // 捕获不可预知的异常
            e.printStackTrace();
        }
    }

    // 加载插屏
    private void loadInterstitial() {
        logUtil.parameter("interstitialId: " + interstitialAdPosId);
        try {
            // The interstitial worker uses the window's decor view as its container and is built
            // once per process, bound to the activity current at that time.
            if (mInterstitialAdWorker == null) {
                mInterstitialAdWorker = AdWorkerFactory.getAdWorker(context, (ViewGroup) context.getWindow().getDecorView(), new MimoAdListener() {
                    @Override
                    public void onAdPresent() {
                        logUtil.progress("interstitial onAdPresent");
                        WelretiaAnalytics.getInstance().event("插屏展示", null);
                    }

                    @Override
                    public void onAdClick() {
                        logUtil.progress("interstitial onAdClick");
                        WelretiaAnalytics.getInstance().event("插屏点击", null);
                    }

                    @Override
                    public void onAdDismissed() {
                        logUtil.progress("interstitial onAdDismissed");
                        // Reloading after dismissal is posted to the main thread so that a ready
                        // interstitial is waiting for the next showInterstitial call.
                        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                loadInterstitial();
                            }
                        });
                    }

                    @Override
                    public void onAdFailed(String s) {
                        logUtil.progress("interstitial onAdFailed" + s);
                    }

                    @Override
                    public void onAdLoaded(int i) {
                        logUtil.progress("interstitial onAdLoaded");
                    }

                    @Override
                    public void onStimulateSuccess() {
                        logUtil.progress("interstitial onStimulateSuccess");
                    }
                }, AdType.AD_INTERSTITIAL);
            }
            if (!mInterstitialAdWorker.isReady())
                mInterstitialAdWorker.load(interstitialAdPosId);
            logUtil.progress("加载广告");
        } catch (Exception e) {
            // 捕获不可预知的异常
            e.printStackTrace();
        }

    }

    /**
     * If no worker exists, fetchAd posts its creation, and the ready check runs 2500 ms later on
     * this thread's Handler. If the ad is not ready then, a load is requested but this call shows
     * nothing; a later call is needed to show it.
     */
    public void showInterstitial() {
        if (mInterstitialAdWorker == null) {
            fetchAd();
        }
        logUtil.progress("interstitialId: " + interstitialAdPosId);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mInterstitialAdWorker.isReady()) {
                        logUtil.progress("展示插屏");
                        mInterstitialAdWorker.show();
                    } else {
                        mInterstitialAdWorker.load(interstitialAdPosId);
                        logUtil.progress("广告未加载好 缓存中");
                    }
                } catch (Exception e) {
                    // 捕获不可预知的异常
                    e.printStackTrace();
                }
            }
        }, 2500);
    }


    // 加载视频广告
    private void loadVideo() {
        logUtil.parameter("videoId: " + videoAdPosId);
        try {
            // The video position id is fixed when the worker is created, so later changes to
            // videoAdPosId do not reach an existing worker.
            if (mLandscapeVideoAdWorker == null) {
                mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(context, videoAdPosId, AdType.AD_REWARDED_VIDEO);
                mLandscapeVideoAdWorker.setListener(new MimoRewardVideoListener() {
                    @Override
                    public void onVideoStart() {
                        logUtil.progress("video onVideoStart");
                        WelretiaAnalytics.getInstance().event("激励视频展示", null);
                    }

                    @Override
                    public void onVideoPause() {
                        logUtil.progress("video onVideoPause");
                    }

                    @Override
                    public void onVideoComplete() {
                        logUtil.progress("video onVideoComplete");
                        // Completion is reported to whichever listener the most recent showVideo
                        // call stored.
                        WelretiaAnalytics.getInstance().event("激励视频完整播放", null);
                        if (adsListener != null)
                            adsListener.onAdsComplete();
                    }

                    @Override
                    public void onAdPresent() {
                        logUtil.progress("video onAdPresent");
                    }

                    @Override
                    public void onAdClick() {
                        logUtil.progress("video onAdClick");
                        WelretiaAnalytics.getInstance().event("激励视频点击", null);
                    }

                    @Override
                    public void onAdDismissed() {
                        logUtil.progress("video onAdDismissed");
                        // Dismissal calls loadVideo directly, reusing the existing worker and
                        // loading the next video if it is not ready.
                        loadVideo();
                    }

                    @Override
                    public void onAdFailed(String s) {
                        logUtil.progress("video onAdFailed" + s);
                    }

                    @Override
                    public void onAdLoaded(int i) {
                        logUtil.progress("video onAdLoaded" + i);
                        // Loads that finish before any showVideo call have no listener to notify;
                        // after that, every finished load calls onAdsLoaded, including preloads.
                        if (adsListener != null)
                            adsListener.onAdsLoaded();
                    }

                    @Override
                    public void onStimulateSuccess() {
                        logUtil.progress("video onStimulateSuccess");
                    }
                });
            }
            if (!mLandscapeVideoAdWorker.isReady()) {
                logUtil.progress("加载激励视频");
                mLandscapeVideoAdWorker.load();
            }
        } catch (Exception e) {
            // 捕获不可预知的异常
            e.getStackTrace();
            logUtil.progress("加载激励视频exception: " + e.getMessage());
        }
    }

    // 显示视频广告
    private IRewardVideoAdWorker mLandscapeVideoAdWorker;
    /**
     * Replaced on each showVideo call, so only the most recent caller receives onAdsLoaded and
     * onAdsComplete.
     */
    private IAdsListener adsListener;

    /**
     * The listener is stored before showing or loading, so the callbacks fired by this call reach
     * it. If the video is not ready, a load starts and the caller is told through onAdsLoaded
     * instead of the video being shown.
     */
    public void showVideo(IAdsListener listener) {

        // fetchAd only posts worker creation to the main thread; it does not build the worker
        // within this call.
        if (mLandscapeVideoAdWorker == null) {
            fetchAd();
        }
        logUtil.progress("showVideo, mLandscapeVideoAdWorker = " + mLandscapeVideoAdWorker + ", adsListener = " + listener);
        this.adsListener = listener;
        try {
            if (mLandscapeVideoAdWorker.isReady()) {

                logUtil.progress("展示激励视频广告");
                mLandscapeVideoAdWorker.show();
            } else {
                logUtil.progress("视频未准备好 加载中");
                mLandscapeVideoAdWorker.load();
            }
        } catch (Exception e) {
            // 捕获不可预知的异常
            e.getStackTrace();
            logUtil.progress("加载激励视频exception:" + e.getMessage());
        }
    }

    /**
     * Replaced by each showBanner call after the previous worker is recycled.
     */
    private IAdWorker mBannerAd;
    /**
     * Created on the first loadInterstitial and then reused; each dismissal triggers a reload.
     */
    private IAdWorker mInterstitialAdWorker;
}
