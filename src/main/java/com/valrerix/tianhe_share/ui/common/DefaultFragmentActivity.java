/*
 * Hosts one fragment chosen by class name in the launching Intent. The static startAct overloads
 * pack the class name, an optional title, right-side text or image, and extra arguments into an
 * Intent, then launch it through contextStartActivity, which retries with a new-task flag. On
 * create, doIntent reads those extras, sets the title and optional right image, then reuses the
 * fragment tagged "container_frag" or builds one by reflection and hands it the intent extras as
 * arguments. Down touches and activity results are forwarded to that fragment.
 */
package com.valrerix.tianhe_share.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.base.BaseActivity;
import com.valrerix.tianhe_share.utils.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 承载单个Fragment的Activity封装类
 *
 * <p>
 * Fragment可实现ViewClickLister接口以接收按下的触摸事件
 *
 */
public class DefaultFragmentActivity extends BaseActivity {

    /**
     * Set when the hosted fragment, new or found by tag after recreation, implements
     * ViewClickLister.
     */
    ViewClickLister viewCall = null;

    public static final String KEY_FRAGMENT_PARAM = "huayitrianxia.com.DefaultFragmentActivity_fragment_PRRAM";

    /**
     * These are the Intent extra keys read back in doIntent. A caller's args Bundle is merged into
     * the same extras after these are put, so an args entry with one of these keys replaces the
     * value set here.
     */
    public static final String KEY_FRAGMENT_NAME = "huayitrianxia.com.DefaultFragmentActivity_fragment_name";
    public static final String KEY_FRAGMENT_TITLE = "huayitrianxia.com.DefaultFragmentActivity_fragment_title";
    public static final String KEY_TOPBAR_RIGHT_IMAGE = "huayitrianxia.com.WhiteTopBarActivity_KEY_TOPBAR_RIGHT_IMAGE";
    public static final String KEY_TOPBAR_RIGHT_TEXT = "huayitrianxia.com.WhiteTopBarActivity_KEY_TOPBAR_RIGHT_TEXT";

    /**
     * This is set in doIntent. It stays null when the class cannot be found or created, and then
     * activity results are not forwarded.
     */
    protected Fragment fragment;
    /**
     * Being static, it outlives the launch call and is read by whichever instance's right image is
     * clicked. Only the image overload sets it, and only when imgResId is non-zero.
     */
    protected static OnRightClickListener rightListener;

    /**
     * Activity中有一个Fragment的启动方法
     *
     * @param c
     * @param name
     * @param title
     */
    public static void startAct(Context c, String name, String title) {
        startAct(c, name, null, title, (String)null);
    }

    /**
     * Activity中有一个Fragment的启动方法
     *
     * @param c
     * @param name
     * @param args
     */
    public static void startAct(Context c, String name, Bundle args) {
        startAct(c, name, args, null, (String)null);
    }

    /**
     * Activity中有一个Fragment的启动方法
     *
     * @param c
     * @param name
     * @param title
     * @param rightText
     */
    public static void startAct(Context c, String name, String title, String rightText) {
        startAct(c, name, null, title, rightText);
    }

    /**
     * Activity中有一个Fragment的启动方法
     *
     * @param c
     * @param name
     * @param title
     * @param args
     */
    public static void startAct(Context c, String name, Bundle args, String title) {
        startAct(c, name, args, title, null);
    }

    /**
     * Activity中有一个Fragment的启动方法
     *
     * @param c
     * @param name
     * @param title
     * @param args
     * @param rightText
     */
    public static void startAct(Context c, String name, Bundle args, String title, String rightText) {
        Intent it = new Intent(c, DefaultFragmentActivity.class);
        it.putExtra(KEY_FRAGMENT_NAME, name);
        // A blank title or right text is left out of the Intent, so doIntent reads null for it.
        if (StringUtils.isNotBlank(title)) {
            it.putExtra(KEY_FRAGMENT_TITLE, title);
        }
        if (StringUtils.isNotBlank(rightText)) {
            it.putExtra(KEY_TOPBAR_RIGHT_TEXT, rightText);
        }
        if (args != null) {
            it.putExtras(args);
        }
        contextStartActivity(c, it);
    }

    /**
     * Activity中有一个Fragment的启动方法
     *
     * @param c
     * @param name
     * @param title
     * @param args
     * @param imgResId
     * @param l
     */
    public static void startAct(Context c, String name, Bundle args, String title, int imgResId, OnRightClickListener l) {
        Intent it = new Intent(c, DefaultFragmentActivity.class);
        it.putExtra(KEY_FRAGMENT_NAME, name);
        if (StringUtils.isNotBlank(title)) {
            it.putExtra(KEY_FRAGMENT_TITLE, title);
        }
        // A zero resource id means no right image. In that case the listener is not stored, and
        // any earlier static listener stays in place.
        if (imgResId != 0) {
            it.putExtra(KEY_TOPBAR_RIGHT_IMAGE, imgResId);
            rightListener = l;
        }
        if (args != null) {
            it.putExtras(args);
        }
        contextStartActivity(c, it);
    }

    /**
     * 处理常用跳转的异常
     *
     * @param c
     * @param intent
     */
    public static void contextStartActivity(Context c, Intent intent) {
        // A plain start is tried first. If it throws, as it may from a non-activity context, the
        // second try adds FLAG_ACTIVITY_NEW_TASK. A failure there is only printed, so callers
        // never see an error.
        try {
            c.startActivity(intent);
        } catch (Exception e) {
            //如果是非activity的context，如ApplicationContext
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                c.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * The hosted fragment implements this to be told of each ACTION_DOWN before the activity
     * dispatches it.
     */
    public interface ViewClickLister {

        /**
         * 屏幕按下时调用
         *
         * @param event
         */
        void AreaClick(MotionEvent event);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doIntent();
    }

    private void doIntent() {
        String name = getIntent().getStringExtra(KEY_FRAGMENT_NAME);
        String title = getIntent().getStringExtra(KEY_FRAGMENT_TITLE);
        setTitle(title);
        // The static rightListener is read at click time, not when this listener is built, so a
        // later image launch changes which callback fires.
        View.OnClickListener rlistener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick(DefaultFragmentActivity.this, view);
                }
            }
        };
        int rightImg = getIntent().getIntExtra(KEY_TOPBAR_RIGHT_IMAGE, 0);
        if (rightImg != 0) {
            setRightImage(rightImg, rlistener);
        }

        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The lookup by tag comes first so that, after recreation, the fragment the
            // FragmentManager restored is shown instead of a second one being added. Only when
            // none exists is the class loaded by name. The first constructor from getConstructors
            // must take no arguments.
            fragment = fm.findFragmentByTag("container_frag");
            if (fragment == null) {
                Class<?> cls = Class.forName(name);
                Constructor<?>[] con = cls.getConstructors();
                fragment = (Fragment) con[0].newInstance();
                // Every intent extra becomes the fragment's arguments, including the name, the
                // title and the caller's args.
                fragment.setArguments(getIntent().getExtras());
                ft.add(R.id.container, fragment, "container_frag");
            } else {
                ft.show(fragment);
            }
            if (fragment instanceof ViewClickLister) {
                viewCall = (ViewClickLister) fragment;
            }
            ft.commit();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于点击其它区域键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Down events go to the fragment callback and then through the normal super dispatch.
        // Other actions go to the window first and fall back to onTouchEvent when nothing consumes
        // them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getCurrentFocus();
            if (viewCall != null) {
                viewCall.AreaClick(event);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragment != null) {
            // The hosted fragment sees the result before the superclass handles it.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain R.id.container, the view the fragment is added to.
        return R.layout.act_frag_content;
    }

    /**
     * This receives the right-image click together with the activity that hosts it.
     */
    public interface OnRightClickListener {
        void onClick(DefaultFragmentActivity activity, View view);
    }

}
