/*
 * Process-wide singleton that stores the signed-in user's profile and token in SharedPreferences
 * through SPUtils, and reports device, app version and JPush registration details. The token acts
 * as the login flag: getUserInfo returns a profile only while a non-blank token is stored, and
 * setToken and setUserInfo write separately. clearUserInfo removes the token first, then the
 * profile keys. getInstance must be able to reach a context through AppUtils on first use.
 */
package com.valrerix.tianhe_share.application;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.utils.AppUtils;
import com.valrerix.tianhe_share.utils.SPUtils;
import com.valrerix.tianhe_share.utils.StringUtils;

public class THShareHelper {
    private Context mContext;
    /**
     * Volatile so a helper published by one thread is fully constructed when another thread reads
     * it in getInstance.
     */
    private static volatile THShareHelper helper = null;
    /**
     * Static but assigned in the constructor, so it is set only once getInstance has created the
     * helper.
     */
    private static SPUtils spUtils;

    public static final String KEY_USER_CODE = "com.valrerix.user.code";
    public static final String KEY_USER_CWTYPE = "com.valrerix.user.cwType";
    public static final String KEY_USER_GRADLEID = "com.valrerix.user.gradle.id";
    public static final String KEY_USER_GRADLEID_NAME = "com.valrerix.user.gradle.name";
    public static final String KEY_USER_HEAD_IMG = "com.valrerix.user.head.img";
    public static final String KEY_USER_IDCARD_STATUS = "com.valrerix.user.idcard.status";
    public static final String KEY_USER_IMGB = "com.valrerix.user.imgb";
    public static final String KEY_USER_IMGZ = "com.valrerix.user.imgz";
    public static final String KEY_USER_INVITE_CODE = "com.valrerix.user.invite,code";
    public static final String KEY_USER_NAME = "com.valrerix.user.username";
    public static final String KEY_USER_NICKNAME = "com.valrerix.user.nickname";
    public static final String KEY_USER_REAL_NAME = "com.valrerix.user.real.name";
    public static final String KEY_USER_SEX = "com.valrerix.user.sex";
    public static final String KEY_USER_TEL = "com.valrerix.user.tel";
    public static final String KEY_USER_TOKEN = "com.valrerix.user.token";
    public static final String KEY_USER_TYPE = "com.valrerix.user.type";

    public static String QUANJU_DIDIAN = "";

    /**
     * Private; only getInstance builds it, passing the context from
     * AppUtils.getApplicationContext.
     */
    private THShareHelper(Context context) {
        this.mContext = context;
        spUtils = SPUtils.newInstance(context);
        // jpush
        JPushInterface.init(context);
    }

    public static THShareHelper getInstance() {
        // Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
        // check inside the lock stops two threads from both creating a helper.
        if (helper == null) {
            synchronized (THShareHelper.class) {
                if (helper == null) {
                    Context applicationContext = AppUtils.getApplicationContext();
                    helper = new THShareHelper(applicationContext);
                }
            }
        }
        return helper;
    }

    /**
     * @desc get user info form SharedPreferences
     */
    public UserBean getUserInfo() {
        // A blank token means no signed-in user, so null is returned even if profile keys are
        // still stored.
        if (StringUtils.isBlank(getToken())) {
            return null;
        }
        UserBean user = new UserBean();
        user.setUserName(spUtils.get(KEY_USER_NAME, ""));
        user.setCode(spUtils.get(KEY_USER_CODE, ""));
        user.setHeadImg(spUtils.get(KEY_USER_HEAD_IMG, ""));
        // Defaults apply per key when absent: identity status falls back to UNAUTH's code, sex to
        // MALE's, numeric fields to 0 and the nickname to a fixed name.
        user.setIdcardStatus(spUtils.get(KEY_USER_IDCARD_STATUS, Constants.IdCardStatus.UNAUTH.getCode()));
        user.setInvitationCode(spUtils.get(KEY_USER_INVITE_CODE, ""));
        user.setNickName(spUtils.get(KEY_USER_NICKNAME, "天合成员"));
        user.setRealName(spUtils.get(KEY_USER_REAL_NAME, ""));
        user.setTel(spUtils.get(KEY_USER_TEL, ""));
        user.setType(spUtils.get(KEY_USER_TYPE, 0));
        user.setSex(spUtils.get(KEY_USER_SEX, Constants.Sex.MALE.getCode()));
        user.setUserGradeId(spUtils.get(KEY_USER_GRADLEID, 0));
        user.setUserGradeName(spUtils.get(KEY_USER_GRADLEID_NAME, ""));
        user.setImgz(spUtils.get(KEY_USER_IMGZ, ""));
        user.setImgb(spUtils.get(KEY_USER_IMGB, ""));
        user.setCwType(spUtils.get(KEY_USER_CWTYPE, 0));
        return user;
    }

    /**
     * @desc save user info to SharedPreferences
     */
    public void setUserInfo(UserBean userInfo) {
        // A null argument writes the values of a fresh UserBean, overwriting every stored profile
        // key; the token is not touched.
        if (userInfo == null) {
            userInfo = new UserBean();
        }
        // All fifteen profile keys are queued on SPUtils and written by a single commit call.
        spUtils.put(KEY_USER_NAME, userInfo.getUserName())
                .put(KEY_USER_SEX, userInfo.getSex())
                .put(KEY_USER_HEAD_IMG, userInfo.getHeadImg())
                .put(KEY_USER_IDCARD_STATUS, userInfo.getIdcardStatus())
                .put(KEY_USER_INVITE_CODE, userInfo.getInvitationCode())
                .put(KEY_USER_NICKNAME, userInfo.getNickName())
                .put(KEY_USER_REAL_NAME, userInfo.getRealName())
                .put(KEY_USER_TYPE, userInfo.getType())
                .put(KEY_USER_GRADLEID, userInfo.getUserGradeId())
                .put(KEY_USER_GRADLEID_NAME, userInfo.getUserGradeName())
                .put(KEY_USER_TEL, userInfo.getTel())
                .put(KEY_USER_CODE, userInfo.getCode())
                .put(KEY_USER_IMGZ, userInfo.getImgz())
                .put(KEY_USER_IMGB, userInfo.getImgb())
                .put(KEY_USER_CWTYPE, userInfo.getCwType())
                .commit();
    }

    /**
     * @desc delete user info from SharedPreferences
     */
    public boolean deleteUser() {
        // KEY_USER_GRADLEID_NAME and KEY_USER_CWTYPE are removed here as well, so no profile key
        // stays stored after this call.
        return spUtils.getSP().edit()
                .remove(KEY_USER_NAME)
                .remove(KEY_USER_SEX)
                .remove(KEY_USER_HEAD_IMG)
                .remove(KEY_USER_IDCARD_STATUS)
                .remove(KEY_USER_INVITE_CODE)
                .remove(KEY_USER_NICKNAME)
                .remove(KEY_USER_REAL_NAME)
                .remove(KEY_USER_TYPE)
                .remove(KEY_USER_GRADLEID)
                .remove(KEY_USER_TEL)
                .remove(KEY_USER_CODE)
                .remove(KEY_USER_IMGZ)
                .remove(KEY_USER_IMGB)
                .remove(KEY_USER_GRADLEID_NAME)
                .remove(KEY_USER_CWTYPE)
                .commit();
    }


    /**
     * @desc get user token from SharedPreferences
     */
    public String getToken() {
        String userToken = spUtils.get(KEY_USER_TOKEN, "");
        return userToken;
    }

    /**
     * @desc set user token to SharedPreferences
     */
    public void setToken(String userToken) {
        // The token is stored apart from the profile, so it can be set before or after
        // setUserInfo.
        spUtils.put(KEY_USER_TOKEN, userToken).commit();
    }

    /**
     * @desc delete user token from SharedPreferences
     */
    public boolean deleteToken() {
        // Returns commit's result: true when the removal reached storage.
        return spUtils.getSP().edit()
                .remove(KEY_USER_TOKEN)
                .commit();
    }

    /**
     * @desc clean user info arcont SharedPreferences
     */
    public boolean clearUserInfo() {
        // The && short-circuits: if removing the token fails, deleteUser is skipped and false is
        // returned; otherwise the result is deleteUser's.
        return deleteToken() && deleteUser();
    }

    /**
     * @desc get jpush id
     */
    public String getJPushId() {
        // Asks JPush on each call, using the stored context.
        return JPushInterface.getRegistrationID(mContext);
    }

    /**
     * @desc 获取客户端信息
     */
    public String getClientInfo() {
        // Builds, for example, "X1; Android; 9 version :12 apkversion :1.2.0" from model X1,
        // release 9, version code 12 and version name 1.2.0.
        String dv = Build.MODEL + ";";
        String os = " Android; " + Build.VERSION.RELEASE;
        String ov = " version :" + getAppVersionCode();
        String av = " apkversion :" + getAppVersionName();
        return dv + os + ov + av;
    }

    /**
     * 获取版本名称信息
     */
    public String getAppVersionName() {
        String verName = null;
        try {
            // Flag 0 requests package info with no extra data; only versionName is read.
            verName = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0).versionName;

        } catch (Exception e) {
            // Any failure is only logged, leaving verName null, which getClientInfo then prints as
            // "null".
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * 获取维护版号
     */
    public int getAppVersionCode() {
        int verCode = 0;
        try {
            verCode = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // On failure the code stays 0.
            e.printStackTrace();
        }
        return verCode;
    }
}
