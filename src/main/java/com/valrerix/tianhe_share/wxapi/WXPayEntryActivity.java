/*
 * Receives WeChat payment results. The WeChat SDK delivers its callback intent here, and
 * handleIntent passes it to onReq or onResp. onResp turns the result code into a WXResultType with
 * a message, posts it on the default EventBus and then closes the activity. Other code learns the
 * outcome only through that event. The activity sets no content of its own and makes its status
 * and navigation bars transparent.
 */
package com.valrerix.tianhe_share.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;
	private String TAG = WXPayEntryActivity.class.getSimpleName();
	
	@Override
	public void onCreate(Bundle state){
		super.onCreate(state);
		
        // The SDK object must exist before any intent is handled, both here and in onNewIntent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

        setStatusColor();
    }
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent in step with the latest result when the
		// activity is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        Log.v(TAG, "openid = " + req.openId);
    }

	@Override
	public void onResp(BaseResp resp) {
		// Four known codes get a fixed message; any other code passes the SDK's own error string
		// through.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Log.v(TAG, "微信支付成功");
			EventBus.getDefault().post(new WXResultType(resp.errCode, "微信支付成功"));
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.v(TAG, "用户取消支付" + resp.errStr);
			EventBus.getDefault().post(new WXResultType(resp.errCode, "用户取消支付"));
			break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Log.v(TAG, "发送被拒绝-4");
				EventBus.getDefault().post(new WXResultType(resp.errCode, "发送被拒绝"));
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				Log.v(TAG, "不支持错误-5");
				EventBus.getDefault().post(new WXResultType(resp.errCode, "不支持错误"));
				break;
		default:
            Log.v(TAG, "-5");
            EventBus.getDefault().post(new WXResultType(resp.errCode, resp.errStr));
			break;
		}
		// Runs after every response, whatever the code, so the screen closes once the event is
		// posted.
		finish();
	}


    public void setStatusColor() {             //设置状态栏颜色
        // From API 21 the layout extends under transparent system bars; on API 19 and 20 only a
        // translucent status bar is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // On API 23 and later the status bar is asked for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); }
    }
}
