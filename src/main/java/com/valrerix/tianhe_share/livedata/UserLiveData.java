/*
 * Keeps the logged-in user, their own passenger list and the historical relative list as static
 * LiveData shared across the app. setPassenger and setRelative upsert by id: an entry with a
 * matching id is replaced in place, anything else is appended, and the list is then set back so
 * observers fire. clear nulls all three values.
 */
package com.valrerix.tianhe_share.livedata;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.RelativeBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.livedata.base.IActiveLiveData;

import java.util.ArrayList;
import java.util.List;

public class UserLiveData implements IActiveLiveData {

    /**
     * 普通用户信息等
     */
    public final static MutableLiveData<UserBean> userLive = new MutableLiveData<>();

    /**
     * 本人乘机人信息
     */
    public final static MutableLiveData<List<PassengerBean>> passengersLive = new MutableLiveData<>();

    /**
     * 历史乘机人信息
     */
    public final static MutableLiveData<List<RelativeBean>> relativeLive = new MutableLiveData<>();

    /*******************************************小方法汇总*************************************************/

    public static int getPassengerIndexById(String id){
        // Linear scan that returns -1 when the list is unset, when id is null, or when nothing
        // matches.
        final List<PassengerBean> value = passengersLive.getValue();
        if (value == null){
            return -1;
        }
        for (int i = 0; i < value.size(); i++) {
            // A null id never matches, not even an entry whose own id is null.
            if (id != null && id.equals(value.get(i).getId())){
                return i;
            }
        }
        return -1;
    }

    public static void setPassenger(PassengerBean passenger){
        List<PassengerBean> value = passengersLive.getValue();
        if (value == null){
            // The new list becomes visible only through the setValue below.
            value = new ArrayList<>();
        }
        // Example: with ids [a, b], a passenger with id b gives index 1 and replaces the second
        // entry, while id c gives -1 and is appended as the third. A passenger with a null id is
        // always appended.
        int id = getPassengerIndexById(passenger.getId());
        if (id == -1){
            value.add(passenger);
        }else{
            value.set(id, passenger);
        }
        // The same list object may be set again after being changed in place. setValue still
        // notifies observers, because it does not compare values, and it must run on the main
        // thread.
        passengersLive.setValue(value);
    }

    public static void setRelative(RelativeBean relative){
        List<RelativeBean> value = relativeLive.getValue();
        if (value == null){
            value = new ArrayList<>();
        }
        // Same upsert as setPassenger, written inline. A relative whose id is null never matches,
        // so each such call appends another entry.
        int id = -1;
        for (int i = 0; i < value.size(); i++) {
            if (relative.getId() != null && relative.getId().equals(value.get(i).getId())){
                id = i;
                break;
            }
        }
        if (id == -1){
            value.add(relative);
        }else{
            value.set(id, relative);
        }
        relativeLive.setValue(value);
    }

    @Override
    public void clear() {
        userLive.setValue(null);
        passengersLive.setValue(null);
        relativeLive.setValue(null);
    }
}
