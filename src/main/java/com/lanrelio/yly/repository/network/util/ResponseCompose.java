/*
 * Turns a Retrofit String response into an RxJava Observable of a caller-chosen type. createData
 * first maps HTTP 400, 401, 403, 404 and 500 to a MyException, then parses the body as JSON,
 * removes keys whose value is an empty string, and lets Gson build the response class. A status of
 * "999", "0" or "-1" also becomes an error, with "999" additionally broadcasting a forced-logout
 * intent; otherwise the Converter turns the parsed object into the single emitted value. Both
 * transformers wrap createData in flatMap, subscribing on the io scheduler and delivering on the
 * Android main thread.
 */
package com.lanrelio.yly.repository.network.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ResponseCompose {

    /**
     * Shared by every createData call; a Gson instance can be used from several io threads at
     * once.
     */
    public static Gson mGson = new Gson();
    /**
     * 登录状态失效的广播
     */
    public static final String INTENT_ACTION_FORCE_LOGOUT = "com.wanda.xyydepartment.forcelogout";
    /**
     * 接口未认证的问题
     */
    public static final String RESPONSE_CODE_AUTHORIZE_FAIL = "999";
    /**
     * 服务器出错时候的状态码
     */
    public static final String RESPONSE_CODE_SERVER_EXCEPTION = "-1";
    /**
     * 返回失败的情况，这种情况是逻辑 失败，意思是访问成功，但是接口出来了返回失败的错误码
     */
    public static final String RESPONSE_CODE_FAILED = "0";
    /**
     * 返回成功的情况
     */
    public static final String RESPONSE_CODE_SUCCESS = "1";

    /**
     * Static, so each new ResponseCompose replaces the Context for all callers, including static
     * createData; while it is null the logout broadcast is skipped.
     */
    public static Context mContext;

    public ResponseCompose(Context context) {
        mContext = context;
    }

    /**
     * 请求结果转换器
     *
     * @param <T> 指定接口转化出来的类型
     * @param <R> 返回的最终数据类型，可以与 {@link T} 不一样，用于隐藏与其他层无关的数据
     */
    public interface Converter<T extends BaseResponse, R> {
        /**
         * Called only after parsing succeeded and no error status was found.
         */
        R convert(T t);
    }

    public static <T extends BaseResponse, R> Observable<R> createData(final Response<String> response,
                                                                       final Converter<T, R> converter, final Class<T> tClass) {

        return Observable.create(new Observable.OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> subscriber) {
                try {
                    MyException exception = null;
                    // Only these five HTTP codes are mapped here; any other code, including other
                    // 4xx and 5xx codes, falls through to body parsing.
                    switch (response.code()) {
                        case 400:
                            exception = new MyException(response.code(), "参数不符合 API 的要求、或者数据格式验证没有通过");
                            break;
                        case 401:
                            exception = new MyException(response.code(), "认证失败");
                            break;
                        case 403:
                            exception = new MyException(response.code(), "权限不足");
                            break;
                        case 404:
                            exception = new MyException(response.code(), "接口地址错误！");
                            break;

                        case 500:
                            exception = new MyException(response.code(), "服务器开了会儿小差，请稍候重试！");
                            break;
                        default:
                            break;
                    }

                    //服务器异常
                    if (exception != null) {
                        // Ends the stream with the HTTP error before the body is read.
                        subscriber.onError(exception);
                        return;
                    }

                    // Retrofit's body() is null for unsuccessful codes not listed above, so
                    // parsing fails for them and the subscriber gets onError through one of the
                    // catch blocks.
                    String json = response.body();
                    T t = null;
                    try {
                        // Example: {"status":"1","response":""} loses its response key, so Gson
                        // leaves that field null instead of failing to read a string as an object.
                        JSONObject jsonObject = new JSONObject(json);
                        Iterator<String> iterator = jsonObject.keys();
                        List<String> removeFromJsonObject = new ArrayList<>(1);
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // Only values that print as an empty string match: get throws rather
                            // than returning null for a missing key, and a JSON null reads as the
                            // text "null".
                            if (jsonObject.get(key) == null || TextUtils.isEmpty(jsonObject.getString(key))) {
                                removeFromJsonObject.add(key);
                            }
                        }
                        // Keys are removed after the loop, since changing the object while its
                        // keys() iterator is open can break the iteration.
                        for (String s : removeFromJsonObject) {
                            jsonObject.remove(s);
                        }
                        json = jsonObject.toString();
                        t = mGson.fromJson(json, tClass);
                    } catch (JSONException e) {
                        // Malformed JSON leaves t null, so the status checks are skipped and this
                        // error is emitted below.
                        exception = new MyException(response.code(), "数据有误，请重试！");
                    }

                    //业务逻辑层异常
                    if (t != null) {
                        String status = t.getStatus();
                        String message = t.getMessage();
                        // A missing message gets a generic text, and a missing or empty status
                        // counts as success, so a body without a status reaches the converter.
                        if (TextUtils.isEmpty(message)) {
                            message = "出错啦，请稍候重试！";
                        }
                        if (TextUtils.isEmpty(status)) {
                            status = RESPONSE_CODE_SUCCESS;
                        }
                        // Status "999" means the session is no longer accepted: broadcast the
                        // forced-logout action when a Context is set, then fail with code 999.
                        if (RESPONSE_CODE_AUTHORIZE_FAIL.equals(status)) {
                            //发出登录失效的广播
                            if (mContext != null) {
                                Intent intent = new Intent(INTENT_ACTION_FORCE_LOGOUT);
                                mContext.sendBroadcast(intent);
                            }
                            exception = new MyException(Integer.valueOf(RESPONSE_CODE_AUTHORIZE_FAIL), message);
                        } else if (RESPONSE_CODE_FAILED.equals(status)) {
                            // On this branch status is "0", which is digits only, so code becomes
                            // 0.
                            int code = TextUtils.isDigitsOnly(status)
                                    && (RESPONSE_CODE_FAILED.equals(status) || RESPONSE_CODE_SERVER_EXCEPTION.equals(status))
                                    ? Integer.valueOf(status) : response.code();
                            exception = new MyException(code, message);
                        } else if (RESPONSE_CODE_SERVER_EXCEPTION.equals(status)) {
                            // On this branch status is "-1"; the minus sign is not a digit, so
                            // isDigitsOnly is false and code is the HTTP code, e.g. 200.
                            int code = TextUtils.isDigitsOnly(status)
                                    && (RESPONSE_CODE_FAILED.equals(status) || RESPONSE_CODE_SERVER_EXCEPTION.equals(status))
                                    ? Integer.valueOf(status) : response.code();
                            exception = new MyException(code, message);
                        }
                    }

                    // Covers a JSON parse failure and the three error statuses; any other status,
                    // such as "2", carries on to the converter.
                    if (exception != null) {
                        subscriber.onError(exception);
                        return;
                    }

                    // Checked only after parsing, so with a null converter a "999" status still
                    // fires the logout broadcast first.
                    if (converter == null) {
                        subscriber.onError(new Throwable("the Converter can not be null"));
                        return;
                    }

                    R r = converter.convert(t);
                    subscriber.onNext(r);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Static form of handleResponseNew with the same pipeline; it can run before any
     * ResponseCompose exists, leaving mContext null.
     */
    @Deprecated
    public static <T extends BaseResponse, R> Observable.Transformer<Response<String>, R> handleResponse(@NonNull final Converter<T, R> converter, final Class<T> tClass) {

        return new Observable.Transformer<Response<String>, R>() {
            @Override
            public Observable<R> call(Observable<Response<String>> responseObservable) {
                // flatMap runs createData once per upstream response; subscribeOn moves the
                // subscription, and so the upstream work, to an io thread, and observeOn delivers
                // results on the main thread.
                return responseObservable.flatMap(new Func1<Response<String>, Observable<R>>() {
                    @Override
                    public Observable<R> call(final Response<String> response) {
                        return createData(response, converter, tClass);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
    /**
     * Instance form, reached through a constructed ResponseCompose, so mContext has been set by
     * the time it runs.
     */
    public <T extends BaseResponse, R> Observable.Transformer<Response<String>, R> handleResponseNew(@NonNull final Converter<T, R> converter, final Class<T> tClass) {

        return new Observable.Transformer<Response<String>, R>() {
            @Override
            public Observable<R> call(Observable<Response<String>> responseObservable) {
                return responseObservable.flatMap(new Func1<Response<String>, Observable<R>>() {
                    @Override
                    public Observable<R> call(final Response<String> response) {
                        return createData(response, converter, tClass);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
