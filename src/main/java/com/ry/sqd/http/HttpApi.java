package com.ry.sqd.http;

import com.ry.sqd.bean.BaseResponse;
import com.ry.sqd.bean.ConfigBean;
import com.ry.sqd.ui.login.bean.ChooseStepBean;

import retrofit2.http.GET;

import rx.Observable;

/**
 * 借款服务接口：每个方法的路径即方法名
 */
public interface HttpApi {

    @GET("getConfig")
    Observable<BaseResponse<ConfigBean>> getConfig();

    @GET("branch")
    Observable<BaseResponse<ChooseStepBean>> branch();
}
