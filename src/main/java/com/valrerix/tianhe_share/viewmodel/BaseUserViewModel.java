/*
 * Keeps the signed-in user's profile in a LiveData that every instance shares, and refreshes it
 * from the server. requestUserData first checks the stored token. It then fetches the user record,
 * copies it field by field into a UserBean, caches that through THShareHelper and posts it. With
 * no token, or when the server reports the user cannot be found, it posts null instead.
 * getDefaultUserData picks between these paths. requestUserGradeInfo separately loads membership
 * grade data into a LiveData owned by each instance.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.VipGradeInfoDto;
import com.valrerix.tianhe_share.bean.xinde.NewUserDto;
import com.valrerix.tianhe_share.bean.xinde.UserNewBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseUserViewModel extends BaseViewModel {

    /**
     * Static and pointing at UserLiveData.userLive, so a value set through any subclass instance
     * reaches the observers of all of them.
     */
    private static final MutableLiveData<UserBean> userLive = UserLiveData.userLive;
    private MutableLiveData<VipGradeInfoDto> userGradeInfoLive = new MutableLiveData<>();

    //初始化userlive 有token时从远程服务器请求用户数据，否则置空
    public void getDefaultUserData(){
        String token = THShareHelper.getInstance().getToken();
        UserBean userCache = THShareHelper.getInstance().getUserInfo();
        // Both branches with a non-blank token call requestUserData, so the cached user name does
        // not change the outcome. Only a blank token leads to posting null.
        if(StringUtils.isNotBlank(token) && StringUtils.isNotBlank(userCache.getUserName())){
            requestUserData();
        }else if (StringUtils.isNotBlank(token)){
            requestUserData();
        }else {
            userLive.setValue(null);
        }

    }

    public MutableLiveData<VipGradeInfoDto> getUserGradeInfoLive() {
        return userGradeInfoLive;
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public MutableLiveData<UserBean> getUserLive() {
        return userLive;
    }

    /**
     * 请求用户基本信息
     */
    public void requestUserData() {
        String token=THShareHelper.getInstance().getToken();
        // Without a token no request is sent. Observers receive null, the same value posted when
        // the user is not found.
        if(StringUtils.isBlank(token)){
            userLive.setValue(null);
            return;
        }
        RxManage.toHttpCallback(BaseUserViewModel.this, Api.getInstance().getNewUserInfo(),new HttpDefaultCallback<NewUserDto>(){
            @Override
            public void onSuccess(NewUserDto object) {
                // A reply with code 500 and exactly this message clears the cached user and posts
                // null. Any other reply falls through and is read as a user record.
                if (object.code==500&&object.message.equals("查询不到用户")){
                    THShareHelper.getInstance().clearUserInfo();
                    userLive.setValue(null);
                    return;
                }
                Log.i(EventBus.TAG, "onSuccess: userid" + "---------" + object.getData().getUserId());
                UserNewBean userNewBean=object.getData();
                // Copies each field of the server record into a UserBean, the type held by
                // userLive and by the THShareHelper cache.
                UserBean userBean=new  UserBean();
                userBean.setId(userNewBean.getUserId());
                userBean.setUserName(userNewBean.getUsername());
                userBean.setAddress(userNewBean.getAddress());
                userBean.setBanlance(userNewBean.getBanlance());
                userBean.setCode(userNewBean.getIdCode());
                userBean.setHeadImg(userNewBean.getHeadimg());
                userBean.setIdcardStatus(userNewBean.getIdcardstatus());
                userBean.setImgb(userNewBean.getImgb());
                userBean.setImgz(userNewBean.getImgz());
                userBean.setJgDeviceID(userNewBean.getJgdeviceid());
                userBean.setUserGradeName(userNewBean.getUserGradeName());
                userBean.setUserGradeId(userNewBean.getUserGradeId());
                userBean.setType(userNewBean.getType());
                userBean.setTime(userNewBean.getTime());
                userBean.setNickName(userNewBean.getNickname());
                userBean.setRemarks(userNewBean.getRemarks());
                userBean.setRealName(userNewBean.getRealname());
                userBean.setSex(userNewBean.getSex());
                userBean.setIdcardStatus(userNewBean.getIdcardstatus());
                userBean.setTel(userNewBean.getTel());
                userBean.setCustomerNo(userNewBean.getCustomerNo());
                userBean.setShStatus(userNewBean.getShStatus());
                userBean.setCwType(userNewBean.getCwType());
                //缓存最新用户信息
                THShareHelper.getInstance().setUserInfo(userBean);
                // The cache is written before posting, so observers triggered by this value read
                // the same user back from THShareHelper.
                userLive.setValue(userBean);
            }
        });
    }

    /**
     * 用户会员信息
     */
    public void requestUserGradeInfo(){
        // Only the success path posts; after a failed request userGradeInfoLive keeps its previous
        // value.
        RxManage.toHttpCallback(BaseUserViewModel.this, Api.getInstance().getVipGradeInfo(),new HttpDefaultCallback<VipGradeInfoDto>(){
            @Override
            public void onSuccess(VipGradeInfoDto object) {
                userGradeInfoLive.setValue(object);
            }
        });
    }
}
