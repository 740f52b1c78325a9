/*
 * Fetches one batch of ads over HTTP and turns the reply into an AdGroup. The task engine calls
 * execute, which runs requestAd. requestAd builds a protobuf request through buildRequest, reports
 * it, sends it and passes the result to handleResponse. A progress listener forwards raw response
 * bytes and their status to handleData, which passes them to the reporter. Each failure path the
 * code checks returns the AdGroup built with -1 instead of throwing: a disabled config flag, a
 * null reply, a non-success code or a payload that cannot be parsed.
 */
package app.ad;

import com.google.protobuf.InvalidProtocolBufferException;

import app.shop.ad.AdManager;

import request.RequestParams;

import java.util.UUID;

import app.sorcery.report.SorceryReporter;

import engine.TaskEngine;

import app.telemetry.AlpsUrls;

import ads.model.AdGroup;

import tf.ConfigManager;

import app.http.HttpExecutor;

import app.http.HttpRequest;

import app.http.HttpUtils;

import app.http.ResponseStatus;

import log.Logger;

import c80.AdRequestMeta;

import adproto.AdPayload;

import parser.AdParser;

import app.sorcery.report.RequestFactory;

import analytics.ErrorCodes;

import util.ErrorMessages;

public class AdLoader implements TaskEngine.TaskCallback<AdGroup> {

    /**
     * Request parameters shared by the request builder, the parser and the report calls. Set once
     * in the constructor.
     */
    public final RequestParams context;

    public AdLoader(RequestParams context) {
        this.context = context;
    }

    private void handleData(byte[] bytes, ResponseStatus status) {
        SorceryReporter.reportResult(context, bytes, status);
    }


    /**
     * When buildRequest yields null, which happens when the config flag is off, this returns the
     * -1 group with no network call and no request report.
     */
    public final AdGroup requestAd() {
        AdGroup adGroup = new AdGroup(-1);

        HttpRequest request = buildRequest();
        if (request == null) {
            Logger.info("100000- 请求参数异常 param=null ");
            return adGroup;
        }

        // The request is reported before the executor runs, so a report exists even when the send
        // fails.
        SorceryReporter.reportRequest(context);

        HttpExecutor executor = HttpExecutor.newInstance(request);
        executor.setProgressListener(this::handleData);
        return handleResponse(executor.execute(true).getResult());

    }

    public final AdGroup handleResponse(AdResponse response) {

        AdGroup adGroup = new AdGroup(-1);


        try {
            if (response == null) {
                Logger.info("100000- 广告请求失败 pb is null");
                return adGroup;
            }

            String code = ErrorCodes.describe(response.getCode());

            if (response.isSuccess()) {
                Logger.info("100000- 广告请求-信息-成功, code:" + code);
                // parseFrom can throw InvalidProtocolBufferException, which is caught below. On
                // success the group is parsed, reported and its raw items cached, in that order.
                AdPayload payload = AdPayload.parseFrom(response.getPayload());
                if (payload == null) {
                    return adGroup;
                }

                adGroup = AdParser.parse(context, payload);
                SorceryReporter.reportParse(adGroup.getItems());
                AdManager.getInstance().cacheAds(payload.getItems());
            } else {
                Logger.info("100000- 广告解析失败, code:" + code);
                SorceryReporter.reportNoParse(context, code);
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.info("100000- 广告解析失败, code:30202");
            SorceryReporter.reportNoParse(context, ErrorMessages.getMessage(30202));
            Logger.error(e);
        }

        return adGroup;
    }

    public final HttpRequest buildRequest() {
        HttpRequest.RequestBuilder builder = HttpRequest.RequestBuilder.newBuilder();
        builder.setSign("66674002");
        builder.setKey(AlpsUrls.getFcompUrl());

        // The 36-character text of a random UUID loses its four dashes, giving a 32-character hex
        // trace id; 1b4e28ba-2fa1-11d2-883f-b9a761bde3fb becomes 1b4e28ba2fa111d2883fb9a761bde3fb.
        String traceId = UUID.randomUUID().toString().replace("-", "");

        AdRequestMeta.AdRequestMetaBuilder adMetaBuilder = AdRequestMeta.newBuilder();
        adMetaBuilder.setCellRequest(RequestFactory.buildCellRequest(traceId));
        adMetaBuilder.setBaseRequest(RequestFactory.buildBaseRequest(context));
        adMetaBuilder.setDeviceInfo(RequestFactory.buildDeviceInfo());

        // The flag is read with false as its default, so a missing key also disables the request.
        // The metadata built above is then dropped, and requestAd treats the null as a parameter
        // error.
        if (!ConfigManager.getInstance().getBoolean("66674002", false)) {
            return null;
        }
        // The same string constant serves as the request sign, the config key and the first
        // argument here.
        byte[] body = HttpUtils.postBytes("66674002", adMetaBuilder.build().toByteArray());
        builder.setBody(body);
        return builder.build();
    }

    @Override
    public AdGroup execute(TaskEngine.TaskParams param) {
        return requestAd();
    }

}
