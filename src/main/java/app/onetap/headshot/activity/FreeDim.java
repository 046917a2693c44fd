/*
 * Presents three feature buttons that share one info panel. Each feature tap loads a string
 * resource into infoText, scales infoLayout in and hides the options list. The close button and
 * the Back key both undo this, bringing the options back. Back and the back icon finish the
 * activity only while the panel is not shown, so from the panel the first Back press returns to
 * the options and the second one leaves the screen.
 */
package app.onetap.headshot.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdHelper;
import app.onetap.headshot.R;

import com.facebook.ads.NativeAdLayout;

import d.h_2;

public class FreeDim extends h_2 implements View.OnClickListener {
    public TextView infoText;
    public RelativeLayout infoLayout;
    public LinearLayout optionsLayout;

    @Override
    public final void onBackPressed() {
        // While the info panel is visible, Back only swaps the panel for the options, without
        // animation, and does not finish the activity.
        if (this.infoLayout.getVisibility() == View.VISIBLE) {
            this.infoLayout.setVisibility(View.INVISIBLE);
            this.optionsLayout.setVisibility(View.VISIBLE);
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_free_dim);
        NativeAdLayout nativeAdLayout = findViewById(R.id.ntv);
        AdHelper.loadNativeAd(this, nativeAdLayout, nativeAdLayout);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivCloseInfo).setOnClickListener(this);
        findViewById(R.id.ivOneTapHeadshot).setOnClickListener(this);
        findViewById(R.id.ivGFXTools).setOnClickListener(this);
        findViewById(R.id.ivFeatures).setOnClickListener(this);
        this.infoText = findViewById(R.id.txtInformation);
        this.infoLayout = findViewById(R.id.rlInfoLayout);
        this.optionsLayout = findViewById(R.id.llOptions);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id != R.id.ivOneTapHeadshot) {
            switch (id) {
                case R.id.ivCloseInfo:
                    this.infoLayout.setVisibility(View.INVISIBLE);
                    // Closing hides the panel at once but animates the options back in, while
                    // opening a panel does the reverse.
                    showWithAnimation(this.optionsLayout, getApplicationContext());
                    return;
                case R.id.ivFeatures:
                    this.infoText.setText(getResources().getText(R.string.FeaturesInfo));
                    showWithAnimation(this.infoLayout, getApplicationContext());
                    // INVISIBLE, unlike GONE, keeps the options' layout space, so the screen's
                    // layout does not shift while the panel is open.
                    this.optionsLayout.setVisibility(View.INVISIBLE);
                    return;
                case R.id.ivGFXTools:
                    this.infoText.setText(getResources().getText(R.string.GFXToolsInfo));
                    showWithAnimation(this.infoLayout, getApplicationContext());
                    this.optionsLayout.setVisibility(View.INVISIBLE);
                    return;
                default:
                    return;
            }
        } else {
            this.infoText.setText(getResources().getText(R.string.OneTapHeadshotInfo));
            showWithAnimation(this.infoLayout, getApplicationContext());
            this.optionsLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The animation is started before the view becomes visible, so it runs from its first frame;
     * the animation comes from R.anim.scale_up.
     */
    public static void showWithAnimation(ViewGroup viewGroup, Context context) {
        viewGroup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_up));
        viewGroup.setVisibility(View.VISIBLE);
    }
}
