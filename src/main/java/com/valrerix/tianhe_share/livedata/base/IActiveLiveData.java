/*
 * Contract for holders of static LiveData, so each one can reset its values through clear.
 */
package com.valrerix.tianhe_share.livedata.base;

public interface IActiveLiveData {
    void clear();
}
