/*
 * Shows a full-width bottom dialog with an image, title and description, and on confirm sends the
 * user to the activity for dataClass, possibly behind an interstitial ad. A confirm tap checks a
 * stored flag: while it is false, loadAd shows a loading dialog and requests the ad, and the
 * failure, error and close outcomes each end in openTargetPage, which launches the activity and
 * dismisses the dialog. Once an ad has been shown, the flag is stored as true, so later taps go
 * straight to the page.
 */
package cn.dallanor.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.dallanor.widget.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AdError;
import unnamed.AdHandle;
import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.ActivityLauncher;
import unnamed.AppStateChecker;
import unnamed.ConfigManager;
import unnamed.LoadingDialogHelper;
import unnamed.SpHelper;

public class WidgetBottomDialog<T> extends AppCompatDialog {
    private TextView confirmButton;
    private TextView titleView;
    private TextView descriptionView;
    private ImageView imageView;
    private ImageView closeButton;
    private Context context;
    private Class<T> dataClass;
    /**
     * Holds the interstitial request so the load callback can show the same handle that was
     * loaded.
     */
    private AdHandle adLoader;

    /**
     * The context must be an Activity for the confirm path, since onConfirmClick casts it before
     * loading the ad.
     */
    public WidgetBottomDialog(Context context, Class<T> dataClass, int imageRes, String title, String description) {
        super(context, R.style.ttdownloader_translucent_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dataClass = dataClass;
        this.context = context;
        setCancelable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Plain assignment replaces any flags already in the attributes with FLAG_FULLSCREEN
        // alone.
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // -1 is MATCH_PARENT, so with bottom gravity, screen-width minimum and zero decor padding
        // the window spans the whole screen width.
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = Gravity.BOTTOM;
        // From API 28 the window may also extend into a display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attributes);
        getWindow().getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_widget_bottom);
        confirmButton = findViewById(R.id.tv_btn);
        titleView = findViewById(R.id.tv_title);
        descriptionView = findViewById(R.id.tv_description);
        imageView = findViewById(R.id.iv_img);
        closeButton = findViewById(R.id.iv_close);
        imageView.setImageResource(imageRes);
        titleView.setText(title);
        descriptionView.setText(description);
        // Обработчик кнопки подтверждения
        confirmButton.setOnClickListener(view -> onConfirmClick(context, view));
        // Обработчик кнопки закрытия
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Static bridges that let the anonymous ad listener reach the dialog's private navigation and
     * ad handle.
     */
    public static void onAdFinished(WidgetBottomDialog dialog) {
        dialog.openTargetPage();
    }

    public static AdHandle getAdLoader(WidgetBottomDialog dialog) {
        return dialog.adLoader;
    }

    @SensorsDataInstrumented
    private void onConfirmClick(Context context, View view) {
        // Реклама показывается, только пока флаг не выставлен
        if (!SpHelper.getBoolean("CLICK_SETTING_BUTTON_AD")) {
            loadAd((Activity) context);
        } else {
            openTargetPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void openTargetPage() {
        ActivityLauncher.launch(context, dataClass, true);
        dismiss();
    }

    /**
     * Skips the ad and opens the target page at once when the activity is destroyed or finishing,
     * ads are disabled in config, or the state checker says to skip.
     */
    private void loadAd(Activity activity) {
        if (activity.isDestroyed() || activity.isFinishing() ||
                !ConfigManager.INSTANCE.isAdEnabled() || AppStateChecker.shouldSkipAd()) {
            openTargetPage();
            return;
        }
        String adId = "44006";
        String logMsg = "\n\n\n-------------------------加载插屏ad " + adId + "--------------------------\n\n\n";

        // adLoader is assigned before load() runs, so getAdLoader returns it inside onAdLoaded;
        // the loading dialog shown here is dismissed in onAdLoaded, onAdFailed and onAdError.
        LoadingDialogHelper.show(context);
        (adLoader = AdManager2.loadInterstitial(activity, adId, new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                LoadingDialogHelper.dismiss();
                // показываем загруженную рекламу
                getAdLoader(WidgetBottomDialog.this).show(activity);
            }

            // A failed request still leads to the target page, so the confirm tap is not lost.
            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);
                LoadingDialogHelper.dismiss();
                onAdFinished(WidgetBottomDialog.this);
            }

            @Override
            public void onAdError(AdError adError) {
                super.onAdError(adError);
                LoadingDialogHelper.dismiss();
                onAdFinished(WidgetBottomDialog.this);
            }

            // After a successful load, closing the shown ad is the route to the target page.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                onAdFinished(WidgetBottomDialog.this);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                // при следующем нажатии реклама уже не загружается
                SpHelper.putBoolean("CLICK_SETTING_BUTTON_AD", true);
            }
        })).load();

        String loadLog = "加载插屏广告：" + adId;
    }
}
