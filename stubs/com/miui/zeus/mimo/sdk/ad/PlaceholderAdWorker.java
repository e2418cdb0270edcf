// Stand-in for Xiaomi's ad SDK: a worker whose ad is a plain coloured placeholder with the word 广告;
// a rewarded video plays through at once.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

class PlaceholderAdWorker implements IAdWorker, IRewardVideoAdWorker {
    private final Context context;
    private final ViewGroup container;
    private final AdType type;
    private MimoAdListener listener;
    private String positionId;
    private boolean ready;

    PlaceholderAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type, String positionId) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.type = type;
        this.positionId = positionId;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void load(String positionId) {
        this.positionId = positionId;
        load();
    }

    @Override
    public void load() {
        if (positionId == null || positionId.isEmpty()) {
            listener.onAdFailed("empty position id");
            return;
        }
        ready = true;
        listener.onAdLoaded(1);
    }

    @Override
    public void loadAndShow(String positionId) {
        load(positionId);
        show();
    }

    @Override
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        if (type == AdType.AD_REWARDED_VIDEO) {
            MimoRewardVideoListener video = (MimoRewardVideoListener) listener;
            video.onAdPresent();
            video.onVideoStart();
            video.onVideoComplete();
            video.onAdDismissed();
            return;
        }
        final TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(48, 24, 48, 24);
        if (type == AdType.AD_INTERSTITIAL) {
            ad.setBackgroundColor(Color.rgb(46, 125, 50));
            ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeView(ad);
                    listener.onAdDismissed();
                }
            });
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ad.setBackgroundColor(Color.rgb(21, 101, 192));
            container.addView(ad);
        }
        listener.onAdPresent();
    }

    @Override
    public void recycle() {
        ready = false;
    }
}
