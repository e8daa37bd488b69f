/*
 * Declares Retrofit file calls: uploadImg posts a caller-built RequestBody as-is and reads
 * UploadImageBean, while downloadFileUrl streams any URL without buffering.
 */
package com.telrazo.app.api;

import com.telrazo.app.bean.UploadImageBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {

    @POST("upload")
    Observable<UploadImageBean> uploadImg(
            @Body() RequestBody url
    );
    /**
     * The caller must read and close the streamed ResponseBody.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileUrl(@Url String url);
}
