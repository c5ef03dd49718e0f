/*
 * Manages the signed-in user's passengers and relatives: loading lists, adding, updating,
 * deleting, authenticating and changing, each sent through RxManage.toHttpCallback with a
 * successful result posted to a matching LiveData. Most requests read the user id from
 * getUserLive, inherited from BaseUserViewModel, and throw if no user is loaded. The two list
 * LiveData are static and shared by every instance, and the passenger list is also copied into
 * UserLiveData.passengersLive. The addOrUpdate methods route a bean to the add or update request
 * by its id.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.RelativeBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.PassengerDto;
import com.valrerix.tianhe_share.bean.dto.PassengerListDto;
import com.valrerix.tianhe_share.bean.dto.RelativeListDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.rx.RxManage;

public class PassengerViewModel extends BaseUserViewModel {
    /**
     * Each holder here receives one request type's response and belongs to this instance, unlike
     * the static list holders further down.
     */
    private MutableLiveData<PassengerDto> passengerLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> delPassengerLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> addPassengerLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> addRelativeLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> updatePassengerLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> updateRelativeLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> authRelativeLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> changeRelativeLive = new MutableLiveData<>();

    public MutableLiveData<PassengerDto> getPassengerLive() {
        return passengerLive;
    }

    public MutableLiveData<BaseHttpDto> getDelPassengerLive() {
        return delPassengerLive;
    }

    public MutableLiveData<BaseHttpDto> getAddPassengerLive() {
        return addPassengerLive;
    }

    public MutableLiveData<BaseHttpDto> getAddRelativeLive() {
        return addRelativeLive;
    }

    public MutableLiveData<BaseHttpDto> getUpdatePassengerLive() {
        return updatePassengerLive;
    }

    public MutableLiveData<BaseHttpDto> getUpdateRelativeLive() {
        return updateRelativeLive;
    }

    public MutableLiveData<BaseHttpDto> getChangeRelativeLive() {
        return changeRelativeLive;
    }


    /**
     * Static, so every PassengerViewModel instance returns these same two objects: a list loaded
     * through one instance reaches observers registered on another, and the last value stays for
     * as long as the class is loaded.
     */
    private static final MutableLiveData<PassengerListDto> passengerListLive = new MutableLiveData<>();
    private static final MutableLiveData<RelativeListDto> relativeListLive = new MutableLiveData<>();

    public MutableLiveData<PassengerListDto> getPassengerListLive() {
        return passengerListLive;
    }

    public MutableLiveData<RelativeListDto> getRelativeListLive() {
        return relativeListLive;
    }

    /**
     * 乘车人列表
     */
    public void requestPassengerListData() {
        // Throws NullPointerException when getUserLive holds no user, before any request is made;
        // the same applies to every method here that reads the id this way.
        String userId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().getPassengerList(userId), new HttpDefaultCallback<PassengerListDto>() {
            @Override
            public void onSuccess(PassengerListDto dto) {
                // The full response goes to the shared passengerListLive; only a non-null data
                // list is also pushed to UserLiveData.passengersLive, so a reply without data
                // leaves that list unchanged.
                passengerListLive.setValue(dto);
                if (dto.getData() != null) {
                    UserLiveData.passengersLive.setValue(dto.getData());
                }
            }
        });
    }

    /**
     * 亲情人列表
     */
    public void requestRelativeList(String relativeName) {
        // This overload sends relativeName with the user id, and the no-argument overload below
        // omits it; both post to the same shared relativeListLive, so whichever reply arrives last
        // is what observers hold.
        String userId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().getRelativeList(userId, relativeName), new HttpDefaultCallback<RelativeListDto>() {
            @Override
            public void onSuccess(RelativeListDto dto) {
                relativeListLive.setValue(dto);
            }
        });
    }

    /**
     * 亲情人列表
     */
    public void requestRelativeList() {
        String userId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().getRelativeList(userId), new HttpDefaultCallback<RelativeListDto>() {
            @Override
            public void onSuccess(RelativeListDto dto) {
                relativeListLive.setValue(dto);
            }
        });
    }

    /**
     * 删除乘车人
     *
     * @param passengerId
     */
    public void deletePassenger(String passengerId) {
        // Needs only the passenger id and goes through CustomApi, so it does not depend on
        // getUserLive.
        RxManage.toHttpCallback(this, CustomApi.getInstance().delPassenger(passengerId), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto dto) {
                delPassengerLive.setValue(dto);
            }
        });
    }

    /**
     * 添加乘车人
     */
    public void addPassenger(String name, int sex, String phone, String address, int cardType, String cardNumber, String email) {
        // The current user's id is sent after the seven form fields.
        String userId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().addPassenger(name, sex, phone, address, cardType, cardNumber, email, userId), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto dto) {
                addPassengerLive.setValue(dto);
            }
        });
    }

    /**
     * 更新乘车人
     */
    public void updatePassenger(String id, String name, int sex, String phone, String address, int cardType, String cardNumber, String email) {

        String userId = getUserLive().getValue().getId();

        RxManage.toHttpCallback(this, Api.getInstance().updatePassenger(id, name, sex, phone, address, cardType, cardNumber, email, userId), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto dto) {
                updatePassengerLive.setValue(dto);
            }
        });
    }

    /**
     * 添加或更新乘车人
     *
     * @param passengerBean
     */
    public void addOrUpdatePassenger(PassengerBean passengerBean) {

        // A null id selects addPassenger, and any non-null id, including an empty string, selects
        // updatePassenger. Example: a bean with id "12" calls updatePassenger("12", ...).
        if (passengerBean.getId() == null) {
            addPassenger(
                    passengerBean.getName(),
                    passengerBean.getSex(),
                    passengerBean.getTel(),
                    passengerBean.getAddress(),
                    passengerBean.getCardType(),
                    passengerBean.getCardnumber(),
                    passengerBean.getEmail()
            );
        } else {
            updatePassenger(
                    passengerBean.getId(),
                    passengerBean.getName(),
                    passengerBean.getSex(),
                    passengerBean.getTel(),
                    passengerBean.getAddress(),
                    passengerBean.getCardType(),
                    passengerBean.getCardnumber(),
                    passengerBean.getEmail()
            );
        }

    }

    /**
     * 添加亲情乘车人
     */
    public void addRelative(String name, int sex, String phone, String address, int cardType, String cardNumber, String email, String userId,
                            String userGradeId) {
        // Unlike addPassenger, the user id and userGradeId arrive as parameters instead of being
        // read here; addOrUpdateRelative supplies both.
        RxManage.toHttpCallback(this, Api.getInstance().addRelative(name, sex, phone, address, cardType, cardNumber, email, userId, userGradeId)
                , new HttpDefaultCallback<BaseHttpDto>() {
                    @Override
                    public void onSuccess(BaseHttpDto dto) {
                        addRelativeLive.setValue(dto);
                    }
                });
    }

    /**
     * 更新亲情乘车人
     */
    public void updateRelative(String id, String name, int sex, String phone, String address, int cardType, String cardNumber, String email) {
        // A relative update sends the relative's id and the form fields but no user id.
        RxManage.toHttpCallback(this, Api.getInstance().updateRelative(id, name, sex, phone, address, cardType, cardNumber, email)
                , new HttpDefaultCallback<BaseHttpDto>() {
                    @Override
                    public void onSuccess(BaseHttpDto dto) {
                        // The update result goes to updateRelativeLive, separate from add results.
                        updateRelativeLive.setValue(dto);
                    }
                });
    }

    /**
     * 添加或者更新亲情乘车人
     */
    public void addOrUpdateRelative(RelativeBean relativeBean) {
        // The user id is read before the branch, so even an update, which does not use it, throws
        // when no user is loaded.
        String userId = getUserLive().getValue().getId();
        // Here an empty-string id selects addRelative, while passengers use null; a null id makes
        // equals throw NullPointerException. Example: id "" adds, and id "7" updates relative 7.
        if (relativeBean.getId().equals("")) {
            addRelative(
                    relativeBean.getName(),
                    relativeBean.getSex(),
                    relativeBean.getTel(),
                    relativeBean.getAddress(),
                    relativeBean.getCardType(),
                    relativeBean.getCardnumber(),
                    relativeBean.getEmail(),
                    userId,
                    relativeBean.getUsergradeId()
            );
        } else {
            updateRelative(
                    relativeBean.getId(),
                    relativeBean.getName(),
                    relativeBean.getSex(),
                    relativeBean.getTel(),
                    relativeBean.getAddress(),
                    relativeBean.getCardType(),
                    relativeBean.getCardnumber(),
                    relativeBean.getEmail()
            );
        }
    }

    /**
     * 认证亲属
     *
     * @param relativesId
     */
    public void authRelative(String relativesId) {
        // Sends only relativesId through CustomApi; getAuthRelativeLive exposes the reply as
        // read-only LiveData.
        RxManage.toHttpCallback(this, CustomApi.getInstance().authRelative(relativesId), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto dto) {
                authRelativeLive.setValue(dto);
            }
        });
    }

    public LiveData<BaseHttpDto> getAuthRelativeLive() {
        return authRelativeLive;
    }

    /**
     * Unpacks a PassengerBean into the ten-argument overload below and adds the current user's id;
     * the bean's getRelativesId() becomes the last argument.
     */
    public void changeRelative(PassengerBean passengerBean) {
        String userId = getUserLive().getValue().getId();
        changeRelative(
                passengerBean.getName(),
                passengerBean.getSex(),
                passengerBean.getTel(),
                passengerBean.getAddress(),
                passengerBean.getCardType(),
                passengerBean.getCardnumber(),
                passengerBean.getEmail(),
                userId,
                passengerBean.getUsergradeId(),
                passengerBean.getRelativesId()

        );
    }

    /**
     * 修改亲情乘车人
     *
     * @param name
     * @param sex
     * @param tel
     * @param address
     * @param cardType
     * @param cardNumber
     * @param email
     * @param userId
     * @param userGradeId
     * @param relativesId
     */
    public void changeRelative(String name, int sex, String tel, String address, int cardType, String cardNumber, String email, String userId, String userGradeId, String relativesId) {
        // All ten values are forwarded in the same order to Api.changeRelative, and the result
        // goes to changeRelativeLive, apart from the add and update holders.
        RxManage.toHttpCallback(this, Api.getInstance().changeRelative(name, sex, tel, address, cardType, cardNumber, email, userId, userGradeId, relativesId), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto dto) {
                changeRelativeLive.setValue(dto);
            }
        });
    }
}
