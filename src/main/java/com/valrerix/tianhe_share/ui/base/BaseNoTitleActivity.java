/*
 * Base for screens without a title bar. onCreate inflates the subclass layout, binds the loading
 * message through ButterKnife and registers the activity with THShareApplication; onDestroy
 * unregisters it. Every ACTION_DOWN passes a 500 ms debounce and then updates the focus state of
 * each registered view, whose listener may consume the touch. Title setters are no-ops, and
 * showToast uses ToastUtils.
 */
package com.valrerix.tianhe_share.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.utils.LoadingDialogUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseNoTitleActivity extends AppCompatActivity {


    public String TAG = "   ";
    protected THShareApplication application;
    protected AppCompatActivity activity;
    protected Context context;
    /**
     * Same values as BaseActivity's constants; the base getStatusBarType returns
     * TYPE_STATUS_BAR_DEFAULT.
     */
    protected final static int TYPE_STATUS_BAR_DEFAULT = 0x00_000_000;

    protected final static int TYPE_STATUS_BAR_WITH_BACKGROUND = 0x00_000_001;

    protected final static int TYPE_STATUS_BAR_EMPTY = 0x00_000_012;

    protected final static int TYPE_STATUS_BAR_CUSTOM_FIT = 0x00_000_013;

    @BindString(R.string.warm_loading)
    String defaultLoadingMsg;

    /**
     * Static, so all instances share the window length; lastClickTime is kept per instance.
     */
    private static long mIntervalMillis = 500;//Default 500 milliseconds

    private WeakReference<Activity> actRef;

    private Map<View, OnViewFocusListener> focusListenerMap = new HashMap<>();

    private Map<View, Boolean> focusViewMap = new HashMap<>();

    private long lastClickTime = 0;

    /**
     * True by default, which applies the debounce; setDisableAvoidMistakeTouch(false) lets every
     * down through.
     */
    private boolean mistakeTouchFlag = true;

    public int getStatusBarType() {
        return TYPE_STATUS_BAR_DEFAULT;
    }


    public int getStatueBarColor() {
        // color resource id
        return 2131034157;
    }

    public interface OnViewFocusListener {
        /**
         * Triggered when a touch lands outside of the view's bounds
         */
        void onClickOut(Context context, View view);

        /**
         * Triggered when a touch lands within the view's bounds
         */
        void onClickIn(Context context, View view, boolean isFocus);

        /**
         * Whether the touch event should still be dispatched
         */
        boolean isDispatchEvent(View view, boolean isFocus);

    }

    //注册焦点监听
    public void addOnViewFocusListener(View view, OnViewFocusListener listener) {
        focusListenerMap.put(view, listener);
        focusViewMap.put(view, false);
    }

    /**
     * A GONE view and a touch on the exact edge both count as outside. Example: a view at window
     * position (0, 100) sized 200 by 40 contains only 0 < x < 200 and 100 < y < 140, so (0, 120)
     * is outside.
     */
    protected static boolean isOverstepView(View view, MotionEvent event) {
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return true;
        }
        boolean isOverStep;
        int leftTopXY[] = {0, 0};
        view.getLocationInWindow(leftTopXY);
        int x = leftTopXY[0];
        int y = leftTopXY[1];
        int h = view.getHeight();
        int w = view.getWidth();
        if (event.getX() > x && event.getX() < (x + w)
                && event.getY() > y && event.getY() < (y + h)) {
            isOverStep = false;
        } else {
            isOverStep = true;
        }
        return isOverStep;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Move, up and other actions skip the filter and always reach super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //has not mistake touch and expire then dispatch event
            if (!(mistakeTouchFlag && lastClickTime + mIntervalMillis > System.currentTimeMillis())) {
                //refresh last time
                lastClickTime = System.currentTimeMillis();
                // The HashMap's iteration order is unspecified. The first listener whose
                // isDispatchEvent returns false ends the loop and consumes the touch.
                for (Map.Entry<View, OnViewFocusListener> entry : focusListenerMap.entrySet()) {
                    View key = entry.getKey();
                    if (!key.isShown()) continue;
                    OnViewFocusListener value = entry.getValue();
                    Boolean oldHasFocus = focusViewMap.get(key);
                    if (oldHasFocus == null) break;
                    // Outside and focused: onClickOut fires, the view is marked unfocused, and
                    // dispatch goes on unless the listener refuses. Outside and unfocused does
                    // nothing.
                    if (isOverstepView(key, event) && oldHasFocus) {//外部点击事件
                        //监听外部点击事件
                        value.onClickOut(context, key);
                        focusViewMap.put(key, false);
                        if (!value.isDispatchEvent(key, false)) {
                            return true;
                        }
                    } else if (!isOverstepView(key, event)) {//内部点击事件
                        // Already focused: onClickIn gets false because focus did not change. The
                        // else branch is the unfocused-to-focused step, the only case reporting
                        // true.
                        if (oldHasFocus) {
                            value.onClickIn(context, key, false);
                            if (!value.isDispatchEvent(key, true)) {
                                return true;
                            }
                        } else {
                            value.onClickIn(context, key, true);
                            focusViewMap.put(key, true);
                            if (!value.isDispatchEvent(key, true)) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                // Example: after a down accepted at 2000 ms, a down at 2400 ms is consumed here
                // (2500 > 2400) and lastClickTime stays 2000. A down at 2500 ms passes, since 2500
                // > 2500 is false.
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * Finishes the activity when the view bound to this id by the binding class is clicked; if no
     * such view exists, nothing is attached.
     */
    @OnClick(value = R.drawable.ic_mtrl_chip_close_circle)
    @Optional
    void onClick(View view) {
        switch (view.getId()) {
            case R.drawable.ic_mtrl_chip_close_circle:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(getClass().getSimpleName(), "-------------------- onCreate -------------------");
        // The layout is set before ButterKnife.bind so the binding can search it. context,
        // activity and TAG are assigned afterwards and hold their initial values until then.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        context = this;
        activity = this;
        TAG = getClass().getSimpleName();

        actRef = new WeakReference<Activity>(this);
        application = (THShareApplication) getApplication();
        application.pushTask(actRef);
    }

    protected abstract int getContentViewId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        application.removeTask(actRef);
        // dismissLoadingDialog passes no activity, so LoadingDialogUtils alone decides which
        // dialog closes.
        dismissLoadingDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void initCustomTitleView(LinearLayout llTitleRoot) {

    }

    protected void setBackBtnIcon(@DrawableRes int iconRes) {
    }

    protected void setRightTitle(String title) {
    }

    protected void setRightImage(@DrawableRes int iconRes, View.OnClickListener listener) {
    }

    protected void setTitleName(String title) {
    }

    public void showToast(int msgId) {
        ToastUtils.showToast(context, msgId);
    }

    /**
     * Blank messages are ignored; unlike BaseActivity, a toast is shown rather than a dialog.
     */
    public void showToast(String msg) {
        if (StringUtils.isNotBlank(msg)) {
            ToastUtils.showToast(context, msg);
        }
    }

    /**
     * The overloads without a message use defaultLoadingMsg, which bind fills in during onCreate.
     */
    public LoadingDialogUtils.Binder showLoadingDialog() {
        return LoadingDialogUtils.showLoadingDialog(context, defaultLoadingMsg);
    }

    public LoadingDialogUtils.Binder showLoadingDialog(String msg) {
        return LoadingDialogUtils.showLoadingDialog(context, msg);
    }

    public LoadingDialogUtils.Binder showLoadingDialog(boolean isCancelable) {
        return LoadingDialogUtils.showLoadingDialog(context, defaultLoadingMsg, isCancelable);
    }

    public LoadingDialogUtils.Binder showLoadingDialog(String msg, boolean isCancelable) {
        return LoadingDialogUtils.showLoadingDialog(context, msg, isCancelable);
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    protected void setDisableAvoidMistakeTouch(boolean flag) {
        this.mistakeTouchFlag = flag;
    }

    public void exit(){
        application.removeAll();
    }
}
